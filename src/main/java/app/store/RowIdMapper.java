/*
 * Reads the long in column 0 of the cursor's first row and pairs it with the key given at
 * construction in a TimedRecord.
 */
package app.store;

import android.database.Cursor;

import app.records.TimedRecord;

public final class RowIdMapper implements EventStore.RowMapper {
  public final long rowKey;

  public RowIdMapper(long rowKey) {
    this.rowKey = rowKey;
  }

  @Override
  public final Object apply(Object obj) {
    long key = rowKey;
    Cursor c = (Cursor) obj;
    c.moveToNext();
    long id = c.getLong(0);
    return new TimedRecord(id, key);
  }
}
