/*
 * Checks MainActivity's bottom bar and back handling under Robolectric. Each bar item must move
 * the view pager to its page and leave that page's fragment resumed, and back must warn once
 * before finishing.
 */
package me.soltatia.bunko

import androidx.fragment.app.Fragment
import app.home.HomeFragment
import app.listeners.MeFragment
import history.HistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import tab.ThirdTabFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = TestState.reset()

    @Test
    fun bottomBarShowsEachTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Items are tapped in this order, so home comes last and has to bring the pager back from
        // page 3 to 0.
        val tabs = listOf<Pair<Int, Class<out Fragment>>>(
            R.id.nav_shelf to HistoryFragment::class.java,
            R.id.nav_library to ThirdTabFragment::class.java,
            R.id.nav_other to MeFragment::class.java,
            R.id.nav_home to HomeFragment::class.java,
        )
        for ((index, tab) in tabs.withIndex()) {
            activity.findViewById<android.view.View>(tab.first).performClick()
            ShadowLooper.idleMainLooper()
            // Expected pages: shelf 1, library 2, other 3, home 0.
            assertEquals(listOf(1, 2, 3, 0)[index], activity.binding.viewPager.currentItem)
            // The shown page's fragment is found by tag f plus the pager's current item.
            val shown = activity.supportFragmentManager.findFragmentByTag("f${activity.binding.viewPager.currentItem}")
            // isResumed shows the page is the one on screen, not merely created.
            assertTrue(tab.second.isInstance(shown) && shown!!.isResumed)
        }
    }

    @Test
    fun backOnceShowsTheToastAndTwiceExits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first back shows the tap_again_to_exit toast and leaves the activity running; a
        // second back straight after finishes it.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.tap_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
