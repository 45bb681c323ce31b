package app.listeners2

class DeleteFromBookShelfBlock (
  private
  val viewModel: ArticleDetailViewModel,
) {

  suspend operator fun invoke()  {
    // A null d() or a zero inHistory falls through to deleteBook.
    if (viewModel.bookShelfItem.d() != null && viewModel.bookShelfItem.d()?.inHistory != 0) viewModel.repository.deleteFromShelf(viewModel.articleId)
    else
    viewModel.repository.deleteBook(
        viewModel.articleId
      )
  }
}
