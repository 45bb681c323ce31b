// Stands for androidx.sqlite.db.SupportSQLiteDatabase: i is execSQL, u query and m insert.
package i1;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    private final SupportSQLiteDatabase database;

    public a_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void i(String sql) {
        database.execSQL(sql);
    }

    public Cursor u(String sql) {
        return database.query(sql);
    }

    public long m(String table, int conflictAlgorithm, ContentValues values) {
        return database.insert(table, conflictAlgorithm, values);
    }
}
