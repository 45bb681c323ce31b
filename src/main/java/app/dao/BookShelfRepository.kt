package app.dao

import app.util.deleteBookFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookShelfRepository private constructor(
    val dao: ReadingHistoryDao
) {
    suspend fun insertBook(
        cardId: Int, sectionIndex: Int, sectionCount: Int, pageIndex: Int,
        progress: Double, allRead: Int, inShelf: Int, lastOpenDate: Long
    ) {
        dao.updateProgress(cardId, sectionIndex, sectionCount, pageIndex, progress, allRead, inShelf, lastOpenDate)
    }

    /**
     * Unlike deleteFromShelf, this deletes the row; files are removed on IO afterwards.
     */
    suspend fun deleteBook(bookId: Int) {
        dao.deleteByCardId(bookId)
        withContext(Dispatchers.IO) {
            deleteBookFiles(bookId)
        }
    }

    suspend fun deleteFromShelf(bookId: Int) {
        dao.removeFromShelf(bookId)
        withContext(Dispatchers.IO) {
            deleteBookFiles(bookId)
        }
    }

    companion object {
        @Volatile private var instance: BookShelfRepository? = null

        /**
         * The first caller's dao is kept for the process; later arguments are ignored.
         */
        fun getInstance(bookShelfDao: ReadingHistoryDao) =
            instance ?: synchronized(this) {
                instance ?: BookShelfRepository(bookShelfDao).also { instance = it }
            }
    }
}
