/*
 * Drives a book's detail page under Robolectric against a card page written into LibrarySite's
 * page directory. It checks what the page shows, the shelf and history flags written to
 * new_reading_history, the intents started and the feedback stored. cardPage reproduces the site's
 * table layout so the page parser has real markup to read, writeCard places that page at the
 * card's path, and open starts the activity the way a list row would. Each test then waits for the
 * asynchronous load, acts through the binding, and checks the database or the next started
 * activity.
 */
package me.soltatia.bunko

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import me.soltatia.bunko.bookInfo.ArticleDetailActivity
import me.soltatia.bunko.db.AppDatabase
import me.soltatia.bunko.ui.AuthorDetailActivity
import me.soltatia.bunko.ui.ReadActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BookDetailTest {
    private val site = LibrarySite()
    private val card = "www.callebex.gr.jp/cards/001096/card45224.html"

    @After
    fun tearDown() {
        site.stop()
        TestState.reset()
    }

    /** A book's card page as the site writes it: data tables of header and value cells, and the files. */
    private fun cardPage(title: String, subtitle: String, ndc: String, authors: List<Pair<Int, String>>, text: String) = """
        <html><head><meta charset="UTF-8"><title>図書カード：$title</title></head><body>
        <table summary="タイトルデータ" class="title">
        <tr><td class="header">作品名：</td><td><font size="+2"><strong>$title</strong></font></td></tr>
        <tr><td class="header">副題：</td><td><font size="+2">$subtitle</font></td></tr>
        </table>
        <table border="1" summary="作品データ">
        <tr><td class="header">分類：</td><td>$ndc</td></tr>
        <tr><td class="header">文字遣い種別：</td><td>新字新仮名</td></tr>
        </table>
        ${authors.joinToString("\n") { (id, name) -> """
        <table summary="作家データ">
        <tr><td class="header">分類：</td><td>著者</td></tr>
        <tr><td class="header">作家名：</td><td><a href="../../index_pages/person$id.html">$name</a></td></tr>
        </table>""" }}
        <table border="1" summary="ダウンロードデータ" class="download">
        <tr><th>ファイル種別</th><th>圧縮</th><th>ファイル名（リンク）</th></tr>
        <tr><td>XHTMLファイル</td><td>なし</td><td><a href="$text">$text</a></td></tr>
        </table></body></html>
    """.trimIndent()

    /**
     * text is the download link: the default relative path resolves against the card's directory,
     * while a full address points off the site.
     */
    private fun writeCard(text: String = "./files/45224_22393.html") {
        // The first of the two authors (1096) fills the author row and becomes the shelf row's
        // author_id; the second fills the secondary text.
        File(site.pages, card).apply { parentFile!!.mkdirs() }.writeText(cardPage("幸福な王子", "王子と燕", "NDC 933",
            listOf(1096 to "ワイルド オスカー", 1095 to "結城 浩"), text))
    }

    /** The book's page as a list row opens it. */
    private fun open(): ArticleDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity::class.java)
            .putExtra("card_id", 45224).putExtra("title", "幸福な王子").putExtra("url", "https://$card")
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Returns null when the book has no row at all, which is how a book taken off the shelf and
     * never read shows up.
     */
    private fun shelfRow(column: String): Int? = AppDatabase.getInstance()
        .query("SELECT $column FROM new_reading_history WHERE card_id = ?", arrayOf(45224))
        .use { if (it.moveToFirst()) it.getInt(0) else null }

    @Test
    fun theCardPageShowsAndTheBookGoesOnAndOffTheShelfAndOpensInTheReader() {
        writeCard()
        val activity = open()
        val binding = activity.binding as app.ui.binding.DetailBinding
        // scrollBody shows only once the card page has been parsed.
        TestState.waitFor { binding.scrollBody.isShown }
        assertEquals("幸福な王子", binding.readNowText.text.toString())
        assertEquals("王子と燕", binding.thumbSubtitleRowText.text.toString())
        assertEquals("ワイルド オスカー", binding.thumbAuthorRowText.text.toString())
        assertEquals("結城 浩", binding.bodyTextSecondary.text.toString())
        assertEquals("NDC 933", binding.tagLayoutRowText.text.toString())
        // No ad fills the ad card.
        assertEquals(View.GONE, binding.adContainer.visibility)

        // On the shelf, under the author of the card page.
        binding.addToBookshelfText.performClick()
        TestState.waitFor { binding.addToBookshelfText.text == activity.getString(R.string.in_bookshelf) }
        // Adding to the shelf creates the row with in_shelf 1 and the first author's id.
        assertEquals(1, shelfRow("in_shelf"))
        assertEquals(1096, shelfRow("author_id"))
        // Off it again, once the sheet is confirmed.
        binding.addToBookshelfText.performClick()
        // Removal needs the confirm sheet; with no reading history the whole row goes, so in_shelf
        // reads null.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        TestState.waitFor { binding.addToBookshelfText.text == activity.getString(R.string.add_to_bookshelf) }
        assertEquals(null, shelfRow("in_shelf"))

        // Read: the reader opens at the site's text, and the book joins the history.
        binding.nativeLabelText.performClick()
        val read = shadowOf(activity).nextStartedActivity
        assertEquals(ReadActivity::class.java.name, read.component!!.className)
        assertEquals(45224, read.getIntExtra("card_id", 0))
        // Example: ./files/45224_22393.html taken relative to cards/001096/card45224.html gives
        // cards/001096/files/45224_22393.html.
        assertEquals("https://www.callebex.gr.jp/cards/001096/files/45224_22393.html", read.getStringExtra("contentUrl"))
        // Opening the reader records the book in the history; the write is asynchronous, hence the
        // wait.
        TestState.waitFor { shelfRow("in_history") == 1 }

        // The authors' names open their pages.
        binding.thumbAuthorRow.performClick()
        val author = shadowOf(activity).nextStartedActivity
        assertEquals(AuthorDetailActivity::class.java.name, author.component!!.className)
        assertEquals("ワイルド オスカー", author.getStringExtra("author_name"))
        assertEquals("https://www.callebex.gr.jp/index_pages/person1096.html", author.getStringExtra("url"))
        binding.bodyTextSecondary.performClick()
        // Each author's name opens that author's own page, picked by the author's person id.
        assertEquals("結城 浩", shadowOf(activity).nextStartedActivity.getStringExtra("author_name"))
    }

    @Test
    fun aBookReadBeforeKeepsItsProgressAndItsHistoryOnAndOffTheShelf() {
        writeCard()
        // The row stands for earlier reading: section 2 of 4, halfway through, in the history but
        // not on the shelf.
        AppDatabase.getInstance().openHelper.writableDatabase.execSQL(
            "INSERT INTO new_reading_history (card_id, author_id, content_url, all_read, section_index, " +
                "section_progression, section_count, in_shelf, in_history, created_time, visited_time) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf(45224, 1096, "https://www.callebex.gr.jp/cards/001096/files/45224_22393.html", 0, 2, 0.5, 4, 0, 1, 1_000, 2_000))
        val activity = open()
        val binding = activity.binding
        // The shelf click must see the stored row; the asserts after it show that its progress was
        // kept.
        TestState.waitFor { binding.scrollBody.isShown && activity.viewModel.bookShelfItem.value != null }

        binding.addToBookshelfText.performClick()
        TestState.waitFor { shelfRow("in_shelf") == 1 }
        assertEquals(0, shelfRow("all_read"))
        // Adding to the shelf keeps all_read 0 and section 2 from the stored row.
        assertEquals(2, shelfRow("section_index"))
        // The reader opens where the book was left.
        TestState.waitFor { binding.addToBookshelfText.text == activity.getString(R.string.in_bookshelf) }
        binding.nativeLabelText.performClick()
        val read = shadowOf(activity).nextStartedActivity
        // The reader gets progression 0.5 and fragment index 2 from section_progression and
        // section_index, and is told the book is on the shelf.
        assertEquals(0.5, read.getDoubleExtra("progression", 0.0), 0.0)
        assertEquals(2, read.getIntExtra("fragment_index", 0))
        assertTrue(read.getBooleanExtra("is_in_bookshelf", false))

        // Off the shelf, it stays in the history.
        binding.addToBookshelfText.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        TestState.waitFor { shelfRow("in_shelf") == 0 }
        // Unlike in the first test, the row stays, with in_history 1 and in_shelf 0.
        assertEquals(1, shelfRow("in_history"))
    }

    @Test
    fun theReportDialogWritesItsFeedbackDocument() {
        writeCard()
        val activity = open()
        TestState.waitFor { activity.binding.scrollBody.isShown }
        activity.binding.moreButton.performClick()
        // The feedback entry sits in the more button's popup, which is reached through the
        // application's latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.feedback).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<CheckBox>(R.id.check_typography_error).isChecked = true
        dialog.findViewById<EditText>(R.id.feedback_other).setText("三頁目")
        dialog.findViewById<View>(R.id.send).performClick()
        // Runs the pending main-thread work, so the send finishes before the file is read.
        ShadowLooper.idleMainLooper()

        // The store is a JSON file in filesDir whose feedback object holds the document under
        // whatever key it was given; the test takes the first key.
        val store = JSONObject(File(activity.filesDir, "firestore.json").readText()).getJSONObject("feedback")
        val document = store.getJSONObject(store.keys().next())
        // msg starts with the card id and ends with the free text, with the checkbox states in
        // between.
        assertEquals("45224, false, true, 三頁目", document.getString("msg"))
        // os is the release and the SDK level, separated by two spaces.
        assertEquals("${Build.VERSION.RELEASE}  ${Build.VERSION.SDK_INT}", document.getString("os"))
        assertEquals(activity.getString(R.string.feedback_send_success), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aMissingCardPageShowsTheErrorAndRetryLoadsIt() {
        val activity = open()
        // The loading binding's root serves as the error view here.
        val error = activity.binding.loadingBinding!!.root as View
        TestState.waitFor { error.isShown }
        assertFalse(activity.binding.scrollBody.isShown)

        writeCard()
        // Retry fetches the card page again, which now exists.
        activity.binding.loadingBinding!!.retry.performClick()
        // The page shows at once; its fields are bound in a later pass (the binding's next frame).
        TestState.waitFor { activity.binding.scrollBody.isShown && activity.binding.readNowText.text.isNotEmpty() }
        assertFalse(error.isShown)
        assertEquals("幸福な王子", activity.binding.readNowText.text.toString())
    }

    @Test
    fun aTextOnAnotherSiteOpensInTheBrowser() {
        // The text link is a full address off the site.
        writeCard("https://www.example.org/happy-prince.html")
        val activity = open()
        TestState.waitFor { activity.binding.scrollBody.isShown }
        activity.binding.nativeLabelText.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(me.soltatia.bunko.ui.BrowserActivity::class.java.name, started.component!!.className)
        assertEquals("https://www.example.org/happy-prince.html", started.getStringExtra("url"))
        // The browser gets an empty title extra.
        assertTrue(started.getStringExtra("title")!!.isEmpty())
        // Even so, the book is recorded in the history.
        TestState.waitFor { shelfRow("in_history") == 1 }
    }
}
