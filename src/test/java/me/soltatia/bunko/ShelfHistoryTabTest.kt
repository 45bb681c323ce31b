/*
 * Drives MainActivity's shelf tab, whose pager holds a bookshelf page and a reading-history page,
 * from stored rows to what is shown and started. Each test first writes reading-history rows
 * through the app's DAO once the catalogue is seeded, so titles come from the catalogue by card
 * id. It then opens the tab from the bottom bar and lays lists out by hand so their rows exist.
 * Checks poll because the database answers on other threads, and taps are judged by the next
 * started intent, the latest dialog or popup, MMKV keys and the stored row.
 */
package me.soltatia.bunko

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bookshelf.BookShelfFragment
import app.dao.BookShelfRepository
import app.history.HistoryAdapter
import app.history.ReadingHistoryFragment
import app.library.model.NewReadingHistory
import app.util.articleDir
import com.tencent.mmkv.MMKV
import history.HistoryFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.soltatia.bunko.bookInfo.ArticleDetailActivity
import me.soltatia.bunko.data.BunkoBook
import me.soltatia.bunko.db.AppDatabase
import me.soltatia.bunko.ui.AuthorDetailActivity
import me.soltatia.bunko.ui.BrowserActivity
import me.soltatia.bunko.ui.ReadActivity
import me.soltatia.bunko.widgets.HorizontalProgressBar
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

@RunWith(RobolectricTestRunner::class)
class ShelfHistoryTabTest {
    @After
    fun tearDown() = TestState.reset()

    private val db get() = AppDatabase.getInstance()

    /** Puts rows in through the app's DAO, once the catalogue is seeded. */
    private fun put(vararg rows: NewReadingHistory) = runBlocking {
        // Writing only after the seed keeps these inserts from racing the database's creation, and
        // each card id then already has its title in the bunko table.
        TestState.seeded()
        rows.forEach { db.readingHistoryDao().insertHistory(it) }
    }

    /**
     * The flow's first value is the row as stored now; the tests read null from it once the row is
     * deleted.
     */
    private fun stored(cardId: Int) = runBlocking { db.readingHistoryDao().observeByCardId(cardId).first() }

    private lateinit var activity: MainActivity

