// Stands for Firebase Firestore's DocumentReference under its obfuscated name (local document store): a(path,
// firestore) is forPath and b(Map) is set.
package com.google.firebase.firestore;

import app.store.DocumentPath;
import app.tasks.PendingTask;

import j8.p_2;

import java.util.Map;

public class a_2 extends DocumentReference {
    a_2(p_2 path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    public static a_2 a(DocumentPath path, FirebaseFirestore firestore) {
        return (a_2) forPath(path, firestore);
    }

    @SuppressWarnings("rawtypes")
    public PendingTask b(Map data) {
        return (PendingTask) set(data);
    }
}
