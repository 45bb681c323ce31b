/*
 * Checks the search screen on the seeded catalogue. A search runs from the keyboard's search
 * action, and the results highlight the matched part of titles or authors. Every search, even one
 * that finds nothing, goes into a history that focus brings back and that can lose one entry or
 * all of them. open seeds the data and starts the activity in touch mode, and texts lays a list
 * out so its rows exist before they are read. The repository's shared instance is cleared before
 * and after each test.
 */
package me.soltatia.bunko

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.dao.SearchHistoryRepository
import me.soltatia.bunko.db.AppDatabase
import me.soltatia.bunko.search.SearchActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /** The search history's repository holds the database too, also one another test opened. */
    @Before
    fun setUp() {
        SearchHistoryRepository.instance = null
    }

    @After
    fun tearDown() {
        TestState.reset()
        // Cleared again so no later test meets this test's repository.
        SearchHistoryRepository.instance = null
    }

    /**
     * The search screen as the home search bar opens it, once the catalogue is seeded; in touch
     * mode, as on a phone, where the field giving up its focus leaves it without.
     */
    private fun open(): SearchActivity {
        TestState.seeded()
        // Set before the activity is built, so its views start in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        return Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    private fun SearchActivity.search(text: String) {
        binding.edit.setText(text)
        // The keyboard's search action starts the search, and the looper is then drained so the
        // work it posted has run.
        binding.edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ShadowLooper.idleMainLooper()
    }

    private fun SearchActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /** The rows' texts of the list with this id, laid out. */
    private fun RecyclerView.texts(viewId: Int): List<CharSequence> {
        // Measured at a fixed 1080 by 4000 so the list creates its rows, with room for every row
        // these tests read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // Rows without a view of that id are skipped.
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(viewId)?.text }
    }

    /** The highlighted part of a found text. */
    private fun highlighted(text: CharSequence): String {
        val spanned = text as Spanned
        // single fails unless exactly one part of the text is highlighted.
        val span = spanned.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        return text.substring(spanned.getSpanStart(span), spanned.getSpanEnd(span))
    }

    @Test
    fun titleAndAuthorSearchesHighlightTheMatchAndKeepTheHistory() {
        val activity = open()
        activity.search("猫")
        // The list must be showing and have rows before it is read.
        TestState.waitFor { activity.list(R.id.result_list).isShown && activity.list(R.id.result_list).texts(R.id.title).isNotEmpty() }
        val titles = activity.list(R.id.result_list).texts(R.id.title)
        assertEquals(listOf("吾輩は猫である"), titles.map { it.toString() })
        assertEquals("猫", highlighted(titles.single()))

        activity.search("太宰")
        // Two works by the same author match, each row with its own author text.
        TestState.waitFor { activity.list(R.id.result_list).texts(R.id.author).size == 2 }
        val authors = activity.list(R.id.result_list).texts(R.id.author)
        assertEquals(listOf("太宰 治", "太宰 治"), authors.map { it.toString() })
        assertEquals("太宰", highlighted(authors.first()))

        // Focus on the field brings the history back: the newest search first.
        activity.binding.edit.clearFocus()
        // In touch mode the field has no focus once cleared, so asking again counts as a fresh
        // focus.
        activity.binding.edit.requestFocus()
        TestState.waitFor { activity.list(R.id.history_list).texts(R.id.content).size == 2 }
        assertEquals(listOf("太宰", "猫"), activity.list(R.id.history_list).texts(R.id.content).map { it.toString() })

        // One entry removed, then all cleared.
        activity.list(R.id.history_list).getChildAt(0).findViewById<View>(R.id.delete).performClick()
        // Deleting the first row, the newest, leaves only 猫.
        TestState.waitFor { activity.list(R.id.history_list).texts(R.id.content).size == 1 }
        assertEquals("猫", activity.list(R.id.history_list).texts(R.id.content).single().toString())
        activity.findViewById<View>(R.id.clear_history).performClick()
        TestState.waitFor { activity.list(R.id.history_list).texts(R.id.content).isEmpty() }
        // With no history left, the header hides.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.history_header).visibility)
        // The entries also leave the database table, not only the list.
        TestState.waitFor { TestState.count(AppDatabase.getInstance(), "search_history") == 0 }

        // The clear button empties the box.
        activity.binding.clear.performClick()
        // The box is emptied and holds the focus afterwards.
        assertEquals("", activity.binding.edit.text.toString())
        assertTrue(activity.binding.edit.hasFocus())
    }

    @Test
    fun aBlankSearchRunsNothingAndOneWithoutMatchesShowsTheEmptyView() {
        val activity = open()
        // Spaces alone count as blank: the history stays shown and no loading starts.
        activity.search("   ")
        assertTrue(activity.findViewById<View>(R.id.history_group).isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)

        activity.search("存在しない題")
        TestState.waitFor { activity.findViewById<View>(R.id.empty_view).isShown }
        // With no match, the result list hides and the empty view shows instead.
        assertEquals(View.GONE, activity.list(R.id.result_list).visibility)
        // Even a search that finds nothing is kept.
        TestState.waitFor { AppDatabase.getInstance().query("SELECT content FROM search_history", null).use { it.moveToFirst() && it.getString(0) == "存在しない題" } }
    }
}
