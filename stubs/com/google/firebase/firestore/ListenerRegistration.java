// Stands for Firebase Firestore's ListenerRegistration (firebase-firestore is not served): remove() stops a
// listening query of the local document store.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
