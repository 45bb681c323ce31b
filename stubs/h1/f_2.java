// Stands for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name; v and R take the value first.
package h1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * It wraps a SupportSQLiteStatement instead of implementing it; Room's release takes the public
 * statement field.
 */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void v(long value, int index) {
        statement.bindLong(index, value);
    }

    public void R(double value, int index) {
        statement.bindDouble(index, value);
    }

    public void j(int index, String value) {
        statement.bindString(index, value);
    }

    public void W(int index) {
        statement.bindNull(index);
    }

    public int n() {
        return statement.executeUpdateDelete();
    }

    public long n0() {
        return statement.executeInsert();
    }
}