    /** MainActivity, bottom bar "shelf", as a user reaches the tab. */
    private fun openTab(page: Int = 0): HistoryFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_shelf).performClick()
        ShadowLooper.idleMainLooper()
        // The activity's fragment manager holds the shelf tab under "f1", and its pages use the
        // same "f" plus position tags; idling after setting the page creates the chosen page
        // fragment.
        val tab = activity.supportFragmentManager.findFragmentByTag("f1") as HistoryFragment
        tab.binding.viewPager.currentItem = page
        ShadowLooper.idleMainLooper()
        return tab
    }

    private fun shelf(tab: HistoryFragment) = tab.childFragmentManager.findFragmentByTag("f0") as BookShelfFragment
    private fun history(tab: HistoryFragment) = tab.childFragmentManager.findFragmentByTag("f1") as ReadingHistoryFragment

    /** The rows on screen, each the text of view [id]. */
    private fun rows(list: RecyclerView, id: Int): List<String> {
        // A fixed layout of 1080 by 4000 px makes the list bind rows for its current data before
        // they are read, and 4000 px is tall enough for every row these tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** Waits for the list to show [expected] (the database answers on another thread), then checks it. */
    private fun assertRows(expected: List<String>, list: RecyclerView, id: Int) {
        // runCatching swallows waitFor's "timed out", so a list that never matches fails on the
        // assertion below, which shows both the expected and the actual rows.
        runCatching { TestState.waitFor { rows(list, id) == expected } }
        assertEquals(expected, rows(list, id))
    }

    /**
     * Gives null, and so a NullPointerException, for a position not yet laid out, so call it only
     * after assertRows.
     */
    private fun item(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Robolectric removes each started intent it returns, oldest first, so each tap's intent must
     * be read before the next tap.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Stays the last dialog shown even after it is dismissed, which is how the tests see a sheet
     * close.
     */
    private fun sheet(): Dialog = ShadowDialog.getLatestDialog()

    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun menu(tab: HistoryFragment, id: Int) {
        click(tab.binding.more)
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id))
    }

    /**
     * Card 301 is off the shelf. The first order follows visit time, newest first (127 at 3000,
     * 1567 at 2000, 773 at 1000); sorting by addition follows created time, so 773 at 3000 comes
     * first.
     */
    @Test
    fun shelfListsInEachSortAndLayout() {
        put(historyRow(773, 148, 1, 0, 3_000, 1_000).apply { sectionIndex = 1; sectionCount = 4; sectionProgression = 0.5 },
            historyRow(127, 879, 1, 1, 1_000, 3_000), historyRow(1567, 35, 1, 0, 2_000, 2_000), historyRow(301, 35, 0, 1, 4_000, 4_000))
        val tab = openTab()
        val list = shelf(tab).binding.bookList
        assertRows(listOf("羅生門", "走れメロス", "こころ"), list, R.id.cover_title)
        // (1 + 0.5) of 4 sections fills 4 of the 10 dots.
        assertEquals(4, item(list, 2).findViewById<HorizontalProgressBar>(R.id.progress_bar).filledCount)

        menu(tab, R.id.sort)
        click(sheet().findViewById(R.id.sort_by_addition))
        assertRows(listOf("こころ", "走れメロス", "羅生門"), list, R.id.cover_title)
        menu(tab, R.id.sort)
        assertTrue(sheet().findViewById<RadioButton>(R.id.sort_by_addition).isChecked)
        // With these books, title order equals addition order, so only shelf_sort being 2 below
        // shows that the title sort took effect.
        click(sheet().findViewById(R.id.sort_by_title))
        menu(tab, R.id.layout_toggle)
        assertRows(listOf("こころ", "走れメロス", "羅生門"), list, R.id.title)
        // Card 773 stands at (1 + 0.5) / 4 = 37.50%; the other two rows set no section fields and
        // show 0.00%.
        assertRows(listOf("読了率: 37.50%", "読了率: 0.00%", "読了率: 0.00%"), list, R.id.percent)
        // decodeInt defaults to 0 here, so the values 2 and 1 prove that both choices were written
        // to MMKV.
        assertEquals(2, MMKV.defaultMMKV()!!.decodeInt("shelf_sort", 0))
        assertEquals(1, MMKV.defaultMMKV()!!.decodeInt("shelf_layout_type", 0))
    }

    /**
     * The extras come from the stored row: contentUrl is its URL, progression is its
     * sectionProgression of 0.25, and fragment_index is its sectionIndex of 2.
     */
    @Test
    fun shelfTapOpensTheReaderAtTheSavedPlace() {
        put(historyRow(773, 148, 1, 0, 3_000, 1_000).apply { sectionIndex = 2; sectionCount = 4; sectionProgression = 0.25 })
        val list = shelf(openTab()).binding.bookList
        assertRows(listOf("こころ"), list, R.id.cover_title)
        click(item(list, 0))
        val intent = started()
        assertEquals(ReadActivity::class.java.name, intent.component!!.className)
        assertEquals(773, intent.getIntExtra("card_id", 0))
        assertEquals("https://www.callebex.gr.jp/cards/773/files/773.html", intent.getStringExtra("contentUrl"))
        assertEquals(0.25, intent.getDoubleExtra("progression", 0.0), 0.0)
        assertEquals(2, intent.getIntExtra("fragment_index", 0))
        assertTrue(intent.getBooleanExtra("is_in_bookshelf", false))
    }

    /**
     * A layout type stored before launch is used at once, so rows show the detail layout's title
     * view; a URL on another host opens the browser instead of the reader.
     */
    @Test
    fun savedDetailLayoutAndABookOffTheSiteOpensTheBrowser() {
        MMKV.defaultMMKV()!!.encode("shelf_layout_type", 1)
        put(historyRow(127, 879, 1, 0, 1_000, 1_000, "https://example.org/rashomon.html"))
        val list = shelf(openTab()).binding.bookList
        assertRows(listOf("羅生門"), list, R.id.title)
        click(item(list, 0))
        val intent = started()
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.org/rashomon.html", intent.getStringExtra("url"))
    }

    /**
     * Row 0 is card 127, visited at 3000. The first action opens author 879's screen with the name
     * and person page; the second opens the detail screen, whose card page path pads the author id
     * to six digits, 000879.
     */
    @Test
    fun shelfLongPressOpensAuthorAndDetailAndRemovesAfterConfirmation() {
        put(historyRow(127, 879, 1, 1, 1_000, 3_000), historyRow(773, 148, 1, 0, 2_000, 2_000))
        val page = shelf(openTab())
        val list = page.binding.bookList
        assertRows(listOf("羅生門", "こころ"), list, R.id.cover_title)

        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.first_action))
        var intent = started()
        assertEquals(AuthorDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("芥川 竜之介", intent.getStringExtra("author_name"))
        assertEquals("https://www.callebex.gr.jp/index_pages/person879.html", intent.getStringExtra("url"))

        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.second_action))
        intent = started()
        assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(127, intent.getIntExtra(ArticleDetailActivity.Launcher.EXTRA_CARD_ID, 0))
        assertEquals("https://www.callebex.gr.jp/cards/000879/card127.html", intent.getStringExtra(ArticleDetailActivity.Launcher.EXTRA_URL))

        // Removal asks first: cancel leaves inShelf at 1, and only confirm takes the book off the
        // shelf and closes the sheet.
        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.third_action))
        click(sheet().findViewById(R.id.cancel))
        assertEquals(1, stored(127).inShelf)
        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.third_action))
        click(sheet().findViewById(R.id.confirm))
        assertRows(listOf("こころ"), list, R.id.cover_title)
        // The book is still in the history, so it keeps its row there.
        assertEquals(1, stored(127).inHistory)
        assertFalse(sheet().isShowing)
        // Card 773 is now row 0 and has inHistory 0, so removing it empties the list and shows the
        // empty view.
        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.third_action))
        click(sheet().findViewById(R.id.confirm))
        TestState.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)
    }

    /**
     * Card 301 has inHistory 0 and is left out; the rest follow visit time, newest first: 127,
     * 1567, 773. Row 2, card 773, is shelved, so the reader gets progression 0.5 and section 3;
     * row 0, card 127, is not shelved.
     */
    @Test
    fun historyListsNewestFirstAndATapReopensTheBook() {
        put(historyRow(773, 148, 1, 1, 1_000, 1_000).apply { sectionIndex = 3; sectionCount = 5; sectionProgression = 0.5 },
            historyRow(127, 879, 0, 1, 1_000, 3_000), historyRow(1567, 35, 0, 1, 1_000, 2_000), historyRow(301, 35, 1, 0, 1_000, 4_000))
        val list = history(openTab(1)).binding.list
        assertRows(listOf("羅生門", "走れメロス", "こころ"), list, R.id.title)
        click(item(list, 2))
        val intent = started()
        assertEquals(ReadActivity::class.java.name, intent.component!!.className)
        assertEquals(773, intent.getIntExtra("card_id", 0))
        assertEquals(0.5, intent.getDoubleExtra("progression", 0.0), 0.0)
        assertEquals(3, intent.getIntExtra("fragment_index", 0))
        assertTrue(intent.getBooleanExtra("is_in_bookshelf", false))
        click(item(list, 0))
        assertFalse(started().getBooleanExtra("is_in_bookshelf", true))
    }

    /**
     * Cards 100001 to 100101 are visited at their own id, so 100101 comes first; since only 100
     * are kept, 100001 drops out and 100002 ends the adapter's full list.
     */
    @Test
    fun historyShowsTheNewestHundred() {
        val books = (1..101).map { BunkoBook(100_000 + it, "本$it", "ほん", null, null, 0, 0, "000001/card$it.html", 1, "著者", 0, "", "") }
        put(*books.map { historyRow(it.cardId, 1, 0, 1, 1_000, it.cardId.toLong()) }.toTypedArray())
        runBlocking { db.bunkoBookDao().insertAll(books) }
        val list = history(openTab(1)).binding.list
        TestState.waitFor { list.adapter!!.itemCount == 100 }
        assertEquals("本101", rows(list, R.id.title)[0])
        assertEquals(100_002, (list.adapter as HistoryAdapter).currentList.last().cardId)
    }

    /**
     * The list keeps observing the database, so a progress update made through the repository
     * redraws the open row from 0.00% to 50.00%.
     */
    @Test
    fun historyRowRedrawsWhenItsProgressChanges() {
        put(historyRow(773, 148, 0, 1, 1_000, 1_000))
        val list = history(openTab(1)).binding.list
        assertRows(listOf("読了率: 0.00%"), list, R.id.percent)
        runBlocking { BookShelfRepository.getInstance(db.readingHistoryDao()).updateProgress(773, 0, 1, 2, 0.0, 0, 1, 1_000) }
        assertRows(listOf("読了率: 50.00%"), list, R.id.percent)
    }

    /**
     * Row 0 is card 773, shelved and visited at 2000; row 1 is card 127, off the shelf, with a
     * file in its article folder so that its removal can be seen.
     */
    @Test
    fun historyLongPressOpensDetailAndAuthorAndDeletesAfterConfirmation() {
        put(historyRow(773, 148, 1, 1, 1_000, 2_000), historyRow(127, 879, 0, 1, 1_000, 1_000))
        articleDir(127).resolve("000.abk").writeText("text")
        val page = history(openTab(1))
        val list = page.binding.list
        assertRows(listOf("こころ", "羅生門"), list, R.id.title)

        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.detail_item))
        assertEquals("https://www.callebex.gr.jp/cards/000148/card773.html", started().getStringExtra(ArticleDetailActivity.Launcher.EXTRA_URL))
        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.author_item))
        assertEquals("https://www.callebex.gr.jp/index_pages/person148.html", started().getStringExtra("url"))

        // On the shelf: it only leaves the history.
        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.delete_item))
        click(sheet().findViewById(R.id.confirm))
        assertRows(listOf("羅生門"), list, R.id.title)
        assertEquals(listOf(1, 0), stored(773).let { listOf(it.inShelf, it.inHistory) })
        // Off the shelf: its row and its files go.
        item(list, 0).performLongClick()
        click(sheet().findViewById(R.id.delete_item))
        click(sheet().findViewById(R.id.confirm))
        TestState.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(null, stored(127))
        // The files go on the IO dispatcher after the row.
        TestState.waitFor { !articleDir(127).resolve("000.abk").exists() }
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)
    }

    /**
     * The history page replaces the more button with delete-all; confirming it deletes card 127's
     * row but keeps shelved card 773 with inHistory 0.
     */
    @Test
    fun clearAllHistoryAfterConfirmation() {
        put(historyRow(773, 148, 1, 1, 1_000, 2_000), historyRow(127, 879, 0, 1, 1_000, 1_000))
        val tab = openTab(1)
        val list = history(tab).binding.list
        assertRows(listOf("こころ", "羅生門"), list, R.id.title)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(tab.binding.more.visibility, tab.binding.deleteAll.visibility))
        click(tab.binding.deleteAll)
        assertEquals(activity.getString(R.string.msg_sure_to_delete_all), sheet().findViewById<TextView>(R.id.message).text.toString())
        click(sheet().findViewById(R.id.confirm))
        TestState.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(null, stored(127))
        assertEquals(listOf(1, 0), stored(773).let { listOf(it.inShelf, it.inHistory) })
    }
}
