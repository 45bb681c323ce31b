/*
 * Checks that starting MainActivity schedules a sync that copies catalogue books from the
 * Firestore "bunko" collection into the local bunko table. Only books newer than the newest local
 * one are copied. book builds a document with the field names the sync reads. titles reads the
 * titles back for two card ids. The main looper's clock is advanced by hand to pin the delay
 * between 7 and 8 seconds.
 */
package me.soltatia.bunko

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import me.soltatia.bunko.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CatalogueSyncTest {
    @After
    fun tearDown() = TestState.reset()

    private fun book(cardId: Int, title: String, publicDate: Int) = mapOf(
        "cardId" to cardId, "title" to title, "titleSort" to "あたらしい", "subtitle" to null, "ndc" to "NDC 913",
        "kanaType" to 0, "publicDate" to publicDate, "infoUrl" to "000001/card$cardId.html", "authorId" to 1,
        "authorName" to "新人 作家", "authorType" to 0, "firstNameSort" to "しんじん", "secondNameSort" to "さっか",
    )

    private fun titles(db: AppDatabase, vararg cardIds: Int): List<String> =
        db.query("SELECT title FROM bunko WHERE card_id IN (?, ?) ORDER BY card_id", cardIds.toTypedArray()).use {
            // generateSequence stops at the first null, which is returned once the cursor has no
            // next row.
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }

    /** 8 s after MainActivity starts, the catalogue's books newer than the newest local one are inserted. */
    @Test
    fun syncInsertsTheCataloguesNewerBooks() {
        val db = TestState.seeded()
        val store = FirebaseFirestore.getInstance()
        // The newest seeded book is of 2009-11-16: the first is newer, the second is not.
        store.document("bunko/90001").set(book(90001, "新しい本", 20240501))
        store.document("bunko/90002").set(book(90002, "古い本", 20000101))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // Nothing is written at 7 s.
        assertEquals(emptyList<String>(), titles(db, 90001, 90002))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Once the clock passes 8 s the sync starts, but the insert completes off the main thread,
        // so the test polls for it.
        TestState.waitFor { titles(db, 90001, 90002).isNotEmpty() }
        // 20240501 is newer than the newest seeded date and lands; 20000101 is older and is
        // skipped.
        assertEquals(listOf("新しい本"), titles(db, 90001, 90002))
    }
}
