/*
 * Holds one Room database per process, built lazily on first use from App.context, with migrations
 * from versions 2 and 3 to 4. When Room first creates the database file, a one-time
 * SeedDatabaseWorker job is enqueued to fill it. Each DAO is made on first request and then
 * reused. The Companion object and the alias methods all reach the same instance.
 */
package me.soltatia.bunko.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.dao.BookDao;
import app.dao.BunkoDao;
import app.dao.BunkoDaoImpl;
import app.dao.FavoriteAuthorDao;
import app.dao.FavoriteAuthorDaoImpl;
import app.dao.Migrations;
import app.dao.ReadRecordDao;
import app.dao.ReadRecordDaoImpl;
import app.dao.ReadingHistoryDao;
import app.dao.ReadingHistoryDaoImpl;
import app.dao.BookDaoImpl;
import app.dao.SearchHistoryStore;
import app.dao.SearchHistoryDao;
import app.library.model.FavoriteAuthor;
import app.library.model.NewReadingHistory;
import app.library.model.ReadRecord;
import app.library.model.SearchHistory;
import me.soltatia.bunko.App;
import me.soltatia.bunko.data.BunkoBook;
import me.soltatia.bunko.workers.SeedDatabaseWorker;

/**
 * The app's Room database. Its DAOs are the implementations kept in app.dao; a new database is
 * filled from the catalogue asset by SeedDatabaseWorker.
 */
@Database(entities = {BunkoBook.class, NewReadingHistory.class, ReadRecord.class, FavoriteAuthor.class,
        SearchHistory.class}, version = 4, exportSchema = false)
public abstract class AppDatabase extends d1.c0_2 {
    public static final String DATABASE_NAME = "bunko-db";

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    // volatile, so a thread that skips the lock still sees a fully built database once another
    // thread has published it.
    private static volatile AppDatabase instance;

    private BunkoDao bunkoDao;
    private BookDao bookDao;
    private ReadingHistoryDao shelfDao;
    private ReadRecordDao readRecordDao;
    private FavoriteAuthorDao favoriteAuthorDao;
    private SearchHistoryStore searchHistoryDao;

    // Double-checked locking on Companion: the unlocked read serves the common case, and the
    // second read inside the lock stops two threads that both saw null from building two
    // databases.
    public static AppDatabase getInstance() {
        AppDatabase database = instance;
        if (database == null) {
            synchronized (Companion) {
                database = instance;
                if (database == null) {
                    database = build();
                    instance = database;
                }
            }
        }
        return database;
    }

    public static AppDatabase getDatabase() {
        return getInstance();
    }

    private static AppDatabase build() {
        // This needs App.context, so the first call must come after App.onCreate has set it.
        return Room.databaseBuilder(App.context, AppDatabase.class, DATABASE_NAME)
                .addMigrations(Migrations.MIGRATION_2_4, Migrations.MIGRATION_3_4)
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        WorkManager.getInstance(App.context)
                                .enqueue(OneTimeWorkRequest.from(SeedDatabaseWorker.class));
                    }
                })
                .build();
    }

    // Each DAO getter locks on this database, so concurrent first calls build a single
    // implementation and later calls return the cached one.
    public synchronized BunkoDao bunkoBookDao() {
        if (bunkoDao == null) {
            bunkoDao = new BunkoDaoImpl(this);
        }
        return bunkoDao;
    }

    public synchronized BookDao bookDao() {
        if (bookDao == null) {
            bookDao = new BookDaoImpl(this);
        }
        return bookDao;
    }

    public synchronized ReadingHistoryDao readingHistoryDao() {
        if (shelfDao == null) {
            shelfDao = new ReadingHistoryDaoImpl(this);
        }
        return shelfDao;
    }

    // bookShelfDao, getDatabase and the Companion methods are aliases; they return the same
    // objects as readingHistoryDao and getInstance.
    public ReadingHistoryDao bookShelfDao() {
        return readingHistoryDao();
    }

    public synchronized ReadRecordDao readRecordDao() {
        if (readRecordDao == null) {
            readRecordDao = new ReadRecordDaoImpl(this);
        }
        return readRecordDao;
    }

    public synchronized FavoriteAuthorDao favoriteAuthorDao() {
        if (favoriteAuthorDao == null) {
            favoriteAuthorDao = new FavoriteAuthorDaoImpl(this);
        }
        return favoriteAuthorDao;
    }

    public synchronized SearchHistoryStore searchHistoryDao() {
        if (searchHistoryDao == null) {
            searchHistoryDao = new SearchHistoryDao(this);
        }
        return searchHistoryDao;
    }

    public static final class Companion {
        public AppDatabase getInstance() {
            return AppDatabase.getInstance();
        }

        public AppDatabase getDatabase() {
            return AppDatabase.getInstance();
        }
    }
}
