// Stands for androidx.room.RoomSQLiteQuery under its obfuscated name: b(count, sql) is acquire(sql, count),
// and the binds take the value before the index.
package d1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Because it wraps a RoomSQLiteQuery instead of being one, an e0_2 never passes a check for that
 * class.
 */
public final class e0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private e0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static e0_2 b(int argCount, String sql) {
        return new e0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void v(long value, int index) {
        query.bindLong(index, value);
    }

    public void j(int index, String value) {
        query.bindString(index, value);
    }

    public void W(int index) {
        query.bindNull(index);
    }

    public void d() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
