/*
 * Reads every BunkoBook from the source and inserts the list through the repository's DAO; the
 * received scope goes unused.
 */
package app.dao

import app.source.BunkoSource
import kotlinx.coroutines.CoroutineScope
import me.soltatia.bunko.data.BunkoBook

class UpdateBunkoBookLambda(
    private val source: BunkoSource,
    private val repository: BunkoBookRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = source.readAll(BunkoBook::class.java)
        repository.dao.insertAll(list)
    }
}
