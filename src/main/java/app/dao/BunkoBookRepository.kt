package app.dao

import app.library.model.BookSimple
import com.google.firebase.firestore.FirebaseFirestore

class BunkoBookRepository private constructor(val dao: BunkoDao) {

    suspend fun fetchSimpleBooks(
        queryType: Int,
        keyword: String,
        limit: Int,
        offset: Int
    ): List<BookSimple> =

        if (queryType == 1) {
            // This one fixed keyword pages through every book instead of filtering by title
            // prefix.
            if (keyword == "\u4ed6") {
                dao.pageBunkos(limit, offset)
            } else {
                dao.searchByTitlePrefix(keyword, limit, offset)
            }
        } else if (queryType == 2) {
            // Search with the keyword both as given and with its leading zeros removed.
            if (keyword.isNotBlank()) {
                dao.searchByNdcPair(keyword, keyword.trimStart('0'), limit, offset)
            } else {
                // A blank keyword has no leading zeros to trim, so the single query suffices.
                dao.searchByNdc(keyword, limit, offset)
            }
        } else if (queryType == 3) {
            val books = dao.searchByTitleOrAuthor(keyword, limit, offset)
            // onEach edits the returned items in place and returns that same list.
            books.onEach {
                // Each match is wrapped in a font tag for HTML display; matching is
                // case-sensitive, so "cat" in "Cat cat" marks only the second.
                it.title = it.title.replace(keyword, """<font color='#FF525B'>$keyword</font>""")
                it.authorName =
                    it.authorName.replace(keyword, """<font color='#FF525B'>$keyword</font>""")
            }
        } else {
            // Only query types 1, 2 and 3 are accepted.
            throw IllegalStateException("Query type is invalid.")
        }

    /**
     * Adds the books published after the newest one in the local table: they are read from the
     * document store's catalogue collection, and NewBooksListener inserts them. An empty table
     * reads the whole collection.
     */
    suspend fun loadBooks() {
        val latest = dao.latestPublicDate() ?: 0
        FirebaseFirestore.getInstance().collection(COLLECTION)
            .whereGreaterThan("publicDate", latest)
            .get()
            .addOnSuccessListener(NewBooksListener(this))
    }

    companion object {
        /** The document store's catalogue collection: one document a book, fields as BunkoBook's. */
        const val COLLECTION = "bunko"

        @Volatile private var instance: BunkoBookRepository? = null

        fun getInstance(dao: BunkoDao) =
            instance ?: synchronized(this) {
                instance ?: BunkoBookRepository(dao).also { instance = it }
            }
    }
}
