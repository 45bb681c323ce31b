// Stands for Firebase Firestore's CollectionReference (firebase-firestore is not served): a collection of the
// local document store (see firestorecore.FirestoreClient).
package com.google.firebase.firestore;

import firestorecore.QueryTarget;

import model.ResourcePath;

public class CollectionReference extends d_2 {
    CollectionReference(ResourcePath path, FirebaseFirestore firestore) {
        super(QueryTarget.atPath(path), firestore);
        if (path.length() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + path + " has " + path.length());
        }
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        return DocumentReference.forPath((ResourcePath) query.path.append(ResourcePath.fromString(documentPath)), firestore);
    }
}
