// Stands for Firebase Firestore's FieldValue (firebase-firestore is not served): serverTimestamp() marks a field
// that the local document store fills with the time of the write (see firestorecore.FirestoreClient).
package com.google.firebase.firestore;

public final class FieldValue {
    /**
     * Only serverTimestamp exists here; Firestore's FieldValue also has delete, increment and
     * array markers.
     */
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
