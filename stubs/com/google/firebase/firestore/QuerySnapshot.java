// Stands for Firebase Firestore's QuerySnapshot (firebase-firestore is not served): the documents a query of
// the local document store selected. Every one is made as suggest.Suggestion, the same class under its last
// obfuscated name. toObjects maps each document onto the class's properties by name (through gson).
package com.google.firebase.firestore;

import firestorecore.SnapshotEvent;

import g8.e0_2;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    public final SnapshotEvent snapshot;
    public final FirebaseFirestore firestore;

    protected QuerySnapshot(e0_2 query, List<DocumentSnapshot> documents, FirebaseFirestore firestore) {
        this.snapshot = new SnapshotEvent(query, documents);
        this.firestore = firestore;
    }

    public <T> List<T> toObjects(Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : snapshot.documents.r) {
            objects.add(document.toObject(type));
        }
        return objects;
    }
}
