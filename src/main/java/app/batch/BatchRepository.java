/*
 * Declares storage operations for records keyed by RecordKey: paged loading by name and position,
 * index queries, grouping, lookup, removal and saving against a RecordVersion.
 */
package app.batch;

import app.model.QueryOffset;
import app.model.Record;
import app.model.RecordKey;
import app.model.RecordPath;
import app.model.RecordVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public interface BatchRepository {
    Map<RecordKey, Record> loadRecords(String name, QueryOffset.Position position, int count);

    /**
     * Raw types here mean callers must cast the map's keys and values themselves.
     */
    HashMap groupByKey(Iterable items);

    void removeAll(ArrayList items);

    RecordVersion getCurrent();

    HashMap queryIndex(RecordPath path, QueryOffset.Position position);

    void remove(BatchIndex index);

    Record find(RecordKey key);

    void saveRecord(Record record, RecordVersion version);
}
