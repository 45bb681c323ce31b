/*
 * Exercises the reader's setting sheets on a three-chapter book. Each change must be saved in
 * AppSettings' MMKV store and reach the WebView, either as a setProperty or removeProperty script
 * or as a rebuilt page. setUp writes the book, opens the reader at the first chapter and empties
 * the recorded scripts, so later checks see only what the settings send. sheet opens a bar
 * button's sheet and waits for its fragment view. click presses a control and drains the main
 * looper before anything is checked.
 */
package me.soltatia.bunko

import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.reader.AppSettings
import app.reader.fontDir
import me.soltatia.bunko.other.FontActivity
import me.soltatia.bunko.ui.ReadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageShadow::class])
class ReaderSettingsTest {
    private val site = LibrarySite()
    /**
     * Set in setUp, once the first chapter has been shown.
     */
    private lateinit var reader: ReadActivity

    @Before
    fun setUp() {
        writeBook(site.pages, THREE_CHAPTERS)
        reader = openReader().get()
        reader.showsChapter("first text")
        // Cleared so the first chapter's own scripts don't mix with those the settings send.
        reader.page.scripts.clear()
    }

    @After
    fun tearDown() {
        site.stop()
        TestState.reset()
    }

    /** Opens the sheet of a bar button and returns its view. */
    private fun sheet(button: Int, tag: String): View {
        reader.findViewById<View>(button).performClick()
        // The fragment's view exists only once its transaction has run, hence the wait.
        TestState.waitFor { reader.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return reader.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun click(sheet: View, id: Int) {
        sheet.findViewById<View>(id).performClick()
        // Runs the work the click posted, so saved values and scripts are in place when the test
        // reads them.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun sizeMarginsAndLineHeightAreSavedAndReachThePageStyle() {
        val text = sheet(R.id.setting_btn, "textDialog")
        click(text, R.id.increase_size)
        // One step up from the starting size gives 19.
        assertEquals(19, AppSettings.fontSize())
        assertEquals("19", text.findViewById<android.widget.TextView>(R.id.cur_font_size).text.toString())
        click(text, R.id.horizontal_margin_big)
        click(text, R.id.line_height_small)
        // The big horizontal margin is stored as 2 and sent as 40px. The small line height is
        // stored as 0 and sent as 1.6.
        assertEquals(2, AppSettings.mmkv!!.decodeInt("horizontal_margins", 1))
        assertEquals(0, AppSettings.lineHeight())
        // Only setProperty calls are compared, in the order the three buttons were pressed.
        assertEquals(listOf("setProperty(\"--USER__fontSize\", \"19px\");", "setProperty(\"--USER__pageMargins\", \"40px\");",
            "setProperty(\"--USER__lineHeight\", \"1.6\");"), reader.page.scripts.filter { it.startsWith("setProperty") })
        // The next page is built with them.
        reader.findViewById<View>(R.id.next_chapter).performClick()
        // The next chapter's page carries the same three values inline in its style, in another
        // order.
        reader.showsChapter("second text")
        assertTrue(reader.page.lastLoadDataWithBaseURL.data.contains(
            "--USER__lineHeight: 1.6;--USER__pageMargins: 40px;--USER__fontSize: 19px;"))
    }

    @Test
    fun directionAndScrollModeAreSavedAndReloadThePage() {
        val text = sheet(R.id.setting_btn, "textDialog")
        click(text, R.id.direction_horizontal)
        // Horizontal reading is stored as 1 and rebuilds the page with the h.css stylesheet rather
        // than sending a script.
        assertEquals(1, AppSettings.mmkv!!.decodeInt("read_direction", 0))
        assertTrue(reader.page.lastLoadDataWithBaseURL.data.contains("read/css/h.css"))
        click(text, R.id.scroll_mode)
        assertTrue(AppSettings.mmkv!!.decodeBool("scroll_mode", false))
        // Scroll mode also reloads the page, which still shows the chapter being read.
        assertTrue(reader.page.lastLoadDataWithBaseURL.data.contains("--USER__scroll: scroll-on;"))
        assertTrue(reader.page.lastLoadDataWithBaseURL.data.contains("first text"))
    }

    @Test
    fun eachSkinIsSavedAndReachesThePageAndTheBars() {
        val theme = sheet(R.id.color_btn, "themeDialog")
        val skins = listOf(R.id.skin_white, R.id.skin_night, R.id.skin_blue, R.id.skin_green, R.id.skin_pink,
            R.id.skin_sepia, R.id.skin_6, R.id.skin_7, R.id.skin_8, R.id.skin_9, R.id.skin_10, R.id.skin_11,
            R.id.skin_12, R.id.skin_13, R.id.skin_14)
        // Each button's position in this list is the skin number it must save.
        for ((skin, id) in skins.withIndex()) {
            click(theme, id)
            assertEquals(skin, AppSettings.currentSkin())
            // The value sent is the entry of AppSettings.skins at the same index.
            assertEquals("setProperty(\"--USER__skin\", \"${AppSettings.skins[skin]}\");", reader.page.lastEvaluatedJavascript)
            assertTrue(theme.findViewById<View>(id).isSelected)
            // Only skins 1, 13 and 14 mark the night button.
            assertEquals(skin == 1 || skin == 13 || skin == 14, reader.binding.nightBtn.isSelected)
        }
        // The night button goes back to the last light skin.
        reader.findViewById<View>(R.id.night_btn).performClick()
        // The loop ends on skin 14, a night one. The last light skin clicked was 12, so the button
        // goes back to it.
        assertEquals(12, AppSettings.currentSkin())
    }

    @Test
    fun theSliderSetsTheBrightnessAndTheToggleFollowsTheSystemOrNot() {
        val theme = sheet(R.id.color_btn, "themeDialog")
        val slider = theme.findViewById<SeekBar>(R.id.brightness_seek_bar)
        // The listener is driven by hand, in the order a drag calls it.
        val listener = shadowOf(slider).onSeekBarChangeListener
        listener.onStartTrackingTouch(slider)
        slider.progress = 30
        listener.onProgressChanged(slider, 30, true)
        listener.onStopTrackingTouch(slider)
        // Progress 30 becomes a window brightness of 0.3, and moving the slider turns following
        // the system off.
        assertEquals(0.3f, reader.window.attributes.screenBrightness)
        assertFalse(AppSettings.mmkv!!.decodeBool("follow_system_brightness", true))
        val follow = theme.findViewById<View>(R.id.follow_system_brightness)
        assertFalse(follow.isSelected)
        click(theme, R.id.follow_system_brightness)
        // -1 is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, which leaves the brightness
        // to the system.
        assertEquals(-1f, reader.window.attributes.screenBrightness)
        assertTrue(AppSettings.mmkv!!.decodeBool("follow_system_brightness", false))
        click(theme, R.id.follow_system_brightness)
        // Turning following off again restores the slider's 0.3.
        assertEquals(0.3f, reader.window.attributes.screenBrightness)
        assertFalse(AppSettings.mmkv!!.decodeBool("follow_system_brightness", true))
    }

    @Test
    fun aFontNotYetDownloadedOpensTheFontScreenAndADownloadedOneIsApplied() {
        val text = sheet(R.id.setting_btn, "textDialog")
        text.findViewById<View>(R.id.current_font).performClick()
        TestState.waitFor { reader.supportFragmentManager.findFragmentByTag("fontDialog")?.view != null }
        val font = reader.supportFragmentManager.findFragmentByTag("fontDialog")!!.requireView()
        // The font sheet replaces the text sheet instead of stacking on it.
        assertNull(reader.supportFragmentManager.findFragmentByTag("textDialog"))
        assertTrue(font.findViewById<View>(R.id.font_gothic).isSelected)
        click(font, R.id.font_mincho)
        // With no mincho file under fontDir, the font screen is started to fetch it, custom_font
        // still reads 1 and no script is sent.
        assertEquals(FontActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)
        assertEquals(1, AppSettings.mmkv!!.decodeInt("custom_font", 1))
        assertTrue(reader.page.scripts.isEmpty())

        // A file named 1.ttf in fontDir makes mincho count as downloaded.
        File(fontDir(), "1.ttf").writeText("a downloaded font")
        click(font, R.id.font_mincho)
        // Mincho is then saved as 2 and sent as the ipam family, and no screen is started.
        assertEquals(2, AppSettings.mmkv!!.decodeInt("custom_font", 1))
        assertEquals("setProperty(\"--USER__fontFamily\", \"ipam\");", reader.page.lastEvaluatedJavascript)
        assertTrue(font.findViewById<View>(R.id.font_mincho).isSelected)
        assertNull(shadowOf(reader).nextStartedActivity)
        click(font, R.id.font_default)
        // The default font is saved as 0 and removes the family property instead of setting it.
        assertEquals(0, AppSettings.mmkv!!.decodeInt("custom_font", 1))
        assertEquals("removeProperty(\"--USER__fontFamily\");", reader.page.lastEvaluatedJavascript)
    }

    @Test
    fun theChapterSheetListsTheChaptersAndJumpsToOne() {
        val chapters = sheet(R.id.catalog_btn, "chapterDialog")
        val list = chapters.findViewById<RecyclerView>(R.id.list)
        // The list has no size until it is measured and laid out, and only then are its rows
        // created.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 600)
        assertEquals(listOf("上", "中", "下"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.title).text.toString() })
        // The third row is 下. Choosing it closes the sheet and loads that chapter, whose h5
        // heading the page keeps.
        list.getChildAt(2).performClick()
        reader.showsChapter("third text")
        assertNull(reader.supportFragmentManager.findFragmentByTag("chapterDialog"))
        assertTrue(reader.page.lastLoadDataWithBaseURL.data.contains("<h5 class=\"ko-midashi\">"))
    }
}
