// Stands for androidx.room.util.CursorUtil: a is getColumnIndexOrThrow.
package f1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
