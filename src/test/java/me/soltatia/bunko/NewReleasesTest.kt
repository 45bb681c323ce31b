/*
 * Checks the new-releases screen against pages set up through LibrarySite. It first opens with no
 * page for the running month and shows the error. Once that page exists, Retry fills the list.
 * Picking 2022 from the toolbar menu then switches to that year's December page, and scrolling to
 * the end loads November after it. tearDown stops the site and resets TestState after each test.
 */
package me.soltatia.bunko

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listing.ArticleAdapter
import me.soltatia.bunko.ui.RecentPublicActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NewReleasesTest {
    private val site = LibrarySite()

    @After
    fun tearDown() {
        site.stop()
        TestState.reset()
    }

    /** A month's page: six `normal` cells a work (date, card link and subtitle, authors, three more). */
    private fun month(name: String, day: String, titles: List<String>) = site.page("index_pages/$name.html",
        "<table>" + titles.withIndex().joinToString("") { (i, title) ->
            """<tr><td class="normal">$day</td><td class="normal"><a href="../cards/000081/card${1000 + i}.html">$title</a></td>
               <td class="normal">宮沢 賢治<br>入力者</td><td class="normal"></td><td class="normal"></td><td class="normal"></td></tr>"""
        } + "</table>")

    private fun RecyclerView.titles() = (adapter as ArticleAdapter).currentList.map { it.title }

    @Test
    fun aYearsNewReleasesLoadRetryPickAnotherYearAndLoadMore() {
        val activity = site.open(RecentPublicActivity::class.java)
        val error = activity.findViewById<View>(R.id.error_view)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // No page exists yet for the running month, so the first load fails and the error view
        // shows.
        TestState.waitFor { error.visibility == View.VISIBLE }

        // The running year's months are kept under the month alone.
        month("whatsnew${Calendar.getInstance()[Calendar.MONTH] + 1}", "2023-05-01", listOf("春と修羅"))
        // Retry asks again now that the running month's page exists. Calendar.MONTH counts from
        // zero, so May gives whatsnew5.
        error.findViewById<View>(R.id.retry).performClick()
        // The item count runs one above the number of titles: one title gives 2, twelve give 13
        // and thirteen give 14.
        TestState.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, error.visibility)
        assertEquals(listOf("春と修羅"), list.titles())

        val december = List(12) { "十二月の作品 $it" }
        month("whatsnew_2022_12", "2022-12-01", december)
        month("whatsnew_2022_11", "2022-11-01", listOf("十一月の作品"))
        // The selector opens the year menu, and the item is then picked through the toolbar's
        // menu.
        activity.findViewById<View>(R.id.year_selector).performClick()
        activity.toolbarHelper!!.menu.performIdentifierAction(R.id.year_2022, 0)
        assertEquals("2022年", activity.findViewById<TextView>(R.id.year_selector).text.toString())
        TestState.waitFor { list.adapter!!.itemCount == 13 }
        assertEquals(december, list.titles())

        assertEquals("十二月の作品 0", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        // Scrolling far past the end reaches the last row, which makes the list load the year's
        // next page, November.
        list.scrollBy(0, 100_000)
        TestState.waitFor { list.adapter!!.itemCount == 14 }
        assertEquals(december + "十一月の作品", list.titles())
    }
}
