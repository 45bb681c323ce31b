/*
 * Holds the search screen's state across fragment instances and runs its database work in
 * viewModelScope. search resets the paging fields and launches a SearchFetchBlock, which reads and
 * writes keyword, books, endReached and state directly. loadMore launches further blocks behind a
 * guard, and showHistory cancels the running load and nulls keyword and state. fetchJob ties these
 * together: each launch replaces it, and whether it is active is what keeps two page loads from
 * overlapping.
 */
package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dao.BunkoBookRepository
import app.dao.SearchHistoryRepository
import app.library.model.BookSimple
import app.library.model.SearchHistory
import app.state.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.soltatia.bunko.db.AppDatabase

/**
 * The search screen's model: the search history, and the books whose title or author holds the
 * keyword, a page at a time.
 */
class SearchViewModel : ViewModel() {

  val repository = BunkoBookRepository.getInstance(AppDatabase.getDatabase().bunkoBookDao())
  val historyRepository = SearchHistoryRepository.getInstance(AppDatabase.getDatabase().searchHistoryDao())

  /** the searches made, newest first */
  val histories: LiveData<List<SearchHistory>> = historyRepository.dao.observeHistory().asLiveData()

  /** the keyword of the search shown, null while the history is shown */
  var keyword: String? = null

  /** rows per page */
  val pageSize = 30

  /** set once a page shorter than pageSize has arrived */
  var endReached = false

  /** the hint row (card id -1) after the last page */
  val placeholderBook = BookSimple(-1, "", null, 0, "", 0, "", 0)

  /** the books found so far */
  val books = MutableLiveData<MutableList<BookSimple>>(mutableListOf())

  /** the state of the search shown; null while the history is shown */
  val state = MutableLiveData<UiState?>()

  /** the page load running, so that two loads never fetch the same page */
  var fetchJob: Job? = null

  /** Searches for content and records it in the history. */
  fun search(content: String) {
    // Cancelling first keeps a page of the old keyword from being appended to the new list;
    // SearchFetchBlock rethrows the cancellation, so it writes no state.
    fetchJob?.cancel()
    keyword = content
    endReached = false
    // The list is emptied before the launch, so the block's offset, the count of books shown,
    // starts at 0.
    books.value = mutableListOf()
    viewModelScope.launch {
      // The history write runs in its own coroutine, apart from fetchJob, so cancelling the fetch
      // never cancels this write.
      historyRepository.dao.upsertHistory(SearchHistory(System.currentTimeMillis(), content))
    }
    fetchJob = viewModelScope.launch(block = SearchFetchBlock(this))
  }

  /** Loads the next page of the search shown, unless one is loading or the last has come. */
  fun loadMore() {
    // Example: after a 30-row page, endReached stays false and an idle fetchJob lets the next page
    // start; after a 12-row page, endReached is true and every further call returns here.
    if (keyword == null || endReached || fetchJob?.isActive == true) return
    fetchJob = viewModelScope.launch(block = SearchFetchBlock(this))
  }

  /** Leaves the search shown, so that the history shows. */
  fun showHistory() {
    fetchJob?.cancel()
    keyword = null
    // SearchFragment.showState reads a null state as "show the history"; books and endReached are
    // kept until the next search resets them.
    state.value = null
  }

  fun deleteHistory(history: SearchHistory) {
    viewModelScope.launch { historyRepository.dao.removeHistory(history) }
  }

  fun clearHistory() {
    viewModelScope.launch { historyRepository.dao.clearHistory() }
  }
}
