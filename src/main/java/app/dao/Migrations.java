/*
 * Holds the two Room migrations that bring a version 2 or version 3 database to version 4. The
 * 2-to-4 step creates new_reading_history, copies every row of the old book table into it as a
 * shelved entry, empties book and reading_history, then deletes the cache directory. The 3-to-4
 * step runs no SQL.
 */
package app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.FileUtils;

import java.io.File;

import me.soltatia.bunko.App;

public final class Migrations {
    public static final Migration2To4 MIGRATION_2_4 = new Migration2To4();
    public static final Migration3To4 MIGRATION_3_4 = new Migration3To4();

    public static final class Migration2To4 extends Migration {
        public Migration2To4() {
            super(2, 4);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            ba.i_2.e(db, "db");
            // The composite key (card_id, author_id) lets one card id appear once per author id;
            // IF NOT EXISTS leaves an existing table untouched.
            db.execSQL("CREATE TABLE IF NOT EXISTS new_reading_history (card_id INTEGER NOT NULL, author_id INTEGER NOT NULL, content_url TEXT, all_read INTEGER NOT NULL, section_index INTEGER NOT NULL, section_progression REAL NOT NULL, section_count INTEGER NOT NULL, in_shelf INTEGER NOT NULL, in_history INTEGER NOT NULL, created_time INTEGER NOT NULL, visited_time INTEGER NOT NULL, PRIMARY KEY(card_id, author_id))");
            // Copy every book of the old table into the new history table, kept in the shelf
            Cursor cursor = db.query("select * from book");
            // A null cursor skips the copy, but the two deletes below still run.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    values.put("card_id", Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("card_id"))));
                    // If the text left after the two ha.k_2 calls is not a plain decimal integer,
                    // Integer.parseInt throws NumberFormatException and migrate ends there, before
                    // the deletes.
                    String authorUrl = cursor.getString(cursor.getColumnIndexOrThrow("author_url"));
                    // The author id is parsed out of the author URL
                    values.put("author_id",
                            Integer.valueOf(Integer.parseInt(ha.k_2.r0(ha.k_2.o0(authorUrl, "person"), ".html"))));
                    values.put("content_url", cursor.getString(cursor.getColumnIndexOrThrow("content_url")));
                    values.put("section_index",
                            Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("fragment_index"))));
                    values.put("section_count",
                            Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("fragment_count"))));
                    values.put("section_progression",
                            Double.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("fragment_progression"))));
                    values.put("all_read", Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("all_read"))));
                    // Every copied book gets in_shelf = 1 and in_history = 0 whatever it was
                    // before, and the old fragment_* columns fill the section_* ones.
                    values.put("in_shelf", Integer.valueOf(1));
                    values.put("in_history", Integer.valueOf(0));
                    values.put("created_time",
                            Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("created_time"))));
                    values.put("visited_time",
                            Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("visited_time"))));
                    // With CONFLICT_REPLACE, two book rows sharing card_id and author_id end up as
                    // one row holding the values of the later one.
                    db.insert("new_reading_history", SQLiteDatabase.CONFLICT_REPLACE, values);
                }
                cursor.close();
            }
            // The old tables are emptied only after the copy loop has read them; the tables
            // themselves are kept.
            db.execSQL("delete from book");
            db.execSQL("delete from reading_history");
            // Clear the cache directory
            File cacheDir = App.Companion.getContext().getExternalCacheDir();
            // The external cache directory is preferred; the internal one is used only when
            // getExternalCacheDir returns null.
            if (cacheDir == null) {
                cacheDir = App.Companion.getContext().getCacheDir();
            }
            if (cacheDir.exists()) {
                if (cacheDir.isFile()) {
                    cacheDir.delete();
                } else if (cacheDir.exists()) {
                    // Children go first through FileUtils.deleteRecursively, since File.delete
                    // does not remove a directory that still has entries.
                    File[] files = cacheDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            FileUtils.deleteRecursively(file);
                        }
                    }
                    cacheDir.delete();
                }
            }
        }
    }

    public static final class Migration3To4 extends Migration {
        public Migration3To4() {
            super(3, 4);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // No SQL statements are executed in this body.
            ba.i_2.e(database, "database");
        }
    }
}
