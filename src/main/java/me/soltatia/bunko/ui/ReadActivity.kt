/*
 * Shows one chapter of a book at a time in a NewReadWebView and surrounds it with a slide-in
 * control bar, a progress seek bar and a page label. onCreate binds the layout and reads the
 * launch extras, then fetches the starting chapter through ReadViewModel. The extras must be read
 * before anything touches the view model, because its factory captures them. The web view reports
 * scrolls, page settles and style changes back through the Listener callbacks, which refresh the
 * location display. Chapter moves go through seekTo or the next/previous handlers, which keep
 * chapterIndex in range and set pendingProgression. onResume and onPause bracket the reading time,
 * and onPause also saves the position.
 */
package me.soltatia.bunko.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.webkit.WebViewClientCompat
import app.ui.binding.ReadActivityBinding
import binding.ReaderHintBinding
import com.tencent.mmkv.MMKV
import app.read.settings.ReadChapterBottomSheet
import app.read.settings.ReadTextSettingsDialog
import app.read.settings.ReadThemeSettingsDialog
import app.data.ArticleBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.soltatia.bunko.R
import me.soltatia.bunko.widgets.NewReadWebView
import app.reader.ReadingDirection
import reader.JsResultCallback
import app.reader.ReadLongClickListener
import app.reader.ReadViewModel
import reader.ReadViewModelFactory
import app.reader.StopRecordTimeJob
import app.reader.SubscribeUiJob
import app.reader.UpdateProgressionJob
import app.reader.AppSettings
import app.media.ResourcesKt
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope by forwarding coroutineContext to scope, so a bare launch inside
 * the class runs on the main thread and is cancelled in onDestroy. It is also the click listener
 * for the control bar and the NewReadWebView.Listener that the web view calls back.
 */
class ReadActivity : AppCompatActivity(), CoroutineScope, View.OnClickListener, NewReadWebView.Listener {
    /**
     * SupervisorJob keeps one failed child from cancelling the others; in this class the scope
     * only carries the debounced location updates.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // * Binding variables
    lateinit var binding: ReadActivityBinding

    // * Functional variables
    lateinit var resourceUrl: String
    /**
     * Card id from the "card_id" extra, -1 when the extra is absent; it goes to
     * ReadViewModelFactory and to the chapter sheet's arguments.
     */
    private var cardId: Int = -1
    /**
     * Zero-based index of the chapter on screen. seekTo and the next/previous handlers keep it
     * within 0 until viewModel.pageCount, and it is added to the in-chapter progression to get the
     * overall percentage.
     */
    private var chapterIndex: Int = 0
    /**
     * Fraction through a chapter (0.0 start, 1.0 end) to land on once a fetched chapter is shown.
     * This class only writes it: from the launch extra, in seekTo, as 0.0 for the next chapter and
     * as 1.0 for the previous one.
     */
    @JvmField var pendingProgression: Double = 0.0
    private var inBookshelf: Boolean = false
    var controlsShown: Boolean = false
    /**
     * Set true by onStyleChanged and never reset here; onPause saves progress only once it is
     * true, so no position is stored before a chapter has been styled.
     */
    @JvmField var contentLoaded: Boolean = false
    // Set while a settings change reloads the page, until the position is restored.
    @JvmField var reloadRequested: Boolean = false
    var contentReady: Boolean = false
    /**
     * Same view as binding.webView, kept nullable so onDestroy can tear it down; assigned in
     * onCreate.
     */
    private var webView: NewReadWebView? = null

    // * Coroutine variables
    private var locationJob: Job? = null

    /**
     * The factory lambda runs on first access and captures cardId, resourceUrl and inBookshelf at
     * that moment, so onCreate reads the intent extras before any use of viewModel. A read of the
     * lateinit resourceUrl before then would throw.
     */
    val viewModel by viewModels<ReadViewModel> {
        ReadViewModelFactory(cardId, resourceUrl, inBookshelf)
    }

