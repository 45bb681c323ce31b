/*
 * Tests the reader screen from loading to saving, on a book page written into the site's folder.
 * PageShadow replaces WebView so every script and loaded page can be read back. writeBook places
 * the page at BOOK_URL's host and path, and openReader starts ReadActivity with the extras the
 * shelf passes. showsChapter waits for a chapter's page, then plays the page script's replies so
 * the app finishes showing it, and tapAt sends taps from a thread of their own. The tests cover
 * chapter storage, taps, swipes, keys, the seek bar, saved progress and reading time, fetch
 * errors, and pages without headings.
 */
package me.soltatia.bunko

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.library.model.NewReadingHistory
import app.reader.AppSettings
import app.util.articleDir
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import me.soltatia.bunko.db.AppDatabase
import me.soltatia.bunko.ui.ReadActivity
import me.soltatia.bunko.widgets.NewReadWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.Executors

/**
 * Robolectric's WebView with what these tests need of a real one: it keeps every script the app
 * evaluates (Robolectric keeps only the last), and it takes the place its layout gives it (the
 * real one asks Chromium, which Robolectric has not).
 */
@Implements(WebView::class)
class PageShadow : ShadowWebView() {
    @RealObject
    lateinit var view: WebView
    /**
     * Every script passed to evaluateJavascript, oldest first. Tests may clear it.
     */
    val scripts = mutableListOf<String>()

    @ForType(View::class)
    interface Frame {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
    }

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        reflector(Frame::class.java, view).setFrame(left, top, right, bottom)

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        // Recorded before the superclass keeps it as the last script, so the list and
        // lastEvaluatedJavascript agree.
        scripts += script
        super.evaluateJavascript(script, callback)
    }
}

/** A book of three chapters under three kinds of heading, as the site's text pages have them. */
const val BOOK_URL = "https://www.callebex.gr.jp/cards/000148/files/773_14560.html"
/**
 * Each chapter's text follows its heading up to the next heading, and each heading's anchor text
 * is the chapter's title: 上, 中, 下.
 */
const val THREE_CHAPTERS = "<div class=\"main_text\">" +
    "<h3 class=\"o-midashi\"><a class=\"midashi_anchor\" id=\"midashi10\">上</a></h3>first text" +
    "<h4 class=\"naka-midashi\"><a class=\"midashi_anchor\" id=\"midashi20\">中</a></h4>second text" +
    "<h5 class=\"ko-midashi\"><a class=\"midashi_anchor\" id=\"midashi30\">下</a></h5>third text</div>"

/**
 * The path repeats BOOK_URL's host and path under the given folder, and the body is wrapped in
 * html and body tags.
 */
fun writeBook(site: File, body: String) =
    File(site, "www.callebex.gr.jp/cards/000148/files/773_14560.html").apply {
        parentFile!!.mkdirs()
        writeText("<html><body>$body</body></html>")
    }

/** The reader opened at a chapter and place, as the shelf and the history open it. */
fun openReader(index: Int = 0, progression: Double = 0.0): ActivityController<ReadActivity> {
    // card_id and contentUrl name the book, fragment_index is the chapter, and progression is the
    // place in it.
    val intent = Intent(RuntimeEnvironment.getApplication(), ReadActivity::class.java)
        .putExtra("card_id", 773).putExtra("contentUrl", BOOK_URL).putExtra("progression", progression)
        .putExtra("fragment_index", index).putExtra("is_in_bookshelf", true)
    // setup takes the activity through create, start and resume.
    return Robolectric.buildActivity(ReadActivity::class.java, intent).setup()
}

val ReadActivity.page: PageShadow get() = Shadow.extract(binding.webView)

