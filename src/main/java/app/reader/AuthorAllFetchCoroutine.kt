/*
 * Fetches the author list for one category slot of an AuthorListViewModel: AuthorListFetcher is
 * built on the IO dispatcher and awaited, the result is stored in authorCache at the same index,
 * and only then published to currentAuthors and state.
 */
package app.reader

import callebex.fetch.AuthorListFetcher
import app.state.UiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class AuthorAllFetchCoroutine(private val owner: AuthorListViewModel, private val index: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.authorCache[index] = owner.categoryKeys[index]
                .let { k ->
                    withContext(Dispatchers.IO) { AuthorListFetcher(k) }
                }
                .await()
            // Only publish the result while the surrounding job is still active
            if (scope.coroutineContext[Job].let { it == null || it.isActive }) {
                owner.currentAuthors = owner.authorCache[index]
                owner.state.value = if (owner.currentAuthors.isNullOrEmpty())
                    UiState.Empty
                else
                    UiState.Success
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            // Any other failure in the fetch or the await sets Error, but a cancellation is
            // swallowed and leaves state as it was.
            owner.state.value = UiState.Error
        }
    }
}
