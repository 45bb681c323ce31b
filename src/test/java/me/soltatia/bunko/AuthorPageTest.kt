/*
 * Drives the author page and the favourite-authors list under Robolectric against pages set up
 * through LibrarySite, checking both the screens and the favorite_author table. Each test first
 * writes its page or rows, then opens the activity and waits for the asynchronous load before
 * asserting. tearDown stops the site and resets TestState, so one test's pages and state do not
 * carry into the next.
 */
package me.soltatia.bunko

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.soltatia.bunko.db.AppDatabase
import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity
import me.soltatia.bunko.ui.AuthorDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AuthorPageTest {
    private val site = LibrarySite()
    private val url = "https://www.callebex.gr.jp/index_pages/person879.html"
    /**
     * This is sixty characters, so the description shown is cut short and only the dialog holds it
     * in full.
     */
    private val about = "東京生まれ。".repeat(10)

    @After
    fun tearDown() {
        site.stop()
        TestState.reset()
    }

    /**
     * There are two works in the ordered list, so the works list holds 2 rows and article_count
     * becomes 2 when the author is starred.
     */
    private fun authorPage() = site.page("index_pages/person879.html", """
        <table><tr><td class="header">作家名：</td><td>芥川 竜之介</td></tr>
        <tr><td class="header">作家名読み：</td><td>あくたがわ りゅうのすけ</td></tr>
        <tr><td class="header">ローマ字表記：</td><td>Akutagawa, Ryunosuke</td></tr>
        <tr><td class="header">生年：</td><td>1892-03-01</td></tr>
        <tr><td class="header">没年：</td><td>1927-07-24</td></tr>
        <tr><td class="header">人物について：</td><td>$about</td></tr></table>
        <ol><li><a href="../cards/000879/card127.html">羅生門</a>　（新字旧仮名、作品ID：127）　</li>
        <li><a href="../cards/000879/card92.html">蜘蛛の糸</a>　（新字新仮名、作品ID：92）　</li></ol>""")

    private fun open(): AuthorDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthorDetailActivity::class.java)
            .putExtra("author_name", "芥川 竜之介").putExtra("url", url)
        return site.open(AuthorDetailActivity::class.java, intent)
    }

    /**
     * Reads the ids newest first, the order the favourites screen is expected to show.
     */
    private fun favoriteIds(): List<Int> = AppDatabase.getInstance()
        .query("SELECT author_id FROM favorite_author ORDER BY created_date DESC", null)
        .use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }

    /**
     * The insert is positional, so the six values must follow the table's column order; time is
     * the value that created_date ordering sorts on.
     */
    private fun addFavorite(id: Int, name: String, time: Long) = AppDatabase.getInstance().openHelper.writableDatabase
        .execSQL("INSERT INTO favorite_author VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(id, name, "かな", 3, "https://www.callebex.gr.jp/index_pages/person$id.html", time))

    @Test
    fun theAuthorPageShowsTheDetailsAndWorksAndAWorkOpensItsDetail() {
        authorPage()
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The list reaching two rows shows that the page has been loaded and parsed.
        TestState.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("あくたがわ りゅうのすけ", activity.findViewById<TextView>(R.id.kana).text.toString())
        assertEquals("1892-03-01", activity.findViewById<TextView>(R.id.birth).text.toString())
        val desc = activity.findViewById<TextView>(R.id.desc)
        // The description shown is the first N characters, N being the integer resource, followed
        // by the expand label.
        assertEquals(about.take(activity.resources.getInteger(R.integer.author_detail_desc_length_36)) + "...もっと", desc.text.toString())
        desc.performClick()
        // The click opens a dialog whose desc view holds all sixty characters.
        assertEquals(about, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.desc).text.toString())
        list.secondRowOpensCard92(activity)
    }

    @Test
    fun theStarAddsAndRemovesTheFavourite() {
        authorPage()
        val activity = open()
        // Waiting both for the parsed author and for a false favourite flag makes sure the star
        // starts off.
        TestState.waitFor { activity.getViewModel().author != null && activity.getViewModel().authorLiveData.value == false }
        val star = activity.findViewById<ImageView>(R.id.favorite)
        star.performClick()
        TestState.waitFor { activity.getViewModel().authorLiveData.value == true }
        assertEquals(listOf(879), favoriteIds())
        AppDatabase.getInstance().query("SELECT author_name, name_kana, article_count, link FROM favorite_author", null).use {
            it.moveToFirst()
            // article_count is read with getString, so the number 2 compares as the text "2".
            assertEquals(listOf("芥川 竜之介", "あくたがわ りゅうのすけ", "2", url), (0..3).map { i -> it.getString(i) })
        }
        // createdFromResId confirms which drawable the star shows, first on and then off.
        assertEquals(R.drawable.ic_round_star_selected_24, shadowOf(star.drawable).createdFromResId)
        star.performClick()
        TestState.waitFor { activity.getViewModel().authorLiveData.value == false }
        assertEquals(emptyList<Int>(), favoriteIds())
        assertEquals(R.drawable.ic_round_star_24, shadowOf(star.drawable).createdFromResId)
    }

    @Test
    fun aMissingAuthorPageShowsTheErrorAndRetryLoadsIt() {
        // No page has been written yet, so the first load fails and shows the error view.
        val activity = open()
        val error = activity.findViewById<View>(R.id.error_view)
        TestState.waitFor { error.visibility == View.VISIBLE }
        authorPage()
        error.findViewById<View>(R.id.retry).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        TestState.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun favouriteAuthorsOpensOneDeletesOneAndAllAfterConfirming() {
        addFavorite(879, "芥川 竜之介", 1_000)
        addFavorite(148, "夏目 漱石", 2_000)
        addFavorite(35, "太宰 治", 3_000)
        val main = site.open(MainActivity::class.java)
        main.findViewById<View>(R.id.nav_other).performClick()
        // Lets the other tab's fragment be created before its favourite-author entry is looked up.
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.favorite_author).performClick()
        val activity = site.open(FavoriteAuthorActivity::class.java, shadowOf(main).nextStartedActivity)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        TestState.waitFor { list.adapter!!.itemCount == 3 }
        // getChildAt needs every row laid out as a child view.
        list.layoutAll()
        // Times 3000, 2000 and 1000 put the last added first.
        assertEquals(listOf("太宰 治", "夏目 漱石", "芥川 竜之介"),
            (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
        list.getChildAt(1).performClick()
        // Child 1 is the middle row, id 148, so the started page's url ends in person148.
        assertEquals("https://www.callebex.gr.jp/index_pages/person148.html", shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        list.getChildAt(1).findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        TestState.waitFor { list.adapter!!.itemCount == 2 }
        // The row's delete goes through the same confirm sheet; ids 35 and 879 remain, still
        // newest first.
        assertEquals(listOf(35, 879), favoriteIds())

        // The activity-level delete, unlike the row's, removes everything and shows its own
        // message.
        activity.findViewById<View>(R.id.delete).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.msg_sure_to_delete_all), sheet.findViewById<TextView>(R.id.message).text.toString())
        sheet.findViewById<View>(R.id.confirm).performClick()
        TestState.waitFor { activity.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertEquals(emptyList<Int>(), favoriteIds())
        assertEquals(View.GONE, list.visibility)
        // Confirming also closes the sheet.
        assertEquals(false, sheet.isShowing)
    }
}
