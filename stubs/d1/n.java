// Stands for androidx.room.EntityInsertionAdapter: d(statement, item) binds one entity, e(item) writes it.
package d1;

import h1.f_2;

public abstract class n extends g0_2 {
    public n(c0_2 database) {
        super(database);
    }

    public abstract void d(f_2 statement, Object item);

    public void e(Object item) {
        f_2 statement = a();
        try {
            d(statement, item);
            statement.n0();
        } finally {
            c(statement);
        }
    }
}
