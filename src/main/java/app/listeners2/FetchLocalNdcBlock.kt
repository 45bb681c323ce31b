package app.listeners2

import app.dao.BunkoBookRepository
import me.soltatia.bunko.db.AppDatabase

class FetchLocalNdcBlock(
  private
  val viewModel: ArticleDetailViewModel
) {

  /**
   * Publishes whatever fetchNdc returns for articleId, without needing the fetched article.
   */
  suspend operator fun invoke()  { viewModel._ndc.j(
      BunkoBookRepository.getInstance(
          AppDatabase.getDatabase().bunkoBookDao()
        ).dao.fetchNdc(viewModel.articleId)
    ) }
}
