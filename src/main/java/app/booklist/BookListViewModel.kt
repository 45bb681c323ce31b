package app.booklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dao.BunkoBookRepository
import app.library.model.BookSimple
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.soltatia.bunko.db.AppDatabase

/**
 * My books' recycler view model
 */
class BookListViewModel(
  private val bookshelfId: Int,
  private val queryContent: String,
) : ViewModel() {

  /** database repository */
  private val repository = BunkoBookRepository.getInstance(AppDatabase.getInstance().bunkoBookDao())
  /** loaded pages count */
  private var loadedPages = 0
  /** fetch job to cancel previous query and insure only one query can execute at a time  */
  var fetchJob: Job? = null

  /** pagination argument */
  private val placeholderBook = BookSimple().apply { cardId = -1 }
  /**
   * A page shorter than this size means no more rows remain.
   */
  private val pageSize = 30

  /** object presenting book list's status  */
  sealed class ListState {
    object Loading : ListState()
    object HasMore : ListState()
    object EndReached : ListState()
    object Empty : ListState()
  }

  /** mutable object for list view adapter to collect  */
  private val _books = MutableLiveData(mutableListOf<BookSimple>())
  @JvmField val books: LiveData<MutableList<BookSimple>> = _books

  /** mutable object for footer view to change status  */
  private val _state = MutableLiveData<ListState>()
  @JvmField val state: LiveData<ListState> = _state

  /** initial fetching query  */
  init {
    // Loads the first page as soon as the model is created.
    fetchBooks()
  }

  fun fetchBooks() {
    // Cancel any running load so two loads never append the same page twice.
    if (fetchJob != null) fetchJob?.cancel()
    _state.value = ListState.Loading
    fetchJob = viewModelScope.launch {
      // fetching new data content
      val newBooks = repository.fetchSimpleBooks(
        bookshelfId, queryContent, pageSize, _books.value?.size ?: 0
      )
      // nothing found on the first page means the list is empty
      if (newBooks.isEmpty() && loadedPages == 0) {
        // Return before changing the list, so an empty result adds no placeholder row.
        _state.value = ListState.Empty
        return@launch
      }

      _books.value?.addAll(newBooks)
      loadedPages += 1
      // push change to live data obj
      if (newBooks.size < pageSize) {
        // The placeholder (id -1) is added only once the last, short page has arrived.
        _books.value?.add(placeholderBook)
        _state.value = ListState.EndReached
      } else _state.value = ListState.HasMore
      // addAll changed the list in place without notifying observers; setting the same list again
      // dispatches it.
      _books.value = _books.value
    }
  }
}
