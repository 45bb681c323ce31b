// Stands for Firebase Firestore's FirebaseFirestoreException (firebase-firestore is not served): the failure of
// a read or write of the local document store.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Only three codes exist here; Firestore's Code has seventeen, from OK to UNAUTHENTICATED.
     */
    public enum Code { UNKNOWN, UNAVAILABLE, DATA_LOSS }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public FirebaseFirestoreException(String message, Code code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
