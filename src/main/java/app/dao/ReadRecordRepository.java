/*
 * Adds reading time to a per-date total by reading the stored ReadRecord for that date, summing,
 * and writing the result back through the DAO. Companion.getInstance hands out one shared
 * instance.
 */
package app.dao;

import app.library.model.ReadRecord;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ReadRecordRepository {
    public final ReadRecordDao dao;

    public static volatile ReadRecordRepository instance;

    public final Object addDuration(String date, int duration, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // getByDate runs on the calling thread before insert starts. Example: 300 stored plus
        // duration 120 writes 420, and with no record for the date the written value is just 120.
        ReadRecord existing = this.dao.getByDate(date);
        int existingDuration;
        if (existing != null) {
            existingDuration = existing.duration;
        } else {
            existingDuration = 0;
        }

        ReadRecord record = new ReadRecord(duration + existingDuration, date);
        Object result = this.dao.insert(record, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
        // becomes Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return kotlin.Unit.INSTANCE;
        }
    }

    public ReadRecordRepository(ReadRecordDao dao) {
        this.dao = dao;
    }

    public static final class Companion {

        public final ReadRecordRepository getInstance(ReadRecordDao dao) {
            ba.i_2.e(dao, "dao");
            ReadRecordRepository validInstance = ReadRecordRepository.instance;
            // The second null check inside synchronized stops two threads that both saw null from
            // each creating an instance; once one exists, the dao given to later calls is not
            // used.
            if (validInstance == null) {
                synchronized (this) {
                    validInstance = ReadRecordRepository.instance;
                    if (validInstance == null) {
                        validInstance = new ReadRecordRepository(dao);
                        ReadRecordRepository.instance = validInstance;
                    }
                }
            }

            return validInstance;
        }
    }

    public static final Companion companion = new Companion();
}
