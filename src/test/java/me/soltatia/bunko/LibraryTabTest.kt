/*
 * Drives MainActivity's library tab under Robolectric against pages set up through LibrarySite.
 * The tests check that each inner tab lists what those pages hold and that a tap starts the right
 * screen with the right extras. Every tab test reaches its page through libraryPage, which taps
 * the bottom bar and then the inner tabs in order, idling the main looper after each step so
 * fragment changes finish before any view is looked up. Loads that finish later are awaited with
 * TestState.waitFor before assertions. tearDown stops the site and resets TestState after every
 * test.
 */
package me.soltatia.bunko

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.soltatia.bunko.booklist.BookListActivity
import me.soltatia.bunko.ui.AuthorDetailActivity
import me.soltatia.bunko.ui.CategoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.google.android.material.tabs.TabLayout
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryTabTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with its own LibrarySite.
     */
    private val site = LibrarySite()

    @After
    fun tearDown() {
        site.stop()
        TestState.reset()
    }

    /** MainActivity on the library tab, after a tap on each of its tabs at [positions]; the last one's page. */
    private fun libraryPage(vararg positions: Int): Pair<MainActivity, View> {
        val activity = site.open(MainActivity::class.java)
        activity.findViewById<View>(R.id.nav_library).performClick()
        ShadowLooper.idleMainLooper()
        // The library page of the bottom pager is found under tag f2. The inner tabs' pages sit in
        // this fragment's child manager under the same f-plus-position form, so positions.last()
        // names the page returned.
        val tab = activity.supportFragmentManager.findFragmentByTag("f2")!!
        for (position in positions) {
            tab.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(position)!!.select()
            ShadowLooper.idleMainLooper()
        }
        // positions.last() throws on an empty vararg, so every caller passes at least one
        // position.
        return activity to tab.childFragmentManager.findFragmentByTag("f${positions.last()}")!!.requireView()
    }

    /**
     * Reads the text of view id in each child currently attached, in child order; only laid-out
     * rows are children, so callers lay the list out first.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun aKanaOpensTheBookListOfWorksUnderIt() {
        val (activity, view) = libraryPage(0)
        val list = view.findViewById<RecyclerView>(R.id.list)
        list.layoutAll()
        // The kana list's children are TextViews themselves; the first one reading こ is tapped.
        val kana = (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "こ" }
        kana.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BookListActivity::class.java.name, intent.component!!.className)
        assertEquals(activity.getString(R.string.title_book_list_by_kana, "こ"), intent.getStringExtra("title"))
        // A kana tap hands the book list query type 1 with the kana itself as the query content.
        assertEquals(1, intent.getIntExtra("query_type", 0))
        assertEquals("こ", intent.getStringExtra("query_content"))
    }

    @Test
    fun anAuthorRowListsItsAuthorsAndATapOpensTheAuthorPage() {
        // Two authors: the second has a count of 0 and an alias link, which its row shows in
        // another_name.
        site.page("index_pages/person_a.html", """<ol>
            <li><a href="person879.html#sakuhin_list_1">芥川 竜之介</a>　(公開中：2)</li>
            <li><a href="person7.html">有島 武郎</a>　(公開中：0) 別名 <a href="person8.html">有島 生馬</a></li>
            </ol>""")
        val (activity, view) = libraryPage(1)
        val list = view.findViewById<RecyclerView>(R.id.author_list)
        // The rows arrive after the page is fetched, so the test waits for both before laying them
        // out.
        TestState.waitFor { list.adapter!!.itemCount == 2 }
        list.layoutAll()
        assertEquals(listOf("芥川 竜之介", "有島 武郎"), list.texts(R.id.name))
        // The count is the text inside the parentheses, so (公開中：2) becomes 公開中：2; the full-width
        // space and brackets are dropped.
        assertEquals(listOf("公開中：2", "公開中：0"), list.texts(R.id.public_count))
        assertEquals("有島 生馬", list.getChildAt(1).findViewById<TextView>(R.id.another_name).text)
        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AuthorDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("芥川 竜之介", intent.getStringExtra("author_name"))
        // The relative href person879.html#sakuhin_list_1 comes back resolved against the site's
        // index_pages directory, with its fragment dropped.
        assertEquals("https://www.callebex.gr.jp/index_pages/person879.html", intent.getStringExtra("url"))

        site.page("index_pages/person_na.html", """<ol><li><a href="person148.html">夏目 漱石</a>　(公開中：5)</li></ol>""")
        // Checking the な row fetches person_na.html and replaces the list with its single author.
        view.findViewById<View>(R.id.category_na).performClick()
        TestState.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("夏目 漱石"), list.layoutAll().texts(R.id.name))
        // A rotation keeps the checked row and its authors.
        val turned = (site.screens.last().recreate().get() as MainActivity).supportFragmentManager.findFragmentByTag("f2")!!
            .childFragmentManager.findFragmentByTag("f1")!!.requireView()
        val shown = turned.findViewById<RecyclerView>(R.id.author_list)
        // The recreated fragment fills its adapter again, so the test waits for rows before
        // checking the kept state.
        TestState.waitFor { shown.adapter!!.itemCount > 0 }
        assertEquals(true, turned.findViewById<RadioButton>(R.id.category_na).isChecked)
        assertEquals(listOf("夏目 漱石"), shown.layoutAll().texts(R.id.name))
    }

    @Test
    fun anEmptyRowShowsTheEmptyViewAMissingOneTheErrorAndRetryLoadsIt() {
        site.page("index_pages/person_a.html", "<ol></ol>")
        val (_, view) = libraryPage(1)
        // Collects which of the three panels is visible, so each wait also asserts that exactly
        // one of them shows.
        val shown = { listOf(R.id.empty_view, R.id.error_view, R.id.author_list).filter { view.findViewById<View>(it).visibility == View.VISIBLE } }
        TestState.waitFor { shown() == listOf(R.id.empty_view) }
        // No page exists yet for か, so its fetch fails and only the error panel shows.
        view.findViewById<View>(R.id.category_ka).performClick()
        TestState.waitFor { shown() == listOf(R.id.error_view) }
        site.page("index_pages/person_ka.html", """<ol><li><a href="person74.html">梶井 基次郎</a>　(公開中：1)</li></ol>""")
        // The page is set up only after the failure, so the author list replacing the error panel
        // proves retry fetches the row again.
        view.findViewById<View>(R.id.error_view).findViewById<View>(R.id.retry).performClick()
        TestState.waitFor { shown() == listOf(R.id.author_list) }
        assertEquals(listOf("梶井 基次郎"), view.findViewById<RecyclerView>(R.id.author_list).layoutAll().texts(R.id.name))
    }

    /**
     * The index's own rows cannot open a class: the delimiter that splits the stored counts and the
     * prefix of the class page's URL are blank in the source. So the class screen is opened as the
     * index would open it, with the page's whole URL.
     */
    @Test
    fun aClassListsItsDivisionsADivisionItsSectionsAndASectionOpensItsBooks() {
        // Division 910 links to its own page, while 900 has no link and a count of 0.
        site.page("index_pages/ndc9.html", """<table class="navi"><tr>
            <td><a href="ndc910.html">910 日本文学 (21)</a></td><td>900 文学 (0)</td></tr></table>""")
        site.page("index_pages/ndc910.html", """<table class="navi"><tr>
            <td><a href="ndc913.html">913 小説 (120)</a></td><td><a href="ndc911.html">911 詩歌 (8)</a></td></tr></table>""")
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryActivity::class.java).putExtra("name", "文学")
            .putExtra("url", "https://www.callebex.gr.jp/index_pages/ndc9.html").putExtra("is_child", false).putExtra("from_home_page", false)
        val activity = site.open(CategoryActivity::class.java, intent)
        val list = { activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<RecyclerView>(R.id.list) }
        TestState.waitFor { list().adapter!!.itemCount == 2 }
        list().layoutAll()
        // Rows come out in code order, 900 before 910, though the page lists 910 first. Titles
        // come from the string resources n900 and n910, not from the page text.
        assertEquals(listOf("900", "910"), list().texts(R.id.ndc))
        assertEquals(listOf(activity.getString(R.string.n900), activity.getString(R.string.n910)), list().texts(R.id.title))
        // The 900 row, the one without a link, is disabled.
        assertEquals(false, list().getChildAt(0).isEnabled)
        list().getChildAt(1).performClick()
        // The division opens as a new fragment on the back stack in the same container, so the
        // wait needs one back-stack entry and the new rows.
        TestState.waitFor { activity.supportFragmentManager.backStackEntryCount == 1 && list().adapter!!.itemCount == 2 }
        assertEquals(listOf("911", "913"), list().layoutAll().texts(R.id.ndc))
        list().getChildAt(1).performClick()
        val books = shadowOf(activity).nextStartedActivity
        assertEquals(BookListActivity::class.java.name, books.component!!.className)
        // Section 913 opens the book list with query type 2 and its code as the query content.
        assertEquals(2, books.getIntExtra("query_type", 0))
        assertEquals("913", books.getStringExtra("query_content"))
    }

    /**
     * The class pages through the tab's own tabs, before the counts are fetched and after: the
     * stored counts are not split (the delimiter is a hidden blank), so only row 0 holds one, and
     * its URL lacks the hidden prefix, which the class screen answers with its error panel.
     */
    @Test
    fun theClassPagesOpenWithAndWithoutCountsAndTheirRowsAnswer() {
        // Runs twice, first with no counts file on disk and then with one, reaching the page anew
        // through libraryPage on each pass.
        for (fetched in listOf(false, true)) {
            // Written under site.pages at the path the tab reads its counts from; only classes 0
            // and 9 appear, each with its count in a small tag.
            if (fetched) File(site.pages, "ndc-catalog.example/index.html").apply { parentFile.mkdirs() }.writeText(
                "<table class=\"navi\"><tr><td>0 総記 <small>(12件)</small></td><td>9 文学 <small>(40件)</small></td></tr></table>")
            // Selects inner tabs 1, 3 and 2 in turn on the same tab row, then returns page f2,
            // which is itself the RecyclerView.
            val (activity, page) = libraryPage(1, 3, 2)
            val list = page as RecyclerView
            // With counts, the wait keeps laying out until row 0's count is filled; without them,
            // one layout is enough.
            if (fetched) TestState.waitFor { list.layoutAll().texts(R.id.count)[0].isNotEmpty() } else list.layoutAll()
            // Names for all ten rows come from the resources n000 through n900, built from the row
            // index; index 3 gives n300.
            assertEquals((0..9).map { activity.getString(activity.resources.getIdentifier("n${it}00", "string", activity.packageName)) }, list.texts(R.id.name))
            // After the fetch, row 0 holds all ten counts joined by |. The page's 0 and 9 cells
            // fill places 0 and 9, and the eight classes it lacks read null.
            assertEquals(if (fetched) "12件|null|null|null|null|null|null|null|null|40件" else "", list.texts(R.id.count)[0])
            assertEquals(List(9) { "" }, list.texts(R.id.count).drop(1))
            // Row 5 has nothing to open in either pass, so a tap shows only the there_is_nothing
            // toast.
            list.getChildAt(5).performClick()
            assertEquals(activity.getString(R.string.there_is_nothing), ShadowToast.getTextOfLatestToast())
            // Cleared so the toast check on row 0 cannot match the one from row 5.
            ShadowToast.reset()
            list.getChildAt(0).performClick()
            val opened = shadowOf(activity).nextStartedActivity
            // Without counts, row 0 also shows the toast and starts no screen.
            if (!fetched) {
                assertEquals(activity.getString(R.string.there_is_nothing), ShadowToast.getTextOfLatestToast())
                assertEquals(null, opened)
                continue
            }
            assertEquals(CategoryActivity::class.java.name, opened.component!!.className)
            // With counts, row 0 starts CategoryActivity, and running that intent ends on its
            // error panel.
            val screen = site.open(CategoryActivity::class.java, opened)
            val panel = { screen.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<View>(R.id.error_view) }
            TestState.waitFor { panel().visibility == View.VISIBLE }
        }
    }
}
