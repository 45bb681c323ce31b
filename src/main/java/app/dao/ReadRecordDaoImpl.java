/*
 * Implements ReadRecordDao over the read_record table through the d1.c0_2 object passed in.
 * observeRecent returns a Flow fed by ReadRecentRecordsCallable, insert hands its write with the
 * continuation to y4.a_2.h, and getByDate queries on the calling thread and closes everything
 * before it returns. The nested adapter supplies the INSERT OR REPLACE SQL and the values for its
 * two placeholders.
 */
package app.dao;

import android.database.Cursor;

import app.library.model.ReadRecord;

import java.util.concurrent.Callable;

public final class ReadRecordDaoImpl implements ReadRecordDao {
    public final d1.c0_2 database;
    public final ReadRecordInsertionAdapter insertionAdapter;

    public ReadRecordDaoImpl(d1.c0_2 database) {
        super();
        this.database = database;
        this.insertionAdapter = new ReadRecordInsertionAdapter(database);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<java.util.List<ReadRecord>> observeRecent() {
        // At most seven records come back, ordered by the date column from highest to lowest.
        d1.e0_2 statement = d1.e0_2.b(0, "SELECT * FROM read_record ORDER BY date DESC LIMIT 7");
        return y4.a_2.d(this.database, new String[]{"read_record"}, new ReadRecentRecordsCallable(this, statement));
    }

    @Override
    public final Object insert(ReadRecord record, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return y4.a_2.h(this.database, new Callable() {
            @Override
            public final Object call() {
                // c, n and j are called in this order, with j in finally so it runs even when the
                // adapter's e throws; n is reached only after e returns.
                database.c();
                try {
                    insertionAdapter.e(record);
                    database.n();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.j();
                }
            }
        }, continuation);
    }

    @Override
    public final ReadRecord getByDate(String date) {
        d1.e0_2 statement = d1.e0_2.b(1, "SELECT * FROM read_record WHERE date = ? LIMIT 1");
        statement.j(1, date);
        d1.c0_2 db = this.database;
        db.b();
        Cursor cursor = db.m(statement);
        ReadRecord record;
        try {
            int dateIndex = f1.b_2.a(cursor, "date");
            int durationIndex = f1.b_2.a(cursor, "duration");
            String recordDate = null;

            // Only the first row is read and an empty result gives null; LIMIT 1 already keeps it
            // to one row.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(dateIndex)) {
                    recordDate = cursor.getString(dateIndex);
                }
                record = new ReadRecord(cursor.getInt(durationIndex), recordDate);
            } else {
                record = null;
            }
            return record;
        } finally {
            cursor.close();
            // The statement goes to d() here, after the cursor is closed, whereas the Flow
            // callables do this in finalize.
            statement.d();
        }
    }

    public static final class ReadRecordInsertionAdapter extends d1.n {
        public ReadRecordInsertionAdapter(d1.c0_2 database) {
            super(database);
        }

        @Override
        public final void d(h1.f_2 statement, Object item) {
            ReadRecord record = (ReadRecord) item;
            String date = record.date;
            // A null date takes the W path for placeholder 1; duration fills placeholder 2, with v
            // taking the position as its second argument.
            if (date == null) {
                statement.W(1);
            } else {
                statement.j(1, date);
            }
            statement.v(record.duration, 2);
        }

        @Override
        public final String b() {
            // OR REPLACE turns a clash on a unique or primary key into replacing the stored row
            // instead of failing.
            return "INSERT OR REPLACE INTO `read_record` (`date`,`duration`) VALUES (?,?)";
        }
    }
}
