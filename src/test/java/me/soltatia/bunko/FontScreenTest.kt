/*
 * Tests the font download screen against a local folder, which stands as the FirebaseStorage
 * bucket through a system property set before each test and cleared after it. Tapping a font row
 * fetches its ttf file from the store's fonts folder into fontDir and shows percentage text as
 * bytes arrive. Tapping a downloaded row opens a dialog whose delete removes the file. A
 * TextWatcher on the progress text collects each non-empty value, so every step of the progress
 * can be checked in order.
 */
package me.soltatia.bunko

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.reader.fontDir
import com.google.firebase.storage.FirebaseStorage
import me.soltatia.bunko.other.FontActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FontScreenTest {
    @get:Rule
    val store = TemporaryFolder()

    @Before
    fun setUp() {
        System.setProperty(FirebaseStorage.FOLDER_PROPERTY, store.root.path)
    }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseStorage.FOLDER_PROPERTY)
        TestState.reset()
    }

    @Test
    fun aDownloadShowsItsProgressAndLandsTheFileAndDeleteRemovesIt() {
        // 600 KiB arrive in three pieces.
        val font = ByteArray(600 * 1024) { it.toByte() }
        File(store.root, "fonts").mkdirs()
        // The mincho row fetches 1.ttf, as the final file check shows.
        File(store.root, "fonts/1.ttf").writeBytes(font)
        val screen = Robolectric.buildActivity(FontActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        screen.findViewById<TextView>(R.id.progress_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { if (s.isNotEmpty()) shown += s.toString() }
        })
        val row = screen.findViewById<View>(R.id.font_mincho)
        row.performClick()
        // The progress panel shows at once on tap, before any queued work runs.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.progress_container).visibility)
        // Idling the main looper delivers the queued progress callbacks and the completion.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("42.67%", "85.33%", "100.00%"), shown)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_container).visibility)
        // A finished download marks the row selected.
        assertTrue(row.isSelected)
        assertArrayEquals(font, File(fontDir(), "1.ttf").readBytes())

        // A second tap on a downloaded row opens the delete dialog instead of downloading again.
        row.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        // The file is deleted asynchronously, so the test polls for it.
        TestState.waitFor { !File(fontDir(), "1.ttf").exists() }
        assertFalse(row.isSelected)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aFontMissingFromTheStoreShowsTheErrorAndLeavesNoFile() {
        val screen = Robolectric.buildActivity(FontActivity::class.java).setup().get()
        // This row's file, 4.ttf, is absent from the store, so the download fails.
        val row = screen.findViewById<View>(R.id.font_k_gothic)
        row.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(screen.getString(R.string.hint_error), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_container).visibility)
        assertFalse(row.isSelected)
        // A failed download leaves no file behind.
        TestState.waitFor { !File(fontDir(), "4.ttf").exists() }
    }
}
