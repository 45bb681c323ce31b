// Stands for Firebase Firestore's DocumentSnapshot (firebase-firestore is not served): a document read from the
// local document store (see firestorecore.FirestoreClient); exists() is false when no document is at its path.
// toObject maps the fields onto the class's properties by name (through gson).
package com.google.firebase.firestore;

import firestorecore.FirestoreClient;

import g8.e0_2;

import j8.m_2;
import j8.p_2;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    public final FirebaseFirestore firestore;
    public final p_2 key;
    private final Map<String, Object> data;

    protected DocumentSnapshot(FirebaseFirestore firestore, p_2 key, Map<String, Object> data) {
        this.firestore = firestore;
        this.key = key;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return key.getLastSegment();
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        m_2 path = e8.i_2.a(field).a;
        return data == null ? null : e0_2.valueAt(data, path);
    }

    public <T> T get(String field, Class<T> valueType) {
        return convert(get(field), valueType);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : convert(data, valueType);
    }

    private static <T> T convert(Object value, Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        return FirestoreClient.GSON.fromJson(FirestoreClient.GSON.toJsonTree(value), valueType);
    }

    @Override
    public boolean equals(Object other) {
        // Equality here ignores the firestore instance, unlike Firestore's DocumentSnapshot, which
        // also compares the instance and the snapshot metadata.
        return other instanceof DocumentSnapshot && key.equals(((DocumentSnapshot) other).key)
                && Objects.equals(data, ((DocumentSnapshot) other).data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, data);
    }
}