    /**
     * Read once when the activity object is constructed, so a later change to "volume_key" only
     * affects a new ReadActivity; a null default store means false.
     */
    private var volumeKeyPaging: Boolean =
        MMKV.defaultMMKV()?.decodeBool("volume_key", false) ?: false

    /**
     * Builds the intent for this screen. The extra keys here must match the ones onCreate reads,
     * and a missing "contentUrl" would fail the !! there.
     */
    object Launcher {
        @JvmStatic
        fun launch(
            context: FragmentActivity,
            id: Int,
            url: String,
            progression: Double,
            index: Int,
            isInBookshelf: Boolean
        ) {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("card_id", id)
            intent.putExtra("contentUrl", url)
            intent.putExtra("progression", progression)
            intent.putExtra("fragment_index", index)
            intent.putExtra("is_in_bookshelf", isInBookshelf)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Does nothing here, though onPageFinished still calls it through webView.listener.
     */
    override fun onContentReady() { }

    /** Marks the content as loaded and hides the loading and error views. */
    override fun onStyleChanged() {
        // This flag gates the progress save in onPause.
        contentLoaded = true
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.loadingView.background = null
        binding.errorView.background = null

        // Update page number display
        notifyCurrentLocation()
    }

    /**
     * Scrolls can arrive in bursts; notifyCurrentLocation debounces them, so only the last call in
     * a 100 ms window updates the display.
     */
    override fun onScrolled() {
        notifyCurrentLocation()
    }

    override fun onPageSettled() {
        notifyCurrentLocation()
    }

    /** Toggles the reading controls. */
    override fun onCenterTap() {
        if (controlsShown) {
            hideControls()
        } else {
            controlsShown = true
            // The light navigation bar flag needs API 26 (O), so older devices get only the light
            // status bar flag. When nightBtn is selected, neither light flag is set, so the bar
            // icons stay light on the dark theme.
            val uiOptions = if (!binding.nightBtn.isSelected && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                val extraFlag = if (!binding.nightBtn.isSelected) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
                extraFlag or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            window.decorView.systemUiVisibility = uiOptions
            // The slide-in runs only when the bar is not already visible. The bottom bar rises
            // from its own height and the back button drops from above by its bottom coordinate,
            // both to 0 over 250 ms, the reverse of hideControls.
            if (binding.bottomBar.visibility != View.VISIBLE) {
                binding.bottomBar.visibility = View.VISIBLE
                binding.back.visibility = View.VISIBLE

                val anim1 = ObjectAnimator.ofFloat(binding.bottomBar, "translationY", binding.bottomBar.height.toFloat(), 0F)
                val anim2 = ObjectAnimator.ofFloat(binding.back, "translationY", -binding.back.bottom.toFloat(), 0F)
                AnimatorSet().apply {
                    duration = 250L
                    playTogether(anim1, anim2)
                }.start()
            }
        }
    }

    /**
     * Jumps to fraction p of chapter index. An out-of-range index is ignored, e.g. -1 from the
     * previous button on chapter 0. Within the current chapter it scrolls the web view directly;
     * otherwise it switches chapterIndex and fetches, leaving p in pendingProgression for the new
     * chapter.
     */
    fun seekTo(p: Double, index: Int) {
        if (index < 0 || index > viewModel.pageCount - 1) {
            return
        }

        pendingProgression = p
        if (chapterIndex == index) {
            binding.webView.scrollToPosition(p)

            return
        }

        chapterIndex = index
        viewModel.fetchArticle(chapterIndex)
    }

    /** Whether a next chapter exists. */
    override fun canGoNextChapter(): Boolean {
        return chapterIndex < viewModel.pageCount - 1
    }

    /** Whether a previous chapter exists. */
    override fun canGoPrevChapter(): Boolean {
        return chapterIndex > 0
    }

    /** Moves to the start of the next chapter. */
    override fun onRequestNextChapter() {
        // Pre-increment: chapterIndex is updated before it is passed, so 2 becomes 3 and chapter 3
        // is fetched, to start at 0.0.
        if (chapterIndex < viewModel.pageCount - 1) {
            pendingProgression = 0.0
            viewModel.fetchArticle(++chapterIndex)
        }
    }

    /** Moves to the end of the previous chapter. */
    override fun onRequestPrevChapter() {
        if (chapterIndex > 0) {
            // The previous chapter opens at its end (1.0), so the reader lands on its last part;
            // chapterIndex is decremented before the fetch.
            pendingProgression = 1.0
            viewModel.fetchArticle(--chapterIndex)
        }
    }

    /**
     * Each call cancels the pending job and waits 100 ms, so only the last call in a burst updates
     * the label and seek bar. The overall percentage gives every chapter an equal share:
     * progression 0.5 in chapter 2 of 5 gives (2.5 * 100) / 5 = 50.0.
     */
    private fun notifyCurrentLocation() {
        locationJob?.cancel()
        locationJob = launch {
            delay(100)

            // Update page prompts
            val progression = binding.webView.progression
            val currentIndex = progression + chapterIndex
            val overallReadPercent = (currentIndex * 100 / viewModel.pageCount)
            // Scroll mode shows only the percentage, e.g. "50.00%". Paged mode prefixes the
            // 1-based page and the page count, as in "3/8". The percentage then follows
            // right-aligned in a 12-character field.
            val txt = if (binding.webView.scrollMode) {
                "%.2f%%".format(overallReadPercent.coerceAtMost(100.0))
            } else {
                val currentPage = binding.webView.pageIndex + 1
                val totalPage = binding.webView.totalPages
                "%d/%d%12.2f%%".format(currentPage, totalPage, overallReadPercent.coerceAtMost(100.0))
            }
            // The seek bar below gets the same percentage truncated to an Int, so 49.9 shows as
            // 49.
            binding.pageNums.text = txt

            // Update progress bar
            binding.progressionSeekBar.progress = overallReadPercent.toInt()
        }
    }

    /**
     * Applies skin to the web view and the controls, then persists it under "skin". Before that,
     * the value from AppSettings.currentSkin() is handed to h under "previous_skin", but only when
     * it is not 1, 13 or 14, the group applyTheme styles with the dark resources. The night button
     * reads "previous_skin" back when it leaves that group.
     */
    fun changeSkin(skin: Int) {
        binding.webView.updateSkin(skin)

        applyTheme(skin)

        val originSkin = AppSettings.currentSkin()
        if (originSkin != 1 && originSkin != 13 && originSkin != 14) {
            AppSettings.mmkv?.h(originSkin, "previous_skin")
        }

        AppSettings.mmkv?.h(skin, "skin")
    }

    /**
     * Sets the root background from the drawable named read_bg_<skin>, e.g. read_bg_3, then picks
     * one of two colour sets. Skins 1, 13 and 14 select nightBtn and use the read_dark_bg and
     * read_control_bg_1 colours; every other skin clears the selection and uses the light ones.
     * onClick and onCenterTap later read nightBtn.isSelected to tell which set is active.
     */
    private fun applyTheme(skin: Int) {
        binding.root.setBackgroundResource(ResourcesKt.drawableByName(this, "read_bg_${skin}"))

        // Adjust navigation bar text colours depending on theme colours
        if (skin == 1 || skin == 13 || skin == 14) {
            binding.loadingText.setTextColor(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_second))

            binding.nightBtn.isSelected = true
            binding.nightBtn.setText(R.string.day_mode)

            window.navigationBarColor = ContextCompat.getColor(this, R.color.read_control_bg_1)
            binding.bottomBar.setBackgroundResource(R.color.read_control_bg_1)

            binding.nightBtn.setTextColor(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_like_primary))
            binding.catalogBtn.setTextColor(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_like_primary))
            binding.colorBtn.setTextColor(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_like_primary))
            binding.settingBtn.setTextColor(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_like_primary))
            TextViewCompat.setCompoundDrawableTintList(
                binding.nightBtn,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_second))
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.catalogBtn,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_second))
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.colorBtn,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_second))
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.settingBtn,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_second))
            )
            binding.previousChapter.setTextColor(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_like_primary))
            binding.nextChapter.setTextColor(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_like_primary))
            binding.pageNums.setTextColor(ContextCompat.getColor(this, R.color.read_dark_bg_text_color_third))
        } else {
            binding.loadingText.setTextColor(ContextCompat.getColor(this, R.color.read_light_bg_text_color_second))

            binding.nightBtn.isSelected = false
            binding.nightBtn.setText(R.string.night_mode)

            window.navigationBarColor = ContextCompat.getColor(this, R.color.read_control_bg_0)
            binding.bottomBar.setBackgroundResource(R.color.read_control_bg_0)

            binding.catalogBtn.setTextColor(ContextCompat.getColor(this, R.color.read_light_bg_text_color_like_primary))
            binding.nightBtn.setTextColor(ContextCompat.getColor(this, R.color.read_light_bg_text_color_like_primary))
            binding.colorBtn.setTextColor(ContextCompat.getColor(this, R.color.read_light_bg_text_color_like_primary))
            binding.settingBtn.setTextColor(ContextCompat.getColor(this, R.color.read_light_bg_text_color_like_primary))
            TextViewCompat.setCompoundDrawableTintList(
                binding.catalogBtn,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.read_light_bg_text_color_second))
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.nightBtn,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.read_light_bg_text_color_second))
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.colorBtn,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.read_light_bg_text_color_second))
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.settingBtn,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.read_light_bg_text_color_second))
            )
            binding.previousChapter.setTextColor(ContextCompat.getColor(this, R.color.read_light_bg_text_color_like_primary))
            binding.nextChapter.setTextColor(ContextCompat.getColor(this, R.color.read_light_bg_text_color_like_primary))
            binding.pageNums.setTextColor(ContextCompat.getColor(this, R.color.read_light_bg_text_color_third))
        }
    }

    /**
     * A visible first-read hint takes the back press and is dismissed instead of leaving the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.readerHint.root.visibility == View.VISIBLE) {
            binding.readerHint.root.visibility = View.GONE
            return
        }

        super.onBackPressed()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.night_btn -> {
                // Selected means the dark group is active, so the button switches to the skin
                // under "previous_skin", with 0 if the call yields null. Otherwise it switches to
                // the one under "default_dark_skin", with 1 if null.
                if (binding.nightBtn.isSelected) {
                    changeSkin(AppSettings.mmkv?.d(0, "previous_skin") ?: 0)
                } else {
                    changeSkin(AppSettings.mmkv?.d(1, "default_dark_skin") ?: 1)
                }

                hideControls()
            }

            R.id.catalog_btn -> {
                // With a single chapter there is nothing to list; the toast returns early and
                // leaves the controls as they are.
                if (viewModel.pageCount == 1) {
                    Toast.makeText(this, R.string.there_is_nothing, Toast.LENGTH_SHORT).show()
                    return
                }

                hideControls()
                ReadChapterBottomSheet().apply {
                    arguments = Bundle().apply {
                        putInt("card_id", this@ReadActivity.cardId)
                        putInt("cur_chapter", chapterIndex)
                    }
                }.show(supportFragmentManager, "chapterDialog")
            }

            R.id.setting_btn -> {
                hideControls()
                ReadTextSettingsDialog().show(supportFragmentManager, "textDialog")
            }

            R.id.color_btn -> {
                hideControls()
                ReadThemeSettingsDialog().show(supportFragmentManager, "themeDialog")
            }

            // The chapter buttons open the neighbouring chapter at its start; seekTo drops a
            // request past either end.
            R.id.previous_chapter -> seekTo(0.0, chapterIndex - 1)

            R.id.next_chapter -> seekTo(0.0, chapterIndex + 1)

            // Retries loading the current chapter.
            R.id.try_again -> viewModel.fetchArticle(chapterIndex)

            R.id.back -> finish()
        }
    }

    /**
     * Order matters here. The layout is bound first, the extras are read before any use of
     * viewModel, and only then are the chapter fetched and the UI subscription started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its views, failing on any missing one
        val root = layoutInflater.inflate(R.layout.activity_read, null, false)
        // Looks a view up by id below parent and throws with the resource name when the layout
        // lacks it, so a missing view fails here rather than as a later null access.
        fun <T : View> requireView(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val back = requireView<AppCompatImageView>(root, R.id.back)
        val bottomBar = requireView<LinearLayoutCompat>(root, R.id.bottom_bar)
        // Some views are only checked for presence and are not kept in the binding.
        requireView<LinearLayout>(root, R.id.bottom_tool_group)
        val catalogBtn = requireView<AppCompatTextView>(root, R.id.catalog_btn)
        val colorBtn = requireView<AppCompatTextView>(root, R.id.color_btn)
        val errorView = requireView<LinearLayout>(root, R.id.error_view)
        val loadingText = requireView<TextView>(root, R.id.loading_tv)
        val loadingView = requireView<LinearLayout>(root, R.id.loading_view)
        val nextChapter = requireView<TextView>(root, R.id.next_chapter)
        val nightBtn = requireView<AppCompatTextView>(root, R.id.night_btn)
        val pageNums = requireView<TextView>(root, R.id.page_nums)
        val previousChapter = requireView<TextView>(root, R.id.previous_chapter)
        val progressionHint = requireView<TextView>(root, R.id.progression_hint)
        val progressionSeekBar = requireView<SeekBar>(root, R.id.progression_seek_bar)
        val readerHintRoot = requireView<View>(root, R.id.reader_hint)
        val hintBg0 = requireView<View>(readerHintRoot, R.id.bg_0)
        val hintBg1 = requireView<View>(readerHintRoot, R.id.bg_1)
        val hintBg2 = requireView<View>(readerHintRoot, R.id.bg_2)
        requireView<TextView>(readerHintRoot, R.id.hint_0)
        requireView<TextView>(readerHintRoot, R.id.hint_1)
        // The hint overlay gets its own nested binding, built from its root and its three bg
        // views.
        val readerHint = ReaderHintBinding(readerHintRoot as ConstraintLayout, hintBg0, hintBg1, hintBg2)
        val settingBtn = requireView<AppCompatTextView>(root, R.id.setting_btn)
        requireView<TextView>(root, R.id.try_again)
        val readWebView = requireView<NewReadWebView>(root, R.id.web_view)
        binding = ReadActivityBinding(
            root as RelativeLayout,
            back,
            bottomBar,
            catalogBtn,
            colorBtn,
            errorView,
            loadingText,
            loadingView,
            nextChapter,
            nightBtn,
            pageNums,
            previousChapter,
            progressionHint,
            progressionSeekBar,
            readerHint,
            settingBtn,
            readWebView,
        )
        setContentView(binding.root)
        // The bar buttons, the back button and "try again" all go to onClick
        for (view in listOf(back, catalogBtn, colorBtn, nightBtn, settingBtn, previousChapter, nextChapter,
                root.findViewById<View>(R.id.try_again))) view.setOnClickListener(this)

        // Transparent status bar and no window background
        window.statusBarColor = Color.TRANSPARENT
        // With the window background dropped, the root's skin drawable set by applyTheme is what
        // shows behind the transparent web view.
        window.setBackgroundDrawable(null)

        // Start with the controls hidden
        hideControls()

        // Receive incoming parameters
        pendingProgression = intent.getDoubleExtra("progression", 0.0)
        // !! throws if the extra is missing; Launcher always supplies it.
        resourceUrl = intent.getStringExtra("contentUrl")!!
        cardId = intent.getIntExtra("card_id", -1)
        chapterIndex = intent.getIntExtra("fragment_index", 0)
        inBookshelf = intent.getBooleanExtra("is_in_bookshelf", false)

        // Wire up the content web view
        binding.apply {
            // Inside this apply block webView names binding.webView, not the activity field; the
            // field is assigned explicitly through this@ReadActivity below.
            applyTheme(AppSettings.currentSkin())
            webView.setBackgroundColor(Color.TRANSPARENT)
            val prefs = AppSettings.mmkv
            // Only an explicit false turns off system brightness. A null store or a missing key
            // keeps the default true and leaves the window brightness alone; when it is
            // overridden, 0.5f is used if the store is null.
            if (prefs?.decodeBool("follow_system_brightness", true) == false) {
                // Take in brightness data from the parameter store, otherwise use the default value.
                val params = window.attributes
                params.screenBrightness = prefs?.c() ?: 0.5f
                window.attributes = params
            }
            this@ReadActivity.webView = webView
            // The view holds the activity only through a WeakReference, so it does not keep the
            // activity strongly reachable.
            webView.act = WeakReference(this@ReadActivity)
            webView.addJavascriptInterface()
            webView.scrollMode = prefs?.decodeBool("scroll_mode", false) ?: false

            // A stored 0, or a null store, maps to RTL; any other value maps to LTR.
            webView.readingDirection = (
                if ((prefs?.d(0, "read_direction") ?: 0) == 0) ReadingDirection.RTL
                else ReadingDirection.LTR
            )
            webView.settings.javaScriptEnabled = true
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // Mix http and https content as the platform's compatibility mode allows
            webView.settings.allowFileAccess = true // Allow access to the file system
            webView.settings.allowContentAccess = true // Allow access to content providers
            webView.settings.allowUniversalAccessFromFileURLs = false // Keep file URLs from accessing other origins
            webView.settings.useWideViewPort = true  // Use wide view port
            webView.settings.loadWithOverviewMode = true // Zoom out to fit the content width
            webView.settings.setSupportZoom(true) // support zoom
            webView.settings.builtInZoomControls = true // set the zoom tool

            webView.settings.displayZoomControls = false // hide the default controls
            webView.isVerticalScrollBarEnabled = false // Do not show vertical scroll bars
            webView.isHorizontalScrollBarEnabled = false // Do not show horizontal scroll bars
            webView.setPadding(0, 0, 0, 0)
            webView.isHapticFeedbackEnabled = false
            webView.isLongClickable = false
            webView.setOnLongClickListener(ReadLongClickListener())
            webView.listener = this@ReadActivity
            webView.setWebViewClient(object : WebViewClientCompat() {
                // After a page load the listener is told first, then the script "true" is
                // evaluated with JsResultCallback receiving the result.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                    webView.listener.onContentReady()

                    webView.evaluateJavascript("true", JsResultCallback(this@ReadActivity))
                }

                // Returning false lets the WebView handle every key event itself.
                override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                    return false
                }

                // Navigation decisions are delegated to the view's own shouldOverrideUrlLoading.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return webView.shouldOverrideUrlLoading(request)
                }
            })

            // Keep the screen on while reading
            val mmkv = MMKV.defaultMMKV()
            // On by default; the flag added here is cleared in onDestroy.
            if (mmkv?.decodeBool("screen_on", true) ?: true) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }

            // Handling status and navigation bar overlaps
            ViewCompat.setOnApplyWindowInsetsListener(bottomBar, ArticleBinder(this))

            // SubscribeUiJob runs in lifecycleScope, tied to the activity lifecycle, rather than
            // in the activity's own scope.
            lifecycleScope.launch { SubscribeUiJob(this@ReadActivity) }

            // Load the current chapter
            viewModel.fetchArticle(chapterIndex)

            // Add a progress step event listener
            binding.progressionSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Only user drags change the hint text; progress set by notifyCurrentLocation
                // leaves it alone.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        binding.progressionHint.text = "$progress%"
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    binding.progressionHint.visibility = View.VISIBLE
                    binding.progressionHint.text = "${seekBar.progress}%"
                }

                // Maps the percentage back to a chapter and a fraction inside it, each chapter
                // taking an equal segment. With 4 chapters the segment is 25.0, and progress 60
                // gives index 2 and fraction (60 % 25.0) / 25.0 = 0.4. Progress 100 gives index 4,
                // past the end, which becomes the end (1.0) of the last chapter, 3.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    binding.progressionHint.visibility = View.GONE

                    val pageCount = viewModel.pageCount.toDouble()
                    val segment = 100.0 / pageCount

                    val index = (seekBar.progress / segment).toInt()
                    val progression = (seekBar.progress % segment) / segment

                    if (index >= viewModel.pageCount) {
                        seekTo(1.0, viewModel.pageCount - 1)
                    } else {
                        seekTo(progression, index)
                    }
                }
            })

            // The hint shows while "first_read" is not explicitly false, and the key is then set
            // to false. Tapping the hint or pressing back hides it.
            if (prefs?.decodeBool("first_read", true) != false) {
                binding.readerHint.root.visibility = View.VISIBLE
                binding.readerHint.root.setOnClickListener {
                    binding.readerHint.root.visibility = View.GONE
                }

                prefs?.encode("first_read", false)
            }
        }
    }

    /**
     * Volume keys turn pages only when the setting is on and the view is in paged mode, and they
     * are consumed then. In every other case they fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (volumeKeyPaging && !binding.webView.scrollMode) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                binding.webView.scrollToPrevPage()
                return true
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                binding.webView.scrollToNextPage()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reapplies the hidden-bar flags whenever the controls are not shown. It also stores a start
     * time on the view model, which onPause then hands to StopRecordTimeJob.
     */
    override fun onResume() {
        super.onResume()

        if (!controlsShown) {
            hideControls()
        }

        // Record the current time
        viewModel.startTime = Calendar.getInstance()
    }

    /**
     * Both jobs run in viewModelScope, not in the activity's scope that onDestroy cancels.
     */
    override fun onPause() {
        super.onPause()

        // Saves current reading.
        if (contentLoaded) {
            // Finished means at least 0.99 progression in scroll mode, or the last page in paged
            // mode, e.g. page index 7 of 8 pages.
            val isReadFinished: Boolean = if (binding.webView.scrollMode) {
                binding.webView.progression >= 0.99
            } else {
                binding.webView.pageIndex + 1 == binding.webView.totalPages
            }
            // Index and progression are copied to locals first, so the job gets the position at
            // pause time even if the fields change later.
            val index = chapterIndex
            val progression = binding.webView.progression
            viewModel.viewModelScope.launch(
                block = { UpdateProgressionJob(index, viewModel, isReadFinished, progression) }
            )
        }

        // Write reading duration
        viewModel.viewModelScope.launch(Dispatchers.IO, block = { StopRecordTimeJob(viewModel) })
    }

    override fun onDestroy() {
        // A pending page-number update must not touch the destroyed views.
        scope.cancel()
        // The web view is cleared of its memory cache only (false keeps disk files), detached from
        // its parent, emptied of children and destroyed, all before super.onDestroy.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        webView?.apply {
            clearCache(false)
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
            destroy()
        }

        super.onDestroy()
    }

    // Hide system bars and reading controls
    fun hideControls() {
        // The flags are set on every call, but the slide-out runs only when the bar is not already
        // GONE. Sticky immersive lets a swipe show the system bars briefly without leaving full
        // screen.
        controlsShown = false
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        if (binding.bottomBar.visibility == View.GONE) return

        val anim1 = ObjectAnimator.ofFloat(binding.bottomBar, "translationY", 0F, binding.bottomBar.height.toFloat())
        val anim2 = ObjectAnimator.ofFloat(binding.back, "translationY", 0F, -binding.back.bottom.toFloat())
        AnimatorSet().apply {
            duration = 250L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
                // Visibility turns GONE only after the slide ends, and that is the state
                // onCenterTap checks before sliding the bar back in.
                override fun onAnimationEnd(animator: Animator) {
                    binding.bottomBar.visibility = View.GONE
                    binding.back.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {}
            })

            playTogether(anim1, anim2)
        }.start()
    }
}
