/*
 * Runs CategoryCountFetcher on the IO dispatcher and, only when that finishes without an
 * IOException, sets the owner's isLoading to true; an IOException ends the call quietly.
 */
package app.reader

import callebex.fetch.CategoryCountFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateCategoryCountCoroutine(private val owner: CategoryIndexViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                withContext(Dispatchers.IO) { CategoryCountFetcher() }
            } catch (e: IOException) {
                return
            }
            owner.isLoading.value = true
        } catch (e: IOException) {}
    }
}
