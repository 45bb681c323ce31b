/*
 * Checks BrowserActivity. It loads its url extra into the WebView and uses the page's title when
 * its own title is empty. Its popup menu can hand the url to another app or reload the page.
 * clickMenuItem presses the menu button, finds the ListView inside the latest PopupWindow by
 * walking the view tree with findList, and clicks the row whose MenuItem title matches a string
 * resource.
 */
package me.soltatia.bunko

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import me.soltatia.bunko.ui.BrowserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    @After
    fun tearDown() = TestState.reset()

    /** Opens the ⋮ menu and taps the item with this title in the list it drops down. */
    private fun clickMenuItem(activity: BrowserActivity, title: Int) {
        activity.binding.menuButton.performClick()
        // The main looper is idled so the popup is actually shown before it is looked up.
        ShadowLooper.idleMainLooper()
        val list = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // single fails the test if no row, or more than one row, carries that title.
        val position = (0 until list.adapter.count).single { (list.adapter.getItem(it) as MenuItem).title == activity.getString(title) }
        // getView builds a row view to pass in, along with the position and the adapter's id for
        // it, which are the arguments a real tap delivers to the item click listener.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Searches depth first and returns the first ListView found, or null if the tree holds none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theBrowserShowsItsPageAndItsMenuOpensElsewhereAndReloads() {
        val url = "https://www.example.org/happy-prince.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java)
            .putExtra("title", "").putExtra("url", url)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // The WebView's shadow records the last loaded url and counts reloads.
        val webView = shadowOf(activity.binding.webView)
        assertEquals(url, webView.lastLoadedUrl)

        // The page's own title stands in for the empty one.
        webView.webChromeClient.onReceivedTitle(activity.binding.webView, "幸福な王子")
        assertEquals("幸福な王子", activity.binding.title.text.toString())

        clickMenuItem(activity, R.string.open_with_browser)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(url), opened.data)
        clickMenuItem(activity, R.string.refresh)
        // Exactly one reload is counted after the refresh item.
        assertEquals(1, webView.reloadInvocations)

        activity.binding.close.performClick()
        // The close button finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
