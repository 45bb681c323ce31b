// Stands for Firebase Firestore's DocumentReference (firebase-firestore is not served): a document of the local
// document store (see firestorecore.FirestoreClient). key.path is its path; every reference is made as a_2, the
// same class under its obfuscated name. set() writes the store at once; its Task calls the
// app's listeners on their executor.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import firestorecore.FirestoreClient;

import j8.p_2;

import java.util.Map;

import model.ResourcePath;

public class DocumentReference {
    public final Key key;
    public final FirebaseFirestore firestore;

    public static final class Key {
        public final p_2 path;

        Key(p_2 path) {
            this.path = path;
        }
    }

    DocumentReference(p_2 path, FirebaseFirestore firestore) {
        this.key = new Key(path);
        this.firestore = firestore;
    }

    public static DocumentReference forPath(ResourcePath path, FirebaseFirestore firestore) {
        if (path.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path + " has " + path.length());
        }
        firestore.ensureClientConfigured();
        return new a_2(path, firestore);
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields = FirestoreClient.encode(data);
        tasks.TaskCompletionSource<Void> result = new tasks.TaskCompletionSource<>();
        firestore.client.asyncQueue.enqueueAndForget(() -> {
            try {
                firestore.client.write(key.path, fields);
                result.setResult(null);
            } catch (FirebaseFirestoreException e) {
                result.setException(e);
            }
        });
        return result.task;
    }
}
