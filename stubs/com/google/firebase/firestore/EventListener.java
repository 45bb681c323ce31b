// Stands for Firebase Firestore's EventListener (firebase-firestore is not served): receives the snapshots or
// the error of a listening query of the local document store.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
