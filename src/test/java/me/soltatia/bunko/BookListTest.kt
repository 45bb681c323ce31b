/*
 * Drives the book list screen against the seeded catalogue from TestState, and tearDown resets
 * that state so rows added by one test never reach the next. catalogue inserts extra rows straight
 * into the bunko table. open starts BookListActivity with the title, query type and query content
 * extras. The tests then poll with TestState.waitFor, because pages arrive asynchronously, and
 * check paging, the closing row, the tap through to the detail screen and the empty view.
 */
package me.soltatia.bunko

import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import me.soltatia.bunko.bookInfo.ArticleDetailActivity
import me.soltatia.bunko.booklist.BookListActivity
import me.soltatia.bunko.widgets.AutoLoadRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookListTest {
    @After
    fun tearDown() = TestState.reset()

    /** The catalogue as seeded, with [extra] more works whose reading starts with さ. */
    private fun catalogue(extra: Int) {
        val db = TestState.seeded()
        // With extra = 0 the range 1..0 is empty, so only the seeded rows remain.
        for (i in 1..extra) {
            db.openHelper.writableDatabase.insert("bunko", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                put("card_id", 90_000 + i)
                put("title", "作品%02d".format(i))
                // The %02d padding keeps さくひん01..34 in numeric order when compared as strings, and
                // every reading starts with さ, so all of them fall under the さ index.
                put("title_sort", "さくひん%02d".format(i))
                put("ndc", "NDC 913")
                put("kana_type", 0)
                put("public_date", 20240101)
                put("info_url", "009999/card${90_000 + i}.html")
                put("author_id", 9999)
                put("author_name", "作者 名")
                put("author_type", 0)
                put("first_name_sort", "さくしゃ")
                put("second_name_sort", "な")
            })
        }
    }

    /** The list screen as the kana index and the categories start it. */
    private fun open(type: Int, content: String): BookListActivity {
        // The title extra is set to the query content, which is why the screen's title reads the
        // kana itself.
        val intent = Intent(RuntimeEnvironment.getApplication(), BookListActivity::class.java)
            .putExtra("title", content).putExtra("query_type", type).putExtra("query_content", content)
        // setup() runs the activity through create, start and resume, so the list is laid out
        // before the test scrolls it.
        return Robolectric.buildActivity(BookListActivity::class.java, intent).setup().get()
    }

    private fun BookListActivity.list() = findViewById<AutoLoadRecyclerView>(R.id.list)

    @Test
    fun aKanaListLoadsThirtyAPageAndEndsWithTheAllLoadedRow() {
        // 34 added works plus the one seeded さ book make 35 rows: a first page of 30, then 5 more.
        catalogue(34)
        val activity = open(1, "さ")
        val list = activity.list()
        TestState.waitFor { list.adapter!!.itemCount == 30 }
        assertEquals("さ", activity.binding.title.text.toString())

        // Scrolled to its end, the list asks for the next page: the five left and the closing row.
        list.scrollBy(0, 100_000)
        // 30 + 5 + 1 = 36, so the closing row sits at position 35 and the last book at 34.
        TestState.waitFor { list.adapter!!.itemCount == 36 }
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // position 35 is scrolled into view first.
        list.scrollToPosition(35)
        TestState.waitFor { list.findViewHolderForAdapterPosition(35) != null }
        val last = list.findViewHolderForAdapterPosition(35)!!.itemView as TextView
        assertEquals(activity.getString(R.string.all_loaded), last.text.toString())
        // The catalogue's own さ book sorts after the added ones.
        assertEquals("山月記", list.findViewHolderForAdapterPosition(34)!!.itemView.findViewById<TextView>(R.id.title).text.toString())

        // A tap opens the book's page at its card.
        list.findViewHolderForAdapterPosition(34)!!.itemView.performClick()
        // Robolectric records the started intent instead of launching the activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, started.component!!.className)
        assertEquals(4307, started.getIntExtra("card_id", 0))
        assertEquals("https://www.callebex.gr.jp/cards/000119/card624.html", started.getStringExtra("url"))
    }

    @Test
    fun aListWithoutBooksShowsTheEmptyView() {
        catalogue(0)
        // Query type 2 with "999" matches no row, so the first load comes back empty.
        val activity = open(2, "999")
        TestState.waitFor { activity.findViewById<View>(R.id.empty_view).isShown }
        // An empty result adds no closing row, so the adapter holds nothing at all.
        assertEquals(0, activity.list().adapter!!.itemCount)
    }
}