/** Waits for the page of the chapter holding [text], then plays the page's part after it loads. */
fun ReadActivity.showsChapter(text: String) {
    // The chapter counts as loaded once the last data put into the WebView holds the text.
    TestState.waitFor { page.lastLoadDataWithBaseURL?.data?.contains(text) == true }
    // Robolectric never finishes loading a page, so the client's onPageFinished is called by hand.
    page.webViewClient.onPageFinished(binding.webView, BOOK_URL)
    // The script answers the app's first call ("true"); the app then asks for the saved place,
    // and the script's answer to that shows the chapter.
    page.lastEvaluatedJavascriptCallback.onReceiveValue("true")
    // Each reply goes to the latest callback, which is why the two are sent in this order.
    page.lastEvaluatedJavascriptCallback.onReceiveValue("null")
    // Runs what the replies posted to the main thread.
    ShadowLooper.idleMainLooper()
}

/** The page's script reports a tap through the bridge, on the bridge's own thread. */
fun NewReadWebView.tapAt(x: Float) {
    // A thread apart from the main one, so the tap arrives off the main thread as a bridge call
    // does.
    val bridge = Executors.newSingleThreadExecutor()
    val answer = bridge.submit<Boolean> { onTap(x, 300f) }
    // Waits for onTap to return. Whatever it posted to the main thread runs when the looper is
    // drained below.
    TestState.waitFor { answer.isDone }
    // Shut down so that no tap leaves a thread behind.
    bridge.shutdown()
    ShadowLooper.idleMainLooper()
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageShadow::class])
class ReaderTest {
    private val site = LibrarySite()

    @After
    fun tearDown() {
        site.stop()
        TestState.reset()
    }

    /**
     * Returns the first row of the query as strings, one per column, or an empty list when nothing
     * matches. use closes the cursor.
     */
    private fun row(query: String, vararg args: Any): List<String> =
        AppDatabase.getInstance().query(query, args).use { c ->
            if (!c.moveToFirst()) emptyList() else (0 until c.columnCount).map { c.getString(it) }
        }

