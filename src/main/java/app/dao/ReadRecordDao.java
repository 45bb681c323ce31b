package app.dao;

import app.library.model.ReadRecord;

import la.g_2;

import app.coroutine.context.d_2;

public interface ReadRecordDao {
    public Object insert(ReadRecord record, d_2<? super r9.i_2> continuation);

    public g_2 observeRecent();

    /**
     * Returns null when no record has the given date.
     */
    public ReadRecord getByDate(String date);
}
