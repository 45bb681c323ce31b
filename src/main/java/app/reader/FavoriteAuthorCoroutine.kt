/*
 * Updates the favorite-author table from an AuthorDetailViewModel: when favorite is true the row
 * with authorId is deleted, otherwise a row built from the loaded author is inserted.
 */
package app.reader

import app.library.model.FavoriteAuthor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FavoriteAuthorCoroutine(private val favorite: Boolean, private val viewModel: AuthorDetailViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (favorite) {
                dao.deleteById(authorId)
            } else {
                // Nothing is inserted while author is still null; the row keeps the article count
                // and the current time in milliseconds.
                author?.let {
                    dao.insert(
                        FavoriteAuthor(
                            authorId,
                            authorName,
                            it.info.nameKana,
                            it.articles.size,
                            authorUrl,
                            System.currentTimeMillis()
                        )
                    )
                }
            }
        }
    }
}
