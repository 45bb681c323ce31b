// Stands for androidx.room.migration.Migration: a(database) is migrate.
package e1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import i1.a_2;

public abstract class b_2 extends Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(a_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new a_2(database));
    }
}
