package app.listeners2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.library.model.NewReadingHistory

class AddReadingHistoryBlock (
  private
  val viewModel: ArticleDetailViewModel
) : suspend (CoroutineScope) -> Unit {
  /** Java callers build the block with the completion a suspend lambda takes; it starts without one. */
  constructor(viewModel: ArticleDetailViewModel, completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope)  {
    // Needs a finished fetch, since article is lateinit; toInt() throws if the extracted author id
    // isn't numeric.
    viewModel.repository.dao.insertHistory(
      NewReadingHistory(
          viewModel.articleId,
          // The author id is the number between "person" and ".html" in the author link
          viewModel.article.authorLink
            .substringAfter("person")
            .substringBefore(".html")
            .toInt(),
          viewModel.article
            .contentUrl,
          0
          , 1
        )
    )
  }
}
