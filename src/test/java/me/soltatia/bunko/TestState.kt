/*
 * Shared helpers for the Robolectric tests. TestState nulls the static instances by reflection and
 * closes the database after each test, and it waits for the seeded catalogue before rows are
 * written. waitFor polls any condition while running the main looper. LibrarySite serves a
 * temporary folder of pages and closes the screens it opened, newest first; the RecyclerView
 * helpers lay a list out so its rows can be read and tapped.
 */
package me.soltatia.bunko

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.library.model.NewReadingHistory
import me.soltatia.bunko.bookInfo.ArticleDetailActivity
import localsite.SiteServer
import me.soltatia.bunko.db.AppDatabase
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files

/**
 * Robolectric builds a new App for each test while static fields live on, so the singletons that
 * hold the database are dropped after each test.
 */
object TestState {
    private val singletons = listOf(
        AppDatabase::class.java to "instance",
        app.dao.BunkoBookRepository::class.java to "instance",
        app.dao.BookShelfRepository::class.java to "instance",
        app.dao.ReadingHistoryRepository::class.java to "instance",
        app.dao.ReadRecordRepository::class.java to "instance",
        app.dao.FavoriteAuthorRepository::class.java to "instance",
    )

    fun reset() {
        for ((type, name) in singletons) {
            // getDeclaredField throws if a listed field is missing or renamed, which fails the
            // tearDown of every test.
            val field = type.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as? AppDatabase)?.close()
            field.set(null, null)
        }
        // Clears the WorkManager instance kept in a static delegate field, which would otherwise
        // outlive the test's App just as the singletons would.
        WorkManagerImpl.setDelegate(null)
        // AppCompat keeps every activity not destroyed, and a later test's night-mode change would
        // recreate them all.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
    }

    /** The database as the app opens it, once its creation has seeded the catalogue. */
    fun seeded(): AppDatabase {
        val db = AppDatabase.getInstance()
        // This holds only at exactly 17 bunko rows, so it must run before a test adds catalogue
        // rows of its own, as put() does.
        waitFor { count(db, "bunko") == 17 }
        return db
    }

    fun count(db: AppDatabase, table: String): Int =
        db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    /** Waits until [done] holds, for the work that runs on other threads. */
    fun waitFor(done: () -> Boolean) {
        // Gives up after 20 seconds with an IllegalStateException reading "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The test runs on the main looper's thread, so work posted to the main thread, such
            // as list updates, runs only when the looper is idled here.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}

/**
 * The book site for a test: the pages it writes, served by the local site server; and the screens
 * the test opens, closed at the end, so that no later test's night-mode change recreates them.
 */
internal class LibrarySite {
    val pages: File = Files.createTempDirectory("site").toFile()
    private val server = SiteServer.start(pages, 0)
    val screens = ArrayList<ActivityController<*>>()

    init {
        System.setProperty("bunko.site", server.address())
    }

    /** Writes the page of https://www.callebex.gr.jp/[path] with [body] in a UTF-8 document. */
    fun page(path: String, body: String) =
        File(pages, "www.callebex.gr.jp/$path").apply { parentFile.mkdirs() }
            .writeText("<html><head><meta charset=\"utf-8\"></head><body>$body</body></html>")

    /**
     * The controller is recorded before setup, so stop() can close it.
     */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    fun stop() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("bunko.site")
        pages.deleteRecursively()
    }
}

internal fun RecyclerView.layoutAll(): RecyclerView = apply {
    // Zero specs are UNSPECIFIED, so the list is measured without limits before it is laid out at
    // 1080 by 4000 px.
    measure(0, 0)
    layout(0, 0, 1080, 4000)
}

/** Taps the list's second row, 蜘蛛の糸, which opens card 92's detail page. */
internal fun RecyclerView.secondRowOpensCard92(activity: Activity) {
    layoutAll()
    // getChildAt(1) is the second laid-out row, which is adapter position 1 only while the list is
    // scrolled to its top.
    assertEquals("蜘蛛の糸", getChildAt(1).findViewById<TextView>(R.id.title).text.toString())
    getChildAt(1).performClick()
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
    assertEquals(92, intent.getIntExtra("card_id", 0))
    assertEquals("https://www.callebex.gr.jp/cards/000879/card92.html", intent.getStringExtra("url"))
}

/** A reading-history row as the app stores it, with the times the test gives. */
internal fun historyRow(cardId: Int, authorId: Int, inShelf: Int, inHistory: Int, created: Long, visited: Long = created,
                        url: String = "https://www.callebex.gr.jp/cards/$cardId/files/$cardId.html") =
    NewReadingHistory(cardId, authorId, url, inShelf, inHistory).apply { createdTime = created; visitedTime = visited }
