/*
 * Bundles four small callbacks behind one class. apply is the only one that depends on kinOf: 0
 * reports whether a SqlDatabase has write-ahead logging enabled, and any other value advances a
 * Cursor by one row. then turns a finished Task into its result or a FirebaseFirestoreException,
 * readJson hands the reader to JsonParser.parse, and writeTo lets an Encodable write itself.
 */
package app.data;

import android.database.Cursor;
import android.util.JsonReader;

import app.store.EventStore;

import com.google.firebase.firestore.FirebaseFirestoreException;

import firestore.FirestoreUtil;

import json.JsonParser;

import mapping.Encodable;
import mapping.Mapping;
import mapping.Output;

import rpc.CodedException;
import rpc.ErrorCode;
import rpc.WrappedException;

import sqlite.SqlDatabase;

import tasks.Continuation;
import tasks.Task;

import java.io.IOException;

public final class ResultAdapter implements EventStore.RowMapper, JsonParser.Reader, Continuation, Mapping.Mapper {
    public final int kinOf;

    public ResultAdapter(int i) {
        this.kinOf = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kinOf) {
            case 0:
                return ((SqlDatabase) obj).isWriteAheadEnabled();
            default:
                // Each call moves one row and reports whether it landed on one, so callers loop
                // until it returns false.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    // Converts RPC failures into FirebaseFirestoreException.
    @Override
    public final Object then(Task task) {
        try {
            ResultAdapter unused = FirestoreUtil.VOID_CONTINUATION;
            if (task.isSuccessful()) {
                return (Void) task.getResult();
            }
            Exception e = task.getException();
            ErrorCode code;
            // Coded and wrapped RPC failures are replaced by whatever FirestoreUtil.convert builds
            // from their error code; other exceptions go on unchanged.
            if (e instanceof CodedException) {
                code = ((CodedException) e).code;
                e = FirestoreUtil.convert(code);
            } else if (e instanceof WrappedException) {
                code = ((WrappedException) e).code;
                e = FirestoreUtil.convert(code);
            }
            if (e instanceof FirebaseFirestoreException) {
                throw e;
            }
            // Anything that is not already a FirebaseFirestoreException is wrapped with code
            // UNKNOWN, keeping the original as its cause and message source.
            throw new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNKNOWN,
                    e);
        } catch (Throwable thrown) {
            // Also catches the exceptions thrown above, so callers receive the
            // FirebaseFirestoreException itself rather than a further wrapper.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        return JsonParser.parse(jsonReader);
    }

    @Override
    public final void writeTo(Object obj, Output.Writer writer) {
        ((Encodable) obj).write(writer);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
