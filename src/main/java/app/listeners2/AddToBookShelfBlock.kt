package app.listeners2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.library.model.NewReadingHistory

class AddToBookShelfBlock (
  private
  val viewModel: ArticleDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
  /** Java callers build the block with the completion a suspend lambda takes; it starts without one. */
  constructor(viewModel: ArticleDetailViewModel, completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope)  {
    // If bookShelfItem.d() is null, a new row is built from the fetched article instead, so
    // article must already be set.
    if (viewModel.bookShelfItem.d() != null) {
      // Every field of d() is passed through unchanged except the sixth argument, which is fixed
      // at 1.
      viewModel.repository.updateProgress(
          viewModel.articleId,
          viewModel.bookShelfItem.d() !!.allRead,
          viewModel.bookShelfItem.d() !!.sectionIndex,
          viewModel.bookShelfItem.d() !!.sectionCount,
          viewModel.bookShelfItem.d() !!.sectionProgression,
          1,
          viewModel.bookShelfItem.d() !!.inHistory,
          viewModel.bookShelfItem.d() !!.visitedTime
        )
    } else viewModel.repository.dao.insertHistory(
      NewReadingHistory(
          viewModel.articleId,
          // The author id is the number between "person" and ".html" in the author link
          viewModel.article.authorLink
            .substringAfter("person")
            .substringBefore(".html")
            .toInt(),
          viewModel.article
            .contentUrl,
          1
          , 0
        )
    )
  }
}
