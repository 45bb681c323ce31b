/*
 * Runs one page fetch inside viewModelScope, reading the paging data from the SearchViewModel it
 * is given and writing the results back to it. It is a class implementing a suspend function type,
 * so an instance can be handed to launch as its block.
 */
package ui

import app.state.UiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of the books whose title or author holds the keyword (query type 3), after
 * the books already shown; the search's state goes Loading, then Success or Error.
 */
class SearchFetchBlock(
  private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
  /** Java callers build the block with the completion a suspend lambda takes; it starts without one. */
  constructor(viewModel: SearchViewModel, completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) {
    // A null keyword means the history is shown, so nothing is fetched and the state is left as it
    // is.
    val keyword = viewModel.keyword ?: return
    viewModel.state.value = UiState.Loading
    try {
      // Dropping the hint row (card id -1) keeps shown.size equal to the real rows, which is the
      // offset of the next page.
      val shown = viewModel.books.value.orEmpty().filter { it.cardId != -1 }.toMutableList()
      val page = viewModel.repository.fetchSimpleBooks(3, keyword, viewModel.pageSize, shown.size)
      shown.addAll(page)
      // Example: with 30 books shown, a page of 12 gives 42 rows plus the hint row, and loadMore
      // declines from then on.
      if (page.size < viewModel.pageSize) {
        viewModel.endReached = true
        // The hint row closes a list that has books.
        if (shown.isNotEmpty()) shown.add(viewModel.placeholderBook)
      }
      viewModel.books.value = shown
      viewModel.state.value = UiState.Success
    } catch (e: CancellationException) {
      // Cancellation is passed on, so a cancelled load leaves books and state untouched instead of
      // reporting Error.
      throw e
    } catch (e: Exception) {
      viewModel.state.value = UiState.Error
    }
  }
}
