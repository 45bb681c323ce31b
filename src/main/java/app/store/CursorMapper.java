/*
 * Maps cursors in one of two ways, chosen by kind. Kind 0 turns every row into an event context,
 * and any other kind reads the first column of the current row as a long.
 */
package app.store;

import android.database.Cursor;
import android.util.Base64;

import app.batch.IndexStore;
import app.codec.PriorityCodec;
import app.transport.EventContext;
import app.transport.SimpleEventContext;
import app.util.Mapper;

import java.util.ArrayList;

public final class CursorMapper implements EventStore.RowMapper, Mapper {
  public final int kind;

  public CursorMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object obj) {
    switch (kind) {
      case 0:
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
          SimpleEventContext.Builder builder = EventContext.builder();
          builder.setName(cursor.getString(1));
          // Column 1 holds the name, column 2 holds the priority as an int decoded by
          // PriorityCodec, and column 3 holds optional Base64 extras. Column 0 is not read.
          builder.setPriority(PriorityCodec.decode(cursor.getInt(2)));
          String string = cursor.getString(3);
          if (string == null) {
            builder.extras = null;
          } else {
            builder.extras = (Base64.decode(string, 0));
          }
          arrayList.add(builder.build());
        }
        return arrayList;
      default:
        int defaultId = IndexStore.DEFAULT_ID;
        return Long.valueOf(((Cursor) obj).getLong(0));
    }
  }
}
