/*
 * A WorkManager CoroutineWorker that reads the bundled asset "bunko.db" as text on the IO
 * dispatcher, parses each line into a BunkoBook, and inserts the whole list through the app
 * database's DAO. Any exception, such as a missing asset, a short line or a non-numeric field,
 * returns Result.failure(). insertAll is reached only after every line has parsed.
 */
package me.soltatia.bunko.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStreamReader
import me.soltatia.bunko.data.BunkoBook
import me.soltatia.bunko.db.AppDatabase

class SeedDatabaseWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            applicationContext.assets.open("bunko.db").use { inputStream ->
                // One book per line, fields separated by '|'
                val books = InputStreamReader(inputStream).readLines().map {
                    // Each line needs at least 13 fields; a blank or short line throws here and
                    // fails the whole job.
                    val fields = it.split('|')
                    BunkoBook(
                        fields[0].toInt(),
                        fields[1],
                        fields[2],
                        fields[3],
                        fields[4],
                        fields[5].toInt(),
                        fields[6].toInt(),
                        fields[7],
                        fields[8].toInt(),
                        fields[9],
                        fields[12].toInt(),
                        fields[10],
                        fields[11]
                    )
                }
                AppDatabase.getInstance().bunkoBookDao().insertAll(books)
                Result.success()
            }
        } catch (ex: Exception) {
            Result.failure()
        }
    }
}
