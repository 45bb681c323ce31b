/*
 * Tests MainActivity's home tab, which reads "home/<date>" documents from Firestore, stores
 * settings in MMKV and starts other screens. home writes one document with version info, the
 * latest and popular book lists, a notice and a ranking date. start builds MainActivity, takes the
 * HomeFragment tagged f0 and waits until its body is visible. clicked taps a view and returns the
 * intent it started. The tests cover which document is shown, the update dialog, pull to refresh,
 * links and the error state.
 */
package me.soltatia.bunko

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.HomeFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.tencent.mmkv.MMKV
import me.soltatia.bunko.bookInfo.ArticleDetailActivity
import me.soltatia.bunko.search.SearchActivity
import me.soltatia.bunko.ui.BrowserActivity
import me.soltatia.bunko.ui.RankingActivity
import me.soltatia.bunko.ui.RecentPublicActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @After
    fun tearDown() = TestState.reset()

    /**
     * Only title and card id vary by default; the link is relative and the description is built
     * from the title.
     */
    private fun book(title: String, cardId: Int, subTitle: String? = null, author: String = "作家 $cardId") = mapOf(
        "title" to title, "subTitle" to subTitle, "author" to author, "tag1" to "NDC 913", "tag2" to "NDC 914",
        "cardId" to cardId, "link" to "000001/card$cardId.html", "desc" to "$title の紹介",
    )

    /**
     * Gives five books titled prefix1..prefix5 with consecutive card ids from firstId.
     */
    private fun books(prefix: String, firstId: Int) = (0 until 5).map { book("$prefix${it + 1}", firstId + it) }

    /** Puts a "home" document of the given date into the document store. */
    private fun home(date: Int, latest: List<Map<String, Any?>> = books("新着", 101), code: Int = 1, level: Int = 0,
                     notice: String = "お知らせ", rankingDate: String = "2024,11") {
        // The document id and its date field both carry the date. With several documents present
        // the newest date is shown, as the first test checks.
        FirebaseFirestore.getInstance().document("home/$date").set(mapOf(
            "version" to mapOf("code" to code, "level" to level, "msg" to "直しました\\n更新してください"),
            "latest" to latest, "hot" to books("人気", 201),
            "notice" to mapOf("title" to notice, "link" to "https://www.callebex.gr.jp/index.html"),
            "rankingDate" to rankingDate, "date" to date,
        ))
    }

    private lateinit var activity: MainActivity

    /** Starts the app at its home tab and waits until the tab shows its content. */
    private fun start(loaded: Boolean = true): HomeFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        // With loaded = false the wait ends at once, for the case where the body never appears.
        TestState.waitFor { !loaded || fragment.binding.body.visibility == View.VISIBLE }
        return fragment
    }

    private fun clicked(view: View): Intent {
        view.performClick()
        // nextStartedActivity removes the intent it returns, so each call yields the one just
        // started.
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertOpensBook(cardId: Int, title: String, intent: Intent) {
        assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(cardId, intent.getIntExtra("card_id", 0))
        assertEquals(title, intent.getStringExtra("title"))
        assertEquals("000001/card$cardId.html", intent.getStringExtra("url"))
    }

    @Test
    fun homeShowsBothGridsAndTheNotice() {
        // Cover theme 1 selects the author colour checked below.
        MMKV.defaultMMKV().encode("cover_theme", 1)
        home(20241101, latest = books("古い", 1))
        // Two documents are written; the later date wins, so the 古い books never appear.
        home(20241201, latest = listOf(book("幸福な王子", 101, "王子と燕 ほか", "ワイルド\\nオスカー")) + books("新着", 102).take(4))
        val binding = start().binding

        with(binding.latestList) {
            assertEquals("幸福な王子", mainTitle.text.toString())
            assertEquals("ワイルド\nオスカー", mainAuthor.text.toString())
            assertEquals("NDC 913", mainTag1.text.toString())
            assertEquals("幸福な王子 の紹介", mainDesc.text.toString())
            // A cover shows the subtitle up to its first space.
            assertEquals("王子と燕", coverSubtitle1.text.toString())
            // The first latest book fills both the main card and cover 1, while covers 2 to 4 take
            // books 2 to 4; the fifth book is not shown.
            assertEquals(listOf("新着1", "新着2", "新着3"), listOf(coverTitle2, coverTitle3, coverTitle4).map { it.text.toString() })
            // The classical covers' author colour.
            assertEquals(-791240434, coverAuthor1.currentTextColor)
        }
        // The popular list shows its first four books on the covers.
        assertEquals(listOf("人気1", "人気2", "人気3", "人気4"), with(binding.rankingList) {
            listOf(coverTitle1, coverTitle2, coverTitle3, coverTitle4).map { it.text.toString() }
        })
        assertEquals(View.VISIBLE, binding.noticeText.visibility)
        assertEquals("お知らせ", binding.noticeText.text.toString())
        // The skeleton is gone, the spinner stopped, and the ad card hides as no ad came.
        assertEquals(null, binding.holder.getRoot().parent)
        assertFalse(binding.refreshLayout.isRefreshing)
        assertEquals(View.GONE, binding.nativeAdLayout.nativeAdView.visibility)
        // The document's ranking date is saved to MMKV under ranking_date.
        assertEquals("2024,11", MMKV.defaultMMKV().decodeString("ranking_date", null))
        // Level 0 raises no update dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aNewerVersionAtLevelTwoAsksToUpdateAndOpensTheStore() {
        home(20241201, code = 2, level = 2)
        start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.version_update), dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("直しました\n更新してください", dialog.findViewById<TextView>(R.id.message).text.toString())
        val store = clicked(dialog.findViewById(R.id.positive))
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=me.soltatia.bunko", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        // Tapping the positive button also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noUpdateDialogBelowLevelTwoOrForTheSameVersion() {
        home(20241201, code = 2, level = 1)
        start()
        assertNull(ShadowDialog.getLatestDialog())
        // The newer date makes this document the one read. Code 1 at level 2 shows no dialog, so
        // the level alone does not trigger it.
        home(20241202, code = 1, level = 2)
        start()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun pullToRefreshLoadsANewerDocument() {
        home(20241201)
        val fragment = start()
        home(20241215, latest = books("今月", 301), notice = "新しいお知らせ", rankingDate = "2024,12")
        // The private listener field of SwipeRefreshLayout is read by reflection so that onRefresh
        // can be called as a swipe would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(fragment.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The test polls until the newer document's first title reaches the main card.
        TestState.waitFor { fragment.binding.latestList.mainTitle.text.toString() == "今月1" }
        assertEquals("新しいお知らせ", fragment.binding.noticeText.text.toString())
        assertFalse(fragment.binding.refreshLayout.isRefreshing)
        assertEquals("2024,12", MMKV.defaultMMKV().decodeString("ranking_date", null))
    }

    @Test
    fun homeLinksOpenTheirScreens() {
        home(20241201)
        val binding = start().binding
        // Each cover opens its own book; the main card's views all open the first one.
        val ranking = binding.rankingList
        // Cover i opens card 201 + i with the title 人気(i + 1).
        listOf(ranking.cover1, ranking.cover2, ranking.cover3, ranking.cover4).forEachIndexed { i, cover ->
            assertOpensBook(201 + i, "人気${i + 1}", clicked(cover))
        }
        with(binding.latestList) {
            // Every view of the main card opens the first latest book, card 101.
            for (view in listOf(mainTitle, mainAuthor, mainTag1, mainTag2, mainDesc)) {
                assertOpensBook(101, "新着1", clicked(view))
            }
        }
        val notice = clicked(binding.noticeText)
        assertEquals(BrowserActivity::class.java.name, notice.component!!.className)
        assertEquals("https://www.callebex.gr.jp/index.html", notice.getStringExtra("url"))
        assertEquals(SearchActivity::class.java.name, clicked(binding.searchBar).component!!.className)
        assertEquals(RecentPublicActivity::class.java.name, clicked(binding.latestMore).component!!.className)
        assertEquals(RankingActivity::class.java.name, clicked(binding.rankingMore).component!!.className)
    }

    @Test
    fun noHomeDocumentShowsTheErrorAndKeepsTheSkeleton() {
        // No home document is written, so the body never shows and the start does not wait for it.
        val binding = start(loaded = false).binding
        TestState.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.hint_error), ShadowToast.getTextOfLatestToast())
        assertFalse(binding.refreshLayout.isRefreshing)
        assertEquals(View.GONE, binding.body.visibility)
        // The skeleton holder stays attached to the fragment's root.
        assertEquals(binding.root, binding.holder.getRoot().parent)
    }
}
