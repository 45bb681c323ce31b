/*
 * Runs one prepared statement against the dao's __db and turns every result row into a BookSimple,
 * returning them as a List in cursor order. Columns are read by fixed position, and the values go
 * straight into the eight-argument BookSimple constructor. Unlike VisitedOrderBooksCallable, which
 * calls d() only from finalize(), call() ends with statement.d() on every path. The class
 * implements raw Callable, so call() returns Object and callers must cast it to List<BookSimple>.
 */
package app.dao;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.library.model.BookSimple;

/**
 * Same row mapping as ItemListCallable, by fixed positions 0 to 7. A change to the BookSimple
 * columns must be made in both classes.
 */
@SuppressWarnings("unchecked")
public final class TitleOrAuthorSearchCallable implements Callable {
    public final BunkoDaoImpl dao;
    public final d1.e0_2 statement;

    public TitleOrAuthorSearchCallable(BunkoDaoImpl dao, final d1.e0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        // The cursor comes from __db.m(statement) and is opened before the try, so the finally
        // only runs for a cursor that exists; if m throws, neither close() nor statement.d() runs.
        final Cursor cursor = dao.__db.m(statement);
        try {
            // The list is presized to the row count, so no rows yields an empty list.
            final List<BookSimple> result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final BookSimple item;
                final int _item;
                // Integer columns 0, 3, 5 and 7 have no null check, unlike the string columns 1,
                // 2, 4 and 6.
                _item = cursor.getInt(0);
                final String _item_1;
                if (cursor.isNull(1)) {
                    _item_1 = null;
                } else {
                    _item_1 = cursor.getString(1);
                }
                final String _tmp_1;
                if (cursor.isNull(2)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(2);
                }
                final int _item_2;
                _item_2 = cursor.getInt(3);
                final String _tmp_2;
                if (cursor.isNull(4)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getString(4);
                }
                final int _item_3;
                _item_3 = cursor.getInt(5);
                final String _tmp_3;
                if (cursor.isNull(6)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getString(6);
                }
                final int _item_4;
                _item_4 = cursor.getInt(7);
                // Constructor arguments follow column order 0 to 7. A reordered SELECT would shift
                // values into the wrong fields without an error, as long as each column still
                // reads as its type.
                item = new BookSimple(_item,_item_1,_tmp_1,_item_2,_tmp_2,_item_3,_tmp_3,_item_4);
                result.add(item);
            }
            return result;
        } finally {
            // Both cleanup calls sit in finally, so the cursor is closed and statement.d() runs
            // even if a row fails to map.
            cursor.close();
            statement.d();
        }
    }
}
