/*
 * Acts as one of two mappers picked by kinOf: 0 asks a SqlDatabase whether it is inside a
 * transaction, and any other value drains a Cursor and joins the first-column blobs of its rows
 * into one byte array. writeTo ignores the writer and only clears the object it is given.
 */
package app.data;

import android.database.Cursor;

import app.store.EventStore;

import codec.Codec;

import mapping.Clearable;
import mapping.Mapping;
import mapping.Output;

import sqlite.SqlDatabase;

import java.util.ArrayList;

public final class BlobCursorMapper implements EventStore.RowMapper, Mapping.Mapper {
    public final int kinOf;

    public BlobCursorMapper(int i) {
        this.kinOf = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kinOf) {
            case 0:
                return ((SqlDatabase) obj).inTransaction();
            default:
                // Concatenates the blob column of every row into one array.
                Cursor cursor = (Cursor) obj;
                Codec codec = EventStore.codec;
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // Reads from the cursor's current position and does not close it. Summing the
                // lengths first lets the result be allocated once: blobs of 3 and 5 bytes give 8
                // bytes, with the second copied in from index 3. No rows give an empty array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                byte[] bArr = new byte[i];
                int size = arrayList.size();
                int i2 = 0;
                for (int i3 = 0; i3 < size; i3++) {
                    byte[] bArr2 = (byte[]) arrayList.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
        }
    }

    @Override
    public final void writeTo(Object obj, Output.Writer writer) {
        ((Clearable) obj).clear();
    }
}
