package me.soltatia.bunko

import androidx.work.impl.WorkManagerImpl
import me.soltatia.bunko.db.AppDatabase

/**
 * Robolectric builds a new App for each test while static fields live on, so the singletons that
 * hold the database are dropped after each test.
 */
object TestState {
    private val singletons = listOf(
        AppDatabase::class.java to "instance",
        app.dao.BunkoBookRepository::class.java to "instance",
        app.dao.BookShelfRepository::class.java to "instance",
        app.dao.ReadingHistoryRepository2::class.java to "instance",
        app.dao.ReadRecordRepository::class.java to "instance",
        app.dao.ReadingHistoryRepository::class.java to "instance",
    )

    fun reset() {
        for ((type, name) in singletons) {
            val field = type.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as? AppDatabase)?.close()
            field.set(null, null)
        }
        WorkManagerImpl.setDelegate(null)
    }

    /** Waits until [done] holds, for the work that runs on other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
