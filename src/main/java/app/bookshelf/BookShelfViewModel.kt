/*
 * Publishes the shelf's books as LiveData: sortMethod holds the current sort value, which starts
 * from MMKV, and each new value swaps in the matching DAO query flow. flatMapLatest drops the
 * previous query, so observers see only the newest ordering.
 */
package app.bookshelf

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.dao.BookShelfRepository
import app.library.model.ShelfBook
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import me.soltatia.bunko.db.AppDatabase

class BookShelfViewModel : ViewModel() {

    val repository =
        BookShelfRepository.getInstance(AppDatabase.getInstance().readingHistoryDao())

    /**
     * Falls back to 0 when f() returns null.
     */
    @JvmField val sortMethod =
        MutableStateFlow(MMKV.f().let { if (it != null) it.d(0, "shelf_sort") else 0 })

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val sortedBooks: LiveData<List<ShelfBook>> = sortMethod.flatMapLatest {
        // Values 0, 1 and 2 pick the visited, created and title-sorted queries; any other value,
        // such as 3, throws inside the collected flow.
        when (it) {
            0 -> repository.dao.observeVisited()
            1 -> repository.dao.observeCreated()
            2 -> repository.dao.observeTitleSorted()
            else -> throw IllegalStateException("Sort method is not correct. $it")
        }
    }.asLiveData()
}
