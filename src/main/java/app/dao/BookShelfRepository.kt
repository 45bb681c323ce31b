/*
 * Wraps ReadingHistoryDao for the shelf: progress updates pass straight through, and both removal
 * methods change the database before deleting the book's files on Dispatchers.IO. One instance is
 * shared through double-checked locking in getInstance.
 */
package app.dao

import app.util.deleteBookFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookShelfRepository private constructor(
    val dao: ReadingHistoryDao
) {
    suspend fun updateProgress(
        cardId: Int, allRead: Int, sectionIndex: Int, sectionCount: Int,
        sectionProgression: Double, inShelf: Int, inHistory: Int, visitedTime: Long
    ) {
        dao.updateProgress(cardId, allRead, sectionIndex, sectionCount, sectionProgression, inShelf, inHistory, visitedTime)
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
        // Runs only after removeFromShelf returns, so a failing DAO call leaves the files in
        // place.
        withContext(Dispatchers.IO) {
            deleteBookFiles(bookId)
        }
    }

    companion object {
        @Volatile private var instance: BookShelfRepository? = null

        fun getInstance(bookShelfDao: ReadingHistoryDao) =
            instance ?: synchronized(this) {
                // Rechecked under the lock so two threads that both saw null create only one
                // instance; once it exists, later dao arguments are ignored.
                instance ?: BookShelfRepository(bookShelfDao).also { instance = it }
            }
    }
}
