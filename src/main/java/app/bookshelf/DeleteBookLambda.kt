package app.bookshelf

import kotlinx.coroutines.CoroutineScope

class DeleteBookLambda(private val viewModel: BookShelfViewModel, private val bookId: Int) :
        suspend CoroutineScope.() -> Unit {

    /**
     * Deletes the book's row and then its files; the receiver scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteFromShelf(bookId)
    }
}
