/*
 * Java sees these wrappers as static methods of CallebexService. onIo casts the passed block to a
 * suspend lambda on CoroutineScope and runs it through withContext on Dispatchers.IO, so the
 * caller suspends until the block ends and then resumes on its own dispatcher. AuthorListFetcher
 * hands back the Deferred itself, so its list arrives only when the caller awaits it.
 */
@file:JvmName("CallebexService")

package callebex.fetch

import app.library.model.AuthorSimple
import app.library.model.BookSimple
import app.library.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The book site as the view models call it: each function runs the fetcher block of the same name
 * on the IO dispatcher and returns what that block returns.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun <T> onIo(block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
    withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

/** The authors of one kana row (`a`, `ka` … `wa`, `zz`), parsed in a Deferred. */
suspend fun AuthorListFetcher(key: String): Deferred<List<AuthorSimple>> = onIo(AuthorListFetcher(key, null))

/** Reads the NDC index page and stores the counts per class in MMKV (`ndc_count`, `ndck_count`). */
suspend fun CategoryCountFetcher() {
    // The type is given as Unit because the result is dropped.
    onIo<Unit>(CategoryCountFetcher(null))
}

/** The sub-categories listed on one NDC category page, sorted by NDC code. */
suspend fun CategoryDetailFetcher(url: String): List<Category> = onIo(CategoryDetailFetcher(url, null))

/** The access ranking of one period (`YYYY_MM`). */
suspend fun RankingFetcher(period: String): List<BookSimple> = onIo(RankingFetcher(period, null))

/** The works made public in one month. */
suspend fun RecentPublicFetcher(year: Int, month: Int): List<BookSimple> = onIo(RecentPublicFetcher(year, month, null))
