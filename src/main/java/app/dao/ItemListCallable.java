/*
 * Reads the rows of an eight-column query run through BunkoDaoImpl into a List of BookSimple.
 * Columns are taken by fixed positions 0 to 7 rather than by name, so the SELECT that feeds this
 * statement must list them in exactly the order that BookSimple's constructor takes them. Unlike
 * the favorite-author queries, call() applies d() to the statement in finally, right after closing
 * the cursor.
 */
package app.dao;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.library.model.BookSimple;

@SuppressWarnings("unchecked")
public final class ItemListCallable implements Callable {
    public final BunkoDaoImpl dao;
    public final d1.e0_2 statement;

    public ItemListCallable(BunkoDaoImpl dao, final d1.e0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final Cursor cursor = dao.__db.m(statement);
        try {
            final List<BookSimple> result = new ArrayList(cursor.getCount());
            // Positions 0, 3, 5 and 7 are ints read without a null check; positions 1, 2, 4 and 6
            // are strings that become null for SQL NULL.
            while (cursor.moveToNext()) {
                final int _item;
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
                final BookSimple _item_5;
                // The arguments follow cursor positions 0 through 7 in order.
                _item_5 = new BookSimple(_item,_item_1,_tmp_1,_item_2,_tmp_2,_item_3,_tmp_3,_item_4);
                result.add(_item_5);
            }
            return result;
        } finally {
            // Both steps run whether or not reading throws; the cursor is closed before d() is
            // applied to the statement.
            cursor.close();
            statement.d();
        }
    }
}
