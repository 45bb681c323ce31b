/*
 * Reads the search_history query into a List of SearchHistory. It looks up the content and time
 * column indexes by name once, copies each row, and closes the cursor in finally. The statement is
 * retained across calls and only has d() applied in finalize.
 */
package app.dao;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.library.model.SearchHistory;

@SuppressWarnings("unchecked")
public final class SearchHistoryQuery implements Callable {
    public final SearchHistoryDao dao;
    public final d1.e0_2 statement;

    public SearchHistoryQuery(SearchHistoryDao dao, final d1.e0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final Cursor cursor = dao.database.m(statement);
        try {
            final int _cursorIndexOfContent = f1.b_2.a(cursor, "content");
            // The time column fills the timeStamp field.
            final int _cursorIndexOfTimeStamp = f1.b_2.a(cursor, "time");
            final List<SearchHistory> result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final SearchHistory _item;
                final String _tmpContent;
                if (cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = cursor.getString(_cursorIndexOfContent);
                }
                final long _tmpTimeStamp;
                _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
                // The constructor takes the timestamp first and the content second, the reverse of
                // the column order in the insert SQL.
                _item = new SearchHistory(_tmpTimeStamp,_tmpContent);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.d();
    }
}
