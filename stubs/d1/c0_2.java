// Stands for androidx.room.RoomDatabase under its obfuscated name: the members the DAO code calls hand on to it.
package d1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class c0_2 extends RoomDatabase {
    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }

    public Cursor m(SupportSQLiteQuery query) {
        return query(query, null);
    }
}
