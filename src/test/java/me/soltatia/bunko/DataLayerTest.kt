/*
 * Exercises the Room DAOs and repositories directly. TestState.seeded gives a database already
 * holding the catalogue, and reset clears it after each test. Flows are read with first(), which
 * takes the current rows, and runBlocking lets suspend DAO calls run inside plain JUnit methods.
 * Shelf and history share rows: each reading record carries both an in-shelf and an in-history
 * flag, so removing a book from one list keeps the row while the other flag is set. The tests also
 * cover reading time per day, favourite authors, search history and the upgrade from schema
 * version 2.
 */
package me.soltatia.bunko

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.dao.BookShelfRepository
import app.dao.BunkoBookRepository
import app.dao.ReadRecordRepository
import app.dao.ReadingHistoryRepository
import app.library.model.FavoriteAuthor
import app.library.model.SearchHistory
import app.util.articleDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.soltatia.bunko.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @After
    fun tearDown() = TestState.reset()

    @Test
    fun seedFillsTheCatalogueAndTheQueriesFindIt() = runBlocking {
        val db = TestState.seeded()
        // fetchSimpleBooks takes a query type, the query content, a limit and an offset.
        val repository = BunkoBookRepository.getInstance(db.bunkoBookDao())
        // Both authors of a work with two are kept.
        assertEquals(listOf("ワイルド オスカー", "結城 浩"),
            repository.fetchSimpleBooks(1, "こうふく", 30, 0).map { it.authorName }.sorted())
        // Kana prefix こ matches こうふく twice, once per author, and then こころ, because う sorts before
        // こ in the second character.
        assertEquals(listOf("幸福な王子", "幸福な王子", "こころ"),
            repository.fetchSimpleBooks(1, "こ", 30, 0).map { it.title })
        // The "other" bucket holds the works without a title reading.
        assertEquals(listOf("随筆 寺田寅彦集"), repository.fetchSimpleBooks(1, "\u4ed6", 30, 0).map { it.title })
        // Type 2 queries by class code.
        assertEquals(listOf("蜘蛛の糸", "銀河鉄道の夜", "注文の多い料理店"),
            repository.fetchSimpleBooks(2, "K913", 30, 0).map { it.title })
        // A row of author type 2 stays out of a class's list.
        db.openHelper.writableDatabase.execSQL("INSERT INTO bunko VALUES (?, ?, ?, NULL, ?, 0, 0, ?, ?, ?, 2, ?, ?)",
            arrayOf<Any>(127, "羅生門", "らしょうもん", "NDC 913", "000879/card127.html", 1, "編者", "あ", "あ"))
        // A limit of 2 cuts the list after two titles, and 羅生門 appears only once despite having
        // two rows.
        assertEquals(listOf("蜘蛛の糸", "羅生門"), repository.fetchSimpleBooks(2, "913", 2, 0).map { it.title })
        val found = repository.fetchSimpleBooks(3, "猫", 30, 0)
        // Type 3 searches the text and wraps each match in a font tag so it shows highlighted; the
        // same applies to author names below.
        assertEquals(listOf("吾輩は<font color='#FF525B'>猫</font>である"), found.map { it.title })
        assertEquals(listOf("<font color='#FF525B'>太宰</font> 治", "<font color='#FF525B'>太宰</font> 治"),
            repository.fetchSimpleBooks(3, "太宰", 30, 0).map { it.authorName })
        assertEquals("NDC 913", db.bunkoBookDao().findNdc(773))
    }

    @Test
    fun shelfAddsSortsKeepsProgressAndRemoves() = runBlocking {
        val db = TestState.seeded()
        val dao = db.readingHistoryDao()
        val repository = BookShelfRepository.getInstance(dao)
        // Judging by the asserts that follow, the third and fourth arguments of historyRow are the
        // shelf and history flags, and the last is a time in milliseconds.
        dao.insertHistory(historyRow(773, 148, 1, 0, 3_000))
        dao.insertHistory(historyRow(127, 879, 1, 1, 1_000))
        dao.insertHistory(historyRow(1567, 35, 1, 0, 2_000))
        // Besides section 3 of 5 at 0.25, the last argument sets visited time 9_000, newer than
        // every other row, which moves 127 to the front of observeVisited.
        repository.updateProgress(127, 0, 3, 5, 0.25, 1, 1, 9_000)
        assertEquals(listOf(127, 773, 1567), dao.observeVisited().first().map { it.cardId })
        // The created order is unaffected by updateProgress and stays newest first: 773 at 3_000,
        // 1567 at 2_000, 127 at 1_000.
        assertEquals(listOf(773, 1567, 127), dao.observeCreated().first().map { it.cardId })
        // This list is ordered by title reading, not by time.
        assertEquals(listOf("こころ", "走れメロス", "羅生門"), dao.observeTitleSorted().first().map { it.title })
        val progress = dao.observeByCardId(127).first()
        assertEquals(3, progress.sectionIndex)
        assertEquals(5, progress.sectionCount)
        assertEquals(0.25, progress.sectionProgression, 0.0)

        // A book that is also in the history only leaves the shelf; one that is not loses its row.
        articleDir(127).resolve("000.abk").writeText("text")
        repository.deleteFromShelf(127)
        repository.deleteBook(773)
        assertEquals(listOf(1567), dao.observeVisited().first().map { it.cardId })
        assertEquals(1, dao.observeByCardId(127).first().inHistory)
        // observeByCardId emits null once the row is gone.
        assertEquals(null, dao.observeByCardId(773).first())
        assertFalse(articleDir(127).resolve("000.abk").exists())
    }

    @Test
    fun historyListsDeletesAndClears() = runBlocking {
        val db = TestState.seeded()
        db.readingHistoryDao().insertHistory(historyRow(773, 148, 1, 1, 1_000))
        db.readingHistoryDao().insertHistory(historyRow(127, 879, 0, 1, 3_000))
        db.readingHistoryDao().insertHistory(historyRow(1567, 35, 0, 1, 2_000))
        db.readingHistoryDao().insertHistory(historyRow(301, 35, 1, 1, 4_000))
        val repository = ReadingHistoryRepository(db.bookDao())
        // History is newest first by time: 4_000, 3_000, 2_000, 1_000.
        assertEquals(listOf(301, 127, 1567, 773), db.bookDao().observeAll().first().map { it.cardId })

        // The second argument matches the row's shelf flag here. Shelved 301 keeps its row with
        // inShelf 1, while unshelved 127 loses its row entirely.
        repository.deleteHistory(301, 1)
        repository.deleteHistory(127, 0)
        assertEquals(listOf(1567, 773), db.bookDao().observeAll().first().map { it.cardId })
        assertEquals(1, db.readingHistoryDao().observeByCardId(301).first().inShelf)
        assertEquals(null, db.readingHistoryDao().observeByCardId(127).first())

        // cleanHistory empties the history list, yet rows still flagged for the shelf survive.
        repository.cleanHistory()
        assertEquals(emptyList<Int>(), db.bookDao().observeAll().first().map { it.cardId })
        // The shelved book stays on the shelf.
        assertEquals(listOf(301, 773), db.readingHistoryDao().observeVisited().first().map { it.cardId })
    }

    @Test
    fun readingTimeAddsUpPerDayAndKeepsTheLastSeven() {
        val repository = ReadRecordRepository.companion.getInstance(TestState.seeded().readRecordDao())
        // The repository calls run on the IO dispatcher rather than on the test thread.
        runBlocking(Dispatchers.IO) { addUpDays(repository) }
    }

    private suspend fun addUpDays(repository: ReadRecordRepository) {
        // "2026120" plus one digit is already eight characters, so takeLast(8) leaves it
        // unchanged; day 9 gives "20261209".
        for (day in 1..9) repository.addDuration("2026120$day".takeLast(8), 60)
        // A second call for the same day adds to it: 60 + 30 = 90.
        repository.addDuration("20261209", 30)
        val recent = repository.dao.observeRecent().first()
        // Nine days are recorded but only the seven newest come back, which runs from 20261209
        // down to 20261203.
        assertEquals(7, recent.size)
        assertEquals("20261209" to 90, recent.first().date to recent.first().duration)
        assertEquals("20261203", recent.last().date)
    }

    @Test
    fun favouriteAuthorsAddRemoveAndShowTheNewestFour() = runBlocking {
        val dao = TestState.seeded().favoriteAuthorDao()
        // Created times are id * 1_000, so author 5 is the newest.
        for (id in 1..5) dao.insert(FavoriteAuthor(id, "author $id", "kana", id, "person$id.html", id * 1_000L))
        assertTrue(dao.observeExists(3).first())
        dao.deleteById(3)
        assertFalse(dao.observeExists(3).first())
        // With 3 removed, the four newest are 5, 4, 2, 1.
        assertEquals(listOf(5, 4, 2, 1), dao.observeTop4().first().map { it.authorId })
        dao.deleteAll()
        assertEquals(0, dao.observeAll().first().size)
    }

    @Test
    fun searchHistoryKeepsOneEntryPerTextAndClears() = runBlocking {
        val dao = TestState.seeded().searchHistoryDao()
        dao.upsertHistory(SearchHistory(1, "猫"))
        dao.upsertHistory(SearchHistory(2, "太宰"))
        // The same text again replaces the first entry instead of adding one, and its newer number
        // moves 猫 ahead of 太宰.
        dao.upsertHistory(SearchHistory(3, "猫"))
        assertEquals(listOf("猫", "太宰"), dao.observeHistory().first().map { it.content })
        // Removal matches on the text alone; the 0 differs from the stored 3.
        dao.removeHistory(SearchHistory(0, "猫"))
        assertEquals(listOf("太宰"), dao.observeHistory().first().map { it.content })
        dao.clearHistory()
        assertEquals(0, dao.observeHistory().first().size)
    }

    @Test
    fun migrationFromVersionTwoMovesTheOldShelf() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The file is created at the very path AppDatabase opens, so the upgrade runs on this
        // hand-built schema.
        val file = context.getDatabasePath(AppDatabase.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE book (card_id INTEGER, author_url TEXT, content_url TEXT, fragment_index INTEGER, fragment_count INTEGER, fragment_progression REAL, all_read INTEGER, created_time INTEGER, visited_time INTEGER)")
            old.execSQL("CREATE TABLE reading_history (card_id INTEGER)")
            old.execSQL("CREATE TABLE IF NOT EXISTS `bunko` (`card_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_sort` TEXT NOT NULL, `subtitle` TEXT, `ndc` TEXT, `kana_type` INTEGER NOT NULL, `public_date` INTEGER NOT NULL, `info_url` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_type` INTEGER NOT NULL, `first_name_sort` TEXT NOT NULL, `second_name_sort` TEXT NOT NULL, PRIMARY KEY(`card_id`, `author_id`))")
            old.execSQL("CREATE TABLE IF NOT EXISTS `read_record` (`date` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`date`))")
            old.execSQL("CREATE TABLE IF NOT EXISTS `favorite_author` (`author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `name_kana` TEXT NOT NULL, `article_count` INTEGER NOT NULL, `link` TEXT NOT NULL, `created_date` INTEGER NOT NULL, PRIMARY KEY(`author_id`))")
            old.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`content` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`content`))")
            old.execSQL("INSERT INTO bunko VALUES (773, 'こころ', 'こころ', NULL, 'NDC 913', 0, 19990729, '000148/card773.html', 148, '夏目 漱石', 0, 'なつめ', 'そうせき')")
            old.insert("book", null, ContentValues().apply {
                put("card_id", 773); put("author_url", "https://www.callebex.gr.jp/index_pages/person148.html")
                put("content_url", "files/773_14560.html"); put("fragment_index", 2); put("fragment_count", 4)
                put("fragment_progression", 0.5); put("all_read", 0); put("created_time", 1L); put("visited_time", 2L)
            })
            // Setting user_version to 2 makes Room run its migrations from version 2 when the
            // database is first opened.
            old.version = 2
        }
        // The external cache is used when present, else the internal one; the migration is
        // expected to empty it.
        val cache = context.externalCacheDir ?: context.cacheDir
        cache.resolve("old.html").writeText("old")

        // getInstance opens the file and runs the migration before the query.
        val book = AppDatabase.getInstance().readingHistoryDao().observeVisited().first().single()
        // fragment_index and fragment_count come through as sectionIndex 2 and sectionCount 4.
        assertEquals(listOf(773, 148, 2, 4), listOf(book.cardId, book.authorId, book.sectionIndex, book.sectionCount))
        assertEquals("files/773_14560.html", book.contentUrl)
        // The old book table is left with no rows.
        assertEquals(0, TestState.count(AppDatabase.getInstance(), "book"))
        assertFalse(cache.resolve("old.html").exists())
    }
}
