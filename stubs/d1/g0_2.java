// Stands for androidx.room.SharedSQLiteStatement: b() is createQuery, a() acquire and c(statement) release.
package d1;

import androidx.room.SharedSQLiteStatement;

import h1.f_2;

public abstract class g0_2 extends SharedSQLiteStatement {
    public g0_2(c0_2 database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void c(f_2 statement) {
        release(statement.statement);
    }
}
