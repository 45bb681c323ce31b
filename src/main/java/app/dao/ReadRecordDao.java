/*
 * Declares a suspending insert, a Flow of recent records, and a direct, non-suspending lookup of
 * one ReadRecord by its date string.
 */
package app.dao;

import app.library.model.ReadRecord;



public interface ReadRecordDao {
    public Object insert(ReadRecord record, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public kotlinx.coroutines.flow.Flow<java.util.List<ReadRecord>> observeRecent();

    public ReadRecord getByDate(String date);
}
