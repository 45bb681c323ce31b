package app.bookshelf

import kotlinx.coroutines.CoroutineScope

class DeleteBookLambda(private val viewModel: BookShelfViewModel, private val bookId: Int) :
        suspend (CoroutineScope) -> Unit {

    /**
     * Takes the book off the shelf and then deletes its files; the receiver scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteFromShelf(bookId)
    }
}
