// Stands for Firebase Firestore's FirebaseFirestore (firebase-firestore is not served): the entry to the local
// document store kept in the app's files/firestore.json (see firestorecore.FirestoreClient). One instance per
// application; a(String) is collection(String) under its obfuscated name.
package com.google.firebase.firestore;

import android.app.ActivityThread;
import android.app.Application;

import firestorecore.FirestoreClient;

import java.io.File;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Application application;
    public FirestoreClient client;

    private FirebaseFirestore(Application application) {
        this.application = application;
    }

    public static synchronized FirebaseFirestore getInstance() {
        Application application = ActivityThread.currentApplication();
        // A new application gives a fresh instance and a fresh client, unlike Firestore, which
        // keeps one instance per default app for the process.
        if (instance == null || instance.application != application) {
            instance = new FirebaseFirestore(application);
        }
        return instance;
    }

    public void ensureClientConfigured() {
        synchronized (this) {
            if (client == null) {
                client = new FirestoreClient(this, new File(application.getFilesDir(), FirestoreClient.FILE_NAME));
            }
        }
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        ensureClientConfigured();
        return new CollectionReference(model.ResourcePath.fromString(collectionPath), this);
    }

    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        ensureClientConfigured();
        return DocumentReference.forPath(model.ResourcePath.fromString(documentPath), this);
    }
}
