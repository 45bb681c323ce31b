/*
 * Maps the EXISTS result for one author id to a Boolean. A nonzero value gives true and zero gives
 * false. No row, or a SQL NULL value, gives null.
 */
package app.dao;

import android.database.Cursor;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FavoriteExistsQuery implements Callable {
    public final FavoriteAuthorDaoImpl dao;
    public final d1.e0_2 statement;

    public FavoriteExistsQuery(FavoriteAuthorDaoImpl dao, final d1.e0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final Cursor cursor = dao.database.m(statement);
        Object _result;
        try {
            // For example, a stored author 7 gives 1 and so true, while an unstored one gives 0
            // and so false; SELECT EXISTS always returns a row, so null needs an empty result.
            if (cursor.moveToFirst()) {
                final Boolean _tmp;
                final Integer _tmp_1;
                if (cursor.isNull(0)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getInt(0);
                }
                if (_tmp_1 == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmp_1.intValue() != 0;
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    /**
     * d() is applied to the held statement only when this object is finalized.
     */
    @Override
    public final void finalize() {
        statement.d();
    }
}
