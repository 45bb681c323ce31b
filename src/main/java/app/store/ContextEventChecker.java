/*
 * Answers whether any stored event is tied to a given event context. It runs as a row mapper
 * against an open database: it first resolves the context to its id, then checks the events table
 * for one matching row.
 */
package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.transport.EventContext;

public final class ContextEventChecker implements EventStore.RowMapper {
  public final EventContext contextKey;
  public final EventStore store;

  public ContextEventChecker(EventStore eventStore, EventContext context) {
    this.store = eventStore;
    this.contextKey = context;
  }

  @Override
  public final Object apply(Object obj) {
    EventStore store = this.store;
    EventContext context = this.contextKey;
    SQLiteDatabase database = (SQLiteDatabase) obj;
    // A context with no stored id cannot be referenced by any event, so the events query is
    // skipped.
    Long contextId = EventStore.findContextId(database, context);
    if (contextId == null) {
      return Boolean.FALSE;
    }
    Cursor cursor =
        store.getDatabase()
            .rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                new String[]{contextId.toString()});
    try {
      // moveToNext is true only if the LIMIT 1 query returned a row.
      return Boolean.valueOf(cursor.moveToNext());
    } finally {
      cursor.close();
    }
  }
}