    @Test
    fun opensTheChapterTheExtrasNameAndLoadsTheNextFromTheDevice() {
        writeBook(site.pages, THREE_CHAPTERS)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Launched from a plain host so the intent the launcher builds can be read back and
        // started. 0.25 is the place in the first chapter.
        ReadActivity.Launcher.launch(host, 773, BOOK_URL, 0.25, 0, true)
        val reader = Robolectric.buildActivity(ReadActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        TestState.waitFor { reader.page.lastLoadDataWithBaseURL != null }
        // Loading splits the page into one file per chapter, named by its index and title.
        assertEquals(listOf("000上.abk", "001中.bbk", "002下.cbk"), articleDir(773).list()!!.sorted())
        val shown = reader.page.lastLoadDataWithBaseURL
        assertEquals(BOOK_URL, shown.baseUrl)
        // Only the first chapter goes into the WebView.
        assertTrue(shown.data.contains("first text") && !shown.data.contains("second text"))
        // The page uses v.css and v.js while the reading direction stays at its default.
        assertTrue(shown.data.contains("read/css/v.css") && shown.data.contains("read/js/v.js"))
        // The loading view stays until the page script has answered.
        assertEquals(View.VISIBLE, reader.binding.loadingView.visibility)
        reader.showsChapter("first text")
        // The place given at launch is sent once the page is ready.
        assertTrue(reader.page.scripts.contains("scrollToPosition(\"0.25\");"))
        assertEquals(View.GONE, reader.binding.loadingView.visibility)

        // The next chapter comes from the files on the device.
        site.stop()
        // With the site stopped, the next chapter can only come from the stored files.
        reader.findViewById<View>(R.id.next_chapter).performClick()
        reader.showsChapter("second text")
        assertTrue(reader.page.lastLoadDataWithBaseURL.data.contains("<h4 class=\"naka-midashi\">"))
    }

    @Test
    fun tapsTurnPagesAndChaptersTheCentreTogglesTheBarsAndNightDarkens() {
        writeBook(site.pages, THREE_CHAPTERS)
        val reader = openReader().get()
        reader.showsChapter("first text")
        val view = reader.binding.webView
        // Tells the view it is on page 0 of 3.
        view.onPageChanged(0, 3)
        // 160 is the middle of the 320 px view, so the first tap shows the bars and the second
        // hides them.
        view.tapAt(160f)
        assertEquals(View.VISIBLE, reader.binding.bottomBar.visibility)
        assertTrue(reader.controlsShown)
        view.tapAt(160f)
        assertFalse(reader.controlsShown)
        // Vertical text goes forward on the left third and back on the right one (the view is 320 px wide).
        view.tapAt(50f)
        // 50 lies in the left third (below about 107) and turns forward. 300 lies in the right
        // third (above about 213) and turns back.
        assertEquals(1, view.pageIndex)
        view.tapAt(300f)
        assertEquals(0, view.pageIndex)
        // Past the last page comes the next chapter, before the first page the previous one at its end.
        view.onPageChanged(2, 3)
        // On page 2 of 3, the last one, a forward tap opens the next chapter.
        view.tapAt(50f)
        reader.showsChapter("second text")
        view.onPageChanged(0, 3)
        view.tapAt(300f)
        reader.showsChapter("first text")
        // Going back from the first page opens the previous chapter at its end, place 1.0.
        assertEquals("scrollToPosition(\"1.0\");", reader.page.lastEvaluatedJavascript)

        reader.findViewById<View>(R.id.night_btn).performClick()
        // The night button picks skin 1 and sends that skin's colour to the page.
        assertEquals(1, AppSettings.currentSkin())
        assertEquals("setProperty(\"--USER__skin\", \"#9E9E9E\");", reader.page.lastEvaluatedJavascript)
        assertTrue(reader.binding.nightBtn.isSelected)
        reader.findViewById<View>(R.id.night_btn).performClick()
        // A second press returns to skin 0, the light skin in use before.
        assertEquals(0, AppSettings.currentSkin())
        assertFalse(reader.binding.nightBtn.isSelected)
    }

    @Test
    fun swipesAndTheVolumeKeysTurnPagesWhenTheSettingIsOn() {
        writeBook(site.pages, THREE_CHAPTERS)
        // Set before the reader opens. The second reader below is opened with it off.
        AppSettings.mmkv!!.encode("volume_key", true)
        val reader = openReader().get()
        reader.showsChapter("first text")
        val view = reader.binding.webView
        view.onPageChanged(0, 3)
        // onKeyDown returns true when it takes the key, and the page turns once the main looper
        // runs.
        assertTrue(reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        ShadowLooper.idleMainLooper()
        assertEquals(1, view.pageIndex)
        // A drag to the right turns vertical text forward.
        val t = android.os.SystemClock.uptimeMillis()
        for ((i, x) in listOf(100f, 250f, 400f).withIndex())
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10L * i, if (i == 0) 0 else 2, x, 300f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, 1, 400f, 300f, 0))
        ShadowLooper.idleMainLooper()
        // The 300 px drag to the right moves from page 1 to page 2.
        assertEquals(2, view.pageIndex)

        AppSettings.mmkv!!.encode("volume_key", false)
        val other = openReader().get()
        other.showsChapter("first text")
        // With the setting off, the key is not taken and passes on.
        assertFalse(other.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
    }

    @Test
    fun theSeekBarSpreadsTheBookOverItsChapters() {
        writeBook(site.pages, THREE_CHAPTERS)
        val reader = openReader().get()
        reader.showsChapter("first text")
        val bar = reader.binding.progressionSeekBar
        // 70 out of 100, spread over three chapters, is 2.1 chapters, which lands in the third
        // chapter, index 2.
        bar.progress = 70
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        reader.showsChapter("third text")
        bar.progress = 100
        // 100 is the end of the book: the last chapter at place 1.0.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals("scrollToPosition(\"1.0\");", reader.page.lastEvaluatedJavascript)
    }

    @Test
    fun pauseSavesTheProgressInTheShelfRowAndTheSecondsReadToday() {
        writeBook(site.pages, THREE_CHAPTERS)
        // A shelf row for card 773 exists before the reader opens, so pausing updates that row.
        runBlocking { AppDatabase.getInstance().readingHistoryDao().insertHistory(NewReadingHistory(773, 148, BOOK_URL, 1, 0)) }
        val controller = openReader(1)
        val reader = controller.get()
        reader.showsChapter("second text")
        // Page 1 of 3, which is saved as 0.5.
        reader.binding.webView.onPageChanged(1, 3)
        ShadowLooper.idleMainLooper()
        // Starting the clock 90 seconds earlier makes the session last at least 90 seconds.
        reader.viewModel.startTime.add(Calendar.SECOND, -90)
        controller.pause()
        val query = "SELECT section_index, section_count, section_progression, in_shelf, in_history, all_read " +
            "FROM new_reading_history WHERE card_id = ?"
        // Waits for the save, which shows once section_count reads 3.
        TestState.waitFor { row(query, 773)[1] == "3" }
        // Chapter 1 of 3 at place 0.5, still in the shelf and the history, and not read through.
        assertEquals(listOf("1", "3", "0.5", "1", "1", "0"), row(query, 773))
        val today = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
        TestState.waitFor { row("SELECT duration FROM read_record WHERE date = ?", today).isNotEmpty() }
        // The range 90 to 95 allows for the seconds the test itself takes.
        assertTrue(row("SELECT duration FROM read_record WHERE date = ?", today)[0].toInt() in 90..95)
    }

    @Test
    fun readingPastMidnightSplitsTheSecondsBetweenTheTwoDays() {
        writeBook(site.pages, THREE_CHAPTERS)
        val controller = openReader()
        val reader = controller.get()
        val start = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // Yesterday at 23:59:00, one minute before midnight.
        reader.viewModel.startTime = start
        controller.pause()
        val day = SimpleDateFormat("yyyyMMdd")
        // Pausing writes one read_record row for each day the session spans.
        TestState.waitFor { row("SELECT COUNT(*) FROM read_record")[0] == "2" }
        // Yesterday gets the 60 seconds up to midnight.
        assertEquals(listOf("60"), row("SELECT duration FROM read_record WHERE date = ?", day.format(start.time)))
        val now = Calendar.getInstance()
        val sinceMidnight = now[Calendar.HOUR_OF_DAY] * 3600 + now[Calendar.MINUTE] * 60 + now[Calendar.SECOND]
        val today = row("SELECT duration FROM read_record WHERE date = ?", day.format(now.time))[0].toInt()
        // Today gets the seconds since midnight, measured after the pause, with up to 5 seconds of
        // slack below.
        assertTrue(today in sinceMidnight - 5..sinceMidnight)
    }

    @Test
    fun aPageThatCannotBeFetchedShowsTheErrorAndTryAgainFetchesIt() {
        // No book is written, so the fetch fails.
        val reader = openReader().get()
        TestState.waitFor { reader.binding.errorView.visibility == View.VISIBLE }
        // The error view replaces the loading view, and nothing is loaded into the page.
        assertEquals(View.GONE, reader.binding.loadingView.visibility)
        assertNull(reader.page.lastLoadDataWithBaseURL)
        // Exactly one message is logged, and it names the url and the card.
        assertTrue(FirebaseCrashlytics.getInstance().loggedMessages.single().contains("url: $BOOK_URL, cardId: 773"))

        writeBook(site.pages, THREE_CHAPTERS)
        // Try again fetches the page once more, and this time it exists.
        reader.findViewById<View>(R.id.try_again).performClick()
        reader.showsChapter("first text")
        assertEquals(View.GONE, reader.binding.errorView.visibility)
    }

    @Test
    fun aPageWithoutHeadingsIsOneChapterWithNoCatalog() {
        writeBook(site.pages, "<div class=\"main_text\">only text</div>")
        val reader = openReader().get()
        reader.showsChapter("only text")
        // The file is saved after the text is shown.
        TestState.waitFor { articleDir(773).list()!!.toList() == listOf("000.abk") && reader.viewModel.pageCount == 1 }
        reader.findViewById<View>(R.id.catalog_btn).performClick()
        ShadowLooper.idleMainLooper()
        // With only one chapter, the catalog button shows a toast instead of opening the chapter
        // sheet.
        assertEquals(reader.getString(R.string.there_is_nothing), ShadowToast.getTextOfLatestToast())
        assertNull(reader.supportFragmentManager.findFragmentByTag("chapterDialog"))
    }
}
