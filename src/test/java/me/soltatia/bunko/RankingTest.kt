/*
 * Checks the ranking screen, starting from a saved ranking_date of 2024,3. That date gives one tab
 * for each of March, February and January, each tab a pager page. The first page finds no ranking
 * file and shows its error. Once the March file exists, Retry fills the list, and the second row
 * opens that work's detail.
 */
package me.soltatia.bunko

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import me.soltatia.bunko.ui.RankingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankingTest {
    private val site = LibrarySite()

    @After
    fun tearDown() {
        site.stop()
        TestState.reset()
    }

    /** A ranking page: four `normal` cells a work (rank, card link and subtitle, author, count). */
    private fun ranking(period: String, vararg works: Pair<Int, String>) = site.page("access_ranking/${period}_xhtml.html",
        "<table>" + works.withIndex().joinToString("") { (i, w) ->
            """<tr><td class="normal">${i + 1}</td><td class="normal"><a href="../cards/000879/card${w.first}.html">${w.second}</a> 副題</td>
               <td class="normal"> 芥川 竜之介 </td><td class="normal">100</td></tr>"""
        } + "</table>")

    @Test
    fun aMonthsRankingListsItsWorksRetriesOnErrorAndAWorkOpensItsDetail() {
        // The stored year and month choose the first tab, and the two months before it follow.
        MMKV.defaultMMKV()!!.encode("ranking_date", "2024,3")
        val activity = site.open(RankingActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("3月", "2月", "1月"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // ViewPager2's FragmentStateAdapter tags each page with "f" and its item id, here 202400.
        // It is a lambda so that each use looks the page up afresh.
        val page = { activity.supportFragmentManager.findFragmentByTag("f${2024 * 100L}")!!.requireView() }
        TestState.waitFor { page().findViewById<View>(R.id.error_view).visibility == View.VISIBLE }

        ranking("2024_03", 127 to "羅生門", 92 to "蜘蛛の糸")
        page().findViewById<View>(R.id.retry).performClick()
        val list = page().findViewById<RecyclerView>(R.id.list)
        // Waits only until at least the two works are in the list.
        TestState.waitFor { list.adapter!!.itemCount >= 2 }
        assertEquals(View.GONE, page().findViewById<View>(R.id.error_view).visibility)
        // The second work given to ranking is card 92, 蜘蛛の糸.
        list.secondRowOpensCard92(activity)
    }
}
