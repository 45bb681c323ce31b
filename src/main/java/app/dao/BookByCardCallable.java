/*
 * Turns the result of the single-book query into one ShelfBook, or null, reading the sixteen
 * columns by position. It is given the DAO, whose database field supplies the Cursor, and the
 * prepared statement.
 */
package app.dao;

import android.database.Cursor;

import app.library.model.ShelfBook;

import java.util.concurrent.Callable;

public final class BookByCardCallable implements Callable {
    public final d1.e0_2 statement;

    public BookByCardCallable(ReadingHistoryDaoImpl database, d1.e0_2 statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = database.database.m(statement);
        try {
            // Only the first row is used. The SQL in observeByCardId filters on card_id alone, so
            // when several author ids share a card id the others are ignored, and no row at all
            // gives null.
            ShelfBook result = cursor.moveToFirst()
                    ? new ShelfBook(cursor.getInt(0),
                    (cursor.isNull(1) ? (String) null : cursor.getString(1)),
                    (cursor.isNull(2) ? (String) null : cursor.getString(2)),
                    cursor.getInt(3),
                    (cursor.isNull(4) ? (String) null : cursor.getString(4)),
                    cursor.getInt(5),
                    (cursor.isNull(6) ? (String) null : cursor.getString(6)),
                    (cursor.isNull(7) ? (String) null : cursor.getString(7)),
                    cursor.getInt(8), cursor.getInt(9), cursor.getDouble(10),
                    cursor.getInt(11), cursor.getInt(12), cursor.getInt(13),
                    cursor.getLong(14), cursor.getLong(15))
                    : (ShelfBook) null;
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
