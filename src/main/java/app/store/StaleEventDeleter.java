/*
 * Deletes events older than a cutoff timestamp and returns how many rows were removed.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

public final class StaleEventDeleter implements EventStore.RowMapper {
  public final long cutoffMs;
  public final EventStore store;

  public StaleEventDeleter(EventStore eventStore, long cutoff) {
    this.store = eventStore;
    this.cutoffMs = cutoff;
  }

  @Override
  public final Object apply(Object obj) {
    EventStore store = this.store;
    long cutoff = this.cutoffMs;
    SQLiteDatabase database = (SQLiteDatabase) obj;
    String[] args = {String.valueOf(cutoff)};
    // Per-transport counts of the rows about to go are read and handed to a TaskDispatcher before
    // the delete, because afterwards no such rows remain to count.
    EventStore.withCursor(
        database.rawQuery(
            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY"
                + " transport_name",
            args),
        new TaskDispatcher(1, store));
    // The comparison is strict, so an event stamped exactly at the cutoff is kept.
    return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
  }
}
