package app.listeners2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteFromBookShelfBlock (
  private
  val viewModel: ArticleDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
  /** Java callers build the block with the completion a suspend lambda takes; it starts without one. */
  constructor(viewModel: ArticleDetailViewModel, completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope)  {
    // A null d() or a zero inHistory falls through to deleteBook.
    if (viewModel.bookShelfItem.d() != null && viewModel.bookShelfItem.d()?.inHistory != 0) viewModel.repository.deleteFromShelf(viewModel.articleId)
    else
    viewModel.repository.deleteBook(
        viewModel.articleId
      )
  }
}
