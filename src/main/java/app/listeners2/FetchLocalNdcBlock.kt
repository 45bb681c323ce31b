package app.listeners2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.dao.BunkoBookRepository
import me.soltatia.bunko.db.AppDatabase

class FetchLocalNdcBlock(
  private
  val viewModel: ArticleDetailViewModel
) : suspend (CoroutineScope) -> Unit {
  /** Java callers build the block with the completion a suspend lambda takes; it starts without one. */
  constructor(viewModel: ArticleDetailViewModel, completion: Continuation<*>?) : this(viewModel)

  /**
   * Publishes whatever findNdc returns for articleId, without needing the fetched article.
   */
  override suspend fun invoke(scope: CoroutineScope)  { viewModel._ndc.j(
      BunkoBookRepository.getInstance(
          AppDatabase.getDatabase().bunkoBookDao()
        ).dao.findNdc(viewModel.articleId)
    ) }
}
