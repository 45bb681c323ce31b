package app.listeners2

import app.library.model.NewReadingHistory
import ha.o0
import ha.r0

class AddReadingHistoryBlock (
  private
  val viewModel: ArticleDetailViewModel
) {

  suspend operator fun invoke()  {
    // Needs a finished fetch, since article is lateinit; toInt() throws if the extracted author id
    // isn't numeric.
    viewModel.repository.dao.insertReadingHistory(
      NewReadingHistory(
          viewModel.articleId,
          // The author id is the number between "person" and ".html" in the author link
          viewModel.article.authorLink
            .o0("person")
            .r0(".html")
            .toInt(),
          viewModel.article
            .contentUrl,
          0
          , 1
        )
    )
  }
}
