/*
 * Maps each row of the recent read_record query to a ReadRecord and returns them as a list in
 * cursor order; ReadRecordDaoImpl.observeRecent builds it with itself and the prepared statement.
 */
package app.dao;

import android.database.Cursor;

import app.library.model.ReadRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReadRecentRecordsCallable implements Callable {
    public final d1.e0_2 statement;

    public ReadRecentRecordsCallable(ReadRecordDaoImpl dao, d1.e0_2 statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = dao.database.m(statement);
        try {
            // The date and duration positions are looked up once through f1.b_2.a before the loop
            // and reused for every row.
            int dateIndex = f1.b_2.a(cursor, "date");
            int durationIndex = f1.b_2.a(cursor, "duration");
            int count = cursor.getCount();
            List records = new ArrayList(count);

            while (true) {
                if (!cursor.moveToNext()) {
                    // Returning from inside try still runs finally, so the cursor is closed on
                    // this path too.
                    return records;
                }

                String date;
                if (cursor.isNull(dateIndex)) {
                    date = null;
                } else {
                    date = cursor.getString(dateIndex);
                }

                records.add(new ReadRecord(cursor.getInt(durationIndex), date));
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.d();
    }

    public final ReadRecordDaoImpl dao;
}
