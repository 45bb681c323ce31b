/*
 * Turns a WebView into a paged or scrolling book reader. Touches go through onTouchEvent, which
 * tracks velocity and a drag past the slop. On release it either picks a target page for
 * scrollToItem or asks the listener for another chapter. scrollToItem runs a Scroller animation
 * that computeScroll drives and completeScroll ends; in RTL the page script is then told the page
 * through changePage. The page script calls back through the "Android" bridge methods, which hop
 * onto the main-thread scope. listener and act must be assigned before touches or bridge calls
 * arrive, and settings changes are written as CSS properties through JavaScript.
 */
package me.soltatia.bunko.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Scroller
import java.lang.ref.WeakReference
import reader.JsCallback
import app.reader.ReadingDirection
import reader.ScrollInterpolator
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import me.soltatia.bunko.ui.ReadActivity
import app.reader.AppSettings

class NewReadWebView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
	/**
	 * Main-thread scope that bridge callbacks use to reach view state and the listener; its
	 * children are cancelled on detach.
	 */
	private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

	interface Listener {
		fun onScrolled()
		fun onPageSettled()
		fun onStyleChanged()
		fun canGoNextChapter(): Boolean
		fun canGoPrevChapter(): Boolean
		fun onCenterTap()
		fun onContentReady()
		fun onRequestNextChapter()
		fun onRequestPrevChapter()
	}

	/**
	 * Only setScrollState writes this state, and completeScroll acts only while it is SETTLING.
	 */
	private enum class ScrollState {
		IDLE, DRAGGING, SETTLING
	}

	private var velocityTracker: VelocityTracker? = null
	/**
	 * Velocity sampled on each ACTION_MOVE before a drag begins; on release, an opposite sign in
	 * the final velocity keeps the current page.
	 */
	private var lastVelocity: Int? = null
	private var scrollState: ScrollState = ScrollState.IDLE
	/**
	 * Set when a touch lands during a running animation, so that a plain tap still re-snaps to the
	 * current page on ACTION_UP.
	 */
	private var settlePending: Boolean = false
	private val completeScrollRunnable = Runnable { setScrollState(ScrollState.IDLE) }

	/**
	 * The scrollMode and readingDirection properties below read and write these values directly.
	 */
	private val scrollModeFlow = MutableStateFlow(false)
	private val readingDirectionFlow = MutableStateFlow(ReadingDirection.RTL)

	var readingDirection: ReadingDirection
		get() = readingDirectionFlow.value
		set(direction) {
			readingDirectionFlow.value = direction
		}
	var scrollMode: Boolean
		get() = scrollModeFlow.value
		set(value) {
			scrollModeFlow.value = value
		}
	private lateinit var scroller: Scroller
	private var touchSlop: Int = 0
	private var maxFlingVelocity: Int = 0
	private var swipeThresholdPx: Int = 0
	private val maxScrollDuration: Int = 600
	private var verticalPageCount: Int = 0

	/**
	 * Example: a horizontal range of 3240 with an extent of 1080 gives 3 pages. In RTL the count
	 * instead comes from onPageChanged.
	 */
	val totalPages: Int
		get() = when {
			readingDirection == ReadingDirection.RTL -> verticalPageCount
			else -> ceil(
				computeHorizontalScrollRange().toDouble() / computeHorizontalScrollExtent()
			).toInt().coerceAtLeast(1)
		}

	val totalPagesForVertical: Int
		get() = verticalPageCount

	/**
	 * In RTL the page script reports this through onPageChanged; otherwise scrollToItem sets it.
	 */
	var pageIndex: Int = DEFAULT_VALUE
	/**
	 * computeScroll sets this to true, and scrollToItem resets it. It tells scrollToItem whether
	 * scroller.currX reflects a frame that was already drawn.
	 */
	var animating: Boolean = false
	var dragging: Boolean = false
	var downX: Float = 0F
	var downY: Float = 0F
	var lastX: Float = 0F
	/**
	 * Holds scrollY in LTR and scrollX otherwise, taken at ACTION_DOWN; the chapter-edge checks in
	 * scroll mode compare it against a 15 px margin.
	 */
	var scrollStartPosition: Int = 0
	var activePointerId = -1

	fun addJavascriptInterface() {
		// Registers this view under the name "Android", so the page script reaches the
		// @JavascriptInterface methods through that name; onDetachedFromWindow removes it again.
		addJavascriptInterface(this, "Android")
	}

	/**
	 * Suspends until evaluateJavascript hands its result to the callback, then resumes with that
	 * value.
	 */
	suspend fun runJavaScriptSuspend(script: String): String = suspendCoroutine { cont ->
		evaluateJavascript(script, JsCallback { result ->
			cont.resume(result)
		})
	}

	/** Blocks navigation to any host other than the local ones and the host of the current page. */
	@Suppress("NAME_SHADOWING")
	internal fun shouldOverrideUrlLoading(request: WebResourceRequest): Boolean {
		// With no current page URL, every request is allowed. A request whose host is null is not
		// in the list, so it is blocked.
		val source = this.url ?: return false
		val sourceHost = try {
			Uri.parse(source)
		} catch (e: Exception) {
			null
		}?.host
		return !listOf("localhost", "127.0.0.1", sourceHost).filterNotNull()
			.contains(request.url.host)
	}

	fun updateFontFamily(value: Int) {
		// Index 0 removes the property so the stylesheet value applies; only the other branch
		// notifies onStyleChanged, through setCssProperty.
		if (value == 0) {
			evaluateJavascript(
				"removeProperty(\"--USER__fontFamily\");",
				JsCallback(null)
			)
		} else
			setCssProperty("--USER__fontFamily", AppSettings.fontFamilies[value])
	}

	fun updateFontSize(value: Int) {
		// Progression is captured before the reflow and then restored, because changing the font
		// size moves the content under the current position.
		val currentPosition = progression
		setCssProperty("--USER__fontSize", "${value}px")
		scrollToPosition(currentPosition)
	}

	fun updateHorizontalMargins(value: Int) {
		val currentPosition = progression
		setCssProperty("--USER__pageMargins", AppSettings.pageMargins[value])
		scrollToPosition(currentPosition)
	}

	fun updateLineHeight(value: Int) {
		val currentPosition = progression
		setCssProperty(
			"--USER__lineHeight",
			if (readingDirection == ReadingDirection.LTR) AppSettings.lineHeightsLtr[value]
			else
				AppSettings.lineHeightsRtl[value]
		)
		scrollToPosition(currentPosition)
	}

	fun updateScrollMode(value: Boolean) {
		scrollMode = value
	}

	fun updateSkin(value: Int) {
		setCssProperty("--USER__skin", AppSettings.skins[value])
	}

	private fun getCurrentXVelocity(): Int? {
		val velocityTracker = velocityTracker ?: return null
		// Units of 1000 give pixels per second, clamped to the system maximum fling velocity; null
		// until the first touch creates the tracker.
		velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
		return velocityTracker.getXVelocity(activePointerId).toInt()
	}

	private fun getCurrentYVelocity(): Int? {
		val velocityTracker = velocityTracker ?: return null
		velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
		return velocityTracker.getYVelocity(activePointerId).toInt()
	}

	override fun onTouchEvent(event: MotionEvent) : Boolean {
		// The tracker is created lazily and keeps collecting across gestures.
		if (velocityTracker == null)
			velocityTracker = VelocityTracker.obtain()
		velocityTracker?.addMovement(event)
		when (event.action.and(MotionEvent.ACTION_MASK)) {
			MotionEvent.ACTION_DOWN -> {
				// Stopping a running animation here is what leaves settlePending set for
				// ACTION_UP.
				settlePending = !scroller.isFinished
				scroller.abortAnimation()
				downX = event.x
				downY = event.y
				lastX = downX
				scrollStartPosition =
					if (readingDirection == ReadingDirection.LTR) scrollY else scrollX
				activePointerId = event.getPointerId(0)
			}

			MotionEvent.ACTION_POINTER_DOWN -> {
				val actionIndex = event.actionIndex
				lastX = event.getX(actionIndex)
				activePointerId = event.getPointerId(actionIndex)
			}

			MotionEvent.ACTION_MOVE -> {
				// Only horizontal travel starts a drag, even in vertical scroll mode. lastX then
				// jumps to the slop edge so later deltas begin at the threshold.
				if (!dragging) {
					lastVelocity =
						if (scrollMode && readingDirection == ReadingDirection.LTR) getCurrentYVelocity()
						else
							getCurrentXVelocity()
					val x = event.getX(event.findPointerIndex(activePointerId))
					val xDiff = abs(x - lastX)
					if (xDiff > touchSlop) {
						dragging = true
						lastX = if (x - downX > 0) downX + touchSlop else downX - touchSlop
						setScrollState(ScrollState.DRAGGING)
					}
				}
			}

			MotionEvent.ACTION_POINTER_UP -> {
				val actionIndex = event.actionIndex
				// When the active pointer lifts, the other of the first two pointers takes over,
				// and the tracker is cleared so that pointer's history does not skew the velocity.
				if (event.getPointerId(actionIndex) == activePointerId) {
					val newPointerIndex = if (actionIndex == 0) 1 else 0
					lastX = event.getX(newPointerIndex)
					activePointerId = event.getPointerId(newPointerIndex)
					velocityTracker?.clear()
				}
				lastX = event.getX(event.findPointerIndex(activePointerId))
			}

			MotionEvent.ACTION_UP -> {
				if (dragging) {
					var targetPage: Int
					dragging = false
					settlePending = true
					val activePointerIndex = event.findPointerIndex(activePointerId)
					val x = event.getX(activePointerIndex)
					val y = event.getY(activePointerIndex)
					val velocity =
						if (scrollMode && readingDirection == ReadingDirection.LTR) getCurrentYVelocity() ?: 0
						else
							getCurrentXVelocity() ?: 0
					if (scrollMode) {
						// In scroll mode the WebView's own scrolling moves the content. Only a
						// release at a chapter edge is consumed here, and that return skips
						// super.onTouchEvent.
						if ((lastVelocity ?: 0) * velocity < 0)
							targetPage = pageIndex
						else if (listener.canGoNextChapter() &&
							(readingDirection == ReadingDirection.LTR && y < downY
								&& scrollStartPosition >= computeVerticalScrollRange() - computeVerticalScrollExtent() - 15
								|| (readingDirection == ReadingDirection.RTL && velocity > 0 && scrollStartPosition <= 15))
						) {
							listener.onRequestNextChapter()
							return true
						} else if (listener.canGoPrevChapter() &&
							(readingDirection == ReadingDirection.LTR && velocity > 0 && scrollStartPosition <= 15
								|| (readingDirection == ReadingDirection.RTL && (velocity < 0 && scrollStartPosition >= computeHorizontalScrollRange() - computeHorizontalScrollExtent() - 15)))
						) {
							listener.onRequestPrevChapter()
							return true
						}
					} else {
						val xDiff = (x - downX).toInt()
						targetPage = pageIndex
						if ((lastVelocity ?: 0) * velocity < 0) targetPage =
							pageIndex
						else if (abs(xDiff) > swipeThresholdPx)
							targetPage =
								if (readingDirection == ReadingDirection.RTL && velocity >= 0
									|| (readingDirection == ReadingDirection.LTR && velocity <= 0)
								) pageIndex + 1
								else
									pageIndex - 1
						// Targets before the first page or past the last become chapter requests
						// when the listener allows them; otherwise the view snaps back to
						// pageIndex.
						if (targetPage < 0) {
							if (listener.canGoPrevChapter()) {
								scroller.abortAnimation()
								listener.onRequestPrevChapter()
							} else scrollToItem(pageIndex, velocity, true)
						} else if (targetPage < totalPages) scrollToItem(
							targetPage,
							velocity,
							true
						)
						else if (listener.canGoNextChapter()) {
							scroller.abortAnimation()
							listener.onRequestNextChapter()
						} else scrollToItem(pageIndex, velocity, true)
					}
				} else if (settlePending) {
					settlePending = false
					val velocity = getCurrentXVelocity() ?: 0
					scrollToItem(pageIndex, velocity, false)
				}
			}

			MotionEvent.ACTION_CANCEL -> {
				if (dragging) {
					dragging = false
					if (!scrollMode)
						scrollToItem(pageIndex, 0, false)
				}
			}

		}
		return super.onTouchEvent(event)
	}

	/**
	 * In LTR the target is page times the extent. Otherwise it is one of three offsets: 0 for a
	 * later page, twice the extent for an earlier page, and one extent for the same page. scrollY
	 * is always driven back to 0.
	 */
	fun scrollToItem(page: Int, velocity: Int, notify: Boolean) {
		var dest = computeHorizontalScrollExtent()
		if (readingDirection == ReadingDirection.LTR) dest = computeHorizontalScrollExtent() * page
		else if (page < pageIndex) dest = computeHorizontalScrollExtent() * 2
		else if (page != pageIndex) dest = 0
		pageIndex = page
		val pageWidth = computeHorizontalScrollExtent()
		val startX: Int
		// A running animation restarts from its drawn position, or from its start if no frame has
		// been computed yet.
		if (!scroller.isFinished) {
			startX = if (animating) scroller.currX else scroller.startX
			scroller.abortAnimation()
		} else {
			startX = scrollX
		}
		val startY = scrollY
		val dx = dest - startX
		val dy = 0 - startY
		// With nothing to move, any settle still in progress finishes immediately. The listener is
		// still notified when notify is true.
		if (dx == 0 && dy == 0) {
			completeScroll(false)
			setScrollState(ScrollState.IDLE)
		} else {
			setScrollState(ScrollState.SETTLING)
			val scrollWidth = pageWidth / 2
			val absDelta = abs(dx)
			val distanceRatio: Float =
				min(1f, 1.0f * absDelta / pageWidth)
			// The duration grows with distance along a sine curve. With a page width of 1080 and
			// dx 1080, the ratio is 1 and sin(0.2356) is about 0.233, so distance is about 666.
			// A velocity of 5000 px/s gives 4 * 133 = 532 ms, capped at 600 ms. With no velocity,
			// a one-page move takes (1 + 1) * 125 = 250 ms.
			val distanceInfluenceForSnapDuration = sin((distanceRatio - 0.5f) * 0.47123894f)
			val distance = scrollWidth + scrollWidth * distanceInfluenceForSnapDuration
			val duration: Int
			val velocity = abs(velocity)
			duration = if (velocity > 0) {
				4 * (abs(distance / velocity) * 1000).roundToInt()
			} else {
				val pageDelta = absDelta.toFloat() / pageWidth
				((pageDelta + 1) * 125.0f)
					.toInt()
			}
			val correctedDuration = min(duration, maxScrollDuration)
			animating = false
			scroller.startScroll(startX, startY, dx, dy, correctedDuration)
			postInvalidateOnAnimation()
		}
		if (notify) {
			listener.onPageSettled()
		}
	}

	val progression: Double
		get() = if (!scrollMode && readingDirection == ReadingDirection.RTL) {
			if (totalPages == 1)
				1.0
			else
				pageIndex.toDouble().div((totalPages - 1).toDouble())
		} else if (scrollMode && readingDirection == ReadingDirection.LTR) {
			val offset = scrollY.toDouble()
			val range = computeVerticalScrollRange() - computeVerticalScrollExtent()
			(if (range > 0) offset.div(range) else 1.0).coerceAtMost(1.0)
		} else {
			val offset = scrollX.toDouble()
			val range = computeHorizontalScrollRange() - computeHorizontalScrollExtent()
			val isRtl = readingDirection == ReadingDirection.RTL
			(if (range > 0) offset.div(range) else 1.0).coerceAtMost(1.0).let { if (isRtl) 1.0 - it else it }
		}

	fun scrollToPosition(position: Double) {
		// onStyleChanged fires only after the script finishes. In setCssProperty, by contrast, it
		// fires right after the script is queued.
		evaluateJavascript("scrollToPosition(\"$position\");", JsCallback {
			listener.onStyleChanged()
		})
	}

	private fun setCssProperty(name: String, value: String) {
		evaluateJavascript("setProperty(\"$name\", \"$value\");", JsCallback(null))
		listener.onStyleChanged()
	}

	fun completeScroll(postEvents: Boolean) {
		// Acts only while SETTLING, so the repeated calls from computeScroll once the animation is
		// finished do nothing.
		if (scrollState == ScrollState.SETTLING) {
			scroller.abortAnimation()
			if (readingDirection == ReadingDirection.LTR) {
				val oldX = scrollX
				val oldY = scrollY
				val x = scroller.currX
				val y = scroller.currY
				// abortAnimation leaves the scroller at its final position, so this jumps straight
				// to the destination.
				if (oldX != x || oldY != y) scrollTo(x, y)
			} else
				scope.launch {
					runJavaScriptSuspend("changePage($pageIndex)")
				}
			// With postEvents, the switch to IDLE waits for the next animation frame.
			if (postEvents) postOnAnimation(completeScrollRunnable) else completeScrollRunnable.run()
		}
	}

	override fun computeScroll() {
		// Called while the view draws; each frame scrolls to the scroller's position and asks for
		// another frame until the animation is finished.
		animating = true
		if (!scroller.isFinished && scroller.computeScrollOffset()) {
			scrollTo(scroller.currX, scroller.currY)
			postInvalidateOnAnimation()
		} else completeScroll(true)
	}

	@JavascriptInterface
	fun getViewportHeight(): Int {
		return height
	}

	@JavascriptInterface
	fun getViewportWidth(): Int {
		return width
	}

	override fun onDetachedFromWindow() {
		// A pending completion and the work launched on the scope must not run after detach.
		this.removeCallbacks(completeScrollRunnable)
		scope.coroutineContext.cancelChildren()
		if (!scroller.isFinished) scroller.abortAnimation()
		removeJavascriptInterface("Android")
		super.onDetachedFromWindow()
	}

	@JavascriptInterface
	fun onPageChanged(page: Int, pageCount: Int) {
		// Bridge calls arrive off the main thread, so the writes are moved onto the main scope.
		scope.launch {
			pageIndex = page
			verticalPageCount = pageCount
		}
	}

	override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
		super.onScrollChanged(left, top, oldLeft, oldTop)
		listener.onScrolled()
	}

	@JavascriptInterface
	fun scrollToNextChapter() {
		scope.launch {
			listener.onRequestNextChapter()
		}
	}

	@JavascriptInterface
	fun scrollToNextPage() {
		scope.launch {
			// On the last page with no next chapter, nothing happens.
			if (pageIndex >= totalPages - 1 && listener.canGoNextChapter()) {
				listener.onRequestNextChapter()
			} else if (pageIndex < totalPages - 1) scrollToItem(
				pageIndex + 1,
				0,
				false
			)
		}
	}

	@JavascriptInterface
	fun scrollToPrevChapter() {
		scope.launch {
			listener.onRequestPrevChapter()
		}
	}

	@JavascriptInterface
	fun scrollToPrevPage() {
		scope.launch {
			if (pageIndex == 0 && listener.canGoPrevChapter()) {
				listener.onRequestPrevChapter()
			} else if (pageIndex > 0) scrollToItem(
				pageIndex - 1,
				0,
				false
			)
		}
	}

	@JavascriptInterface
	fun onTap(x: Float, y: Float): Boolean {
		// The outer thirds of the width are tap zones. Example: with a width of 1080, the limit is
		// 356.4, so x 100 is backward and x 900 (180 from the right edge) is forward.
		val clickDistancePx = computeHorizontalScrollExtent() * 0.33

		val tapBackward = x >= 0 && x <= clickDistancePx
		val tapForward = computeHorizontalScrollExtent() - x >= 0 && computeHorizontalScrollExtent() - x <= clickDistancePx

		// runBlocking holds the bridge thread until the main thread has run the block. Every
		// branch reports the tap as handled.
		if (act.get() != null && act.get()!!.controlsShown) {
			runBlocking(scope.coroutineContext) {
				act.get()?.hideControls()
			}
			return true
		} else if (tapBackward) {
			// In scroll mode, side taps are consumed without moving.
			if (scrollMode) return true
			// Outside LTR the left zone moves forward, so the two zones are mirrored.
			if (readingDirection != ReadingDirection.LTR) scrollToNextPage() else scrollToPrevPage()
			return true
		} else if (tapForward) {
			if (scrollMode) return true
			if (readingDirection == ReadingDirection.LTR) scrollToNextPage()
			else
				scrollToPrevPage()
			return true
		}
		runBlocking(scope.coroutineContext) {
			listener.onCenterTap()
		}
		return true
	}

	private fun setScrollState(state: ScrollState) {
		if (scrollState == state) return
		scrollState = state
	}

	/**
	 * lateinit: touch handling and bridge calls throw until the host assigns it.
	 */
	lateinit var listener: Listener

	init {
		descendantFocusability = FOCUS_AFTER_DESCENDANTS
		isFocusable = true
		scroller = Scroller(context, ScrollInterpolator())
		val configuration = ViewConfiguration.get(context)
		val density = context.resources.displayMetrics.density
		// The paging slop is used, which is larger than the ordinary touch slop.
		touchSlop = configuration.scaledPagingTouchSlop
		maxFlingVelocity = configuration.scaledMaximumFlingVelocity
		// Example: at density 3 the swipe threshold is 75 px.
		swipeThresholdPx = (25 * density).toInt()
		// Starts at 1 so totalPages in RTL is valid before the page script reports a count.
		verticalPageCount = 1
		scrollStartPosition = -1
	}

	/**
	 * Weak, so this view does not keep the activity alive; onTap checks it for null on each
	 * access.
	 */
	lateinit var act: WeakReference<ReadActivity>


	companion object {
		const val DEFAULT_VALUE: Int = 0
	}
}
