package app.dao

import app.util.deleteBookFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadingHistoryRepository(@JvmField val dao: BookDao) {

    suspend fun cleanHistory() {
        // clearShelvedHistory runs before loadHistory; each returned row is then handled by its
        // shelf flag.
        dao.clearShelvedHistory()
        val rows = dao.loadHistory()
        rows.forEach { item ->
            deleteHistory(item.cardId, item.inShelf)
        }
    }

    suspend fun deleteHistory(bookId: Int, fromShelf: Int) {
        // A flag of 1 only gets removeFromHistory and keeps its files; any other value deletes
        // record and files.
        when (fromShelf) {
            1 -> dao.removeFromHistory(bookId)
            else -> {
                dao.deleteRecord(bookId)
                withContext(Dispatchers.IO) {
                    deleteBookFiles(bookId)
                }
            }
        }
    }

    companion object {
        @JvmField @Volatile var instance: ReadingHistoryRepository? = null

        @JvmField val companion = this
    }
}
