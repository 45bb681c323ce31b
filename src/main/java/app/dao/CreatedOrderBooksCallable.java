/*
 * Converts the rows of the created-time-ordered shelf query into a list of ShelfBook, one per row,
 * keeping the order the cursor returns them in. ReadingHistoryDaoImpl.observeCreated builds it
 * with itself and the prepared statement, and the cursor comes from that DAO's database field. The
 * cursor is closed in finally after the loop, while the statement is passed to d() only when the
 * object is finalized.
 */
package app.dao;

import android.database.Cursor;

import app.library.model.ShelfBook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CreatedOrderBooksCallable implements Callable {
    public final d1.e0_2 statement;

    public CreatedOrderBooksCallable(ReadingHistoryDaoImpl database, d1.e0_2 statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = database.database.m(statement);
        try {
            // The list is sized from getCount before the loop; an empty result gives an empty
            // list, never null.
            int _result = cursor.getCount();
            List result = new ArrayList(_result);

            while (true) {
                if (!cursor.moveToNext()) {
                    break;
                }

                // Columns are read by fixed position 0 to 15, so they must stay in the SELECT
                // order of observeCreated; positions 1, 2, 4, 6 and 7 are the only ones that can
                // become null.
                int cardId = cursor.getInt(0);
                String title = (cursor.isNull(1)
                        ? (String) null
                        : cursor.getString(1));
                String subtitle = (cursor.isNull(2)
                        ? (String) null
                        : cursor.getString(2));
                int kanaType = cursor.getInt(3);
                String authorName = (cursor.isNull(4)
                        ? (String) null
                        : cursor.getString(4));
                int authorId = cursor.getInt(5);
                String contentUrl = (cursor.isNull(6)
                        ? (String) null
                        : cursor.getString(6));
                String infoUrl = (cursor.isNull(7)
                        ? (String) null
                        : cursor.getString(7));
                int allRead = cursor.getInt(8);
                int sectionIndex = cursor.getInt(9);
                double sectionProgression = cursor.getDouble(10);
                int sectionCount = cursor.getInt(11);
                int inShelf = cursor.getInt(12);
                int inHistory = cursor.getInt(13);
                long createdTime = cursor.getLong(14);
                long visitedTime = cursor.getLong(15);
                Object item = new ShelfBook(cardId, title, subtitle, kanaType, authorName, authorId, contentUrl, infoUrl, allRead, sectionIndex, sectionProgression, sectionCount, inShelf, inHistory, createdTime, visitedTime);
                result.add(item);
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

    public final ReadingHistoryDaoImpl database;
}
