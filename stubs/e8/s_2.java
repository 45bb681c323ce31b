// Stands for Firebase Firestore's QuerySnapshot under its obfuscated name (local document store): s is its
// snapshot (so s.b.r holds the documents) and d(Class) is toObjects.
package e8;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import firestorecore.SnapshotEvent;

import g8.e0_2;

import java.util.List;

public class s_2 extends QuerySnapshot {
    public final SnapshotEvent s;

    protected s_2(e0_2 query, List<DocumentSnapshot> documents, FirebaseFirestore firestore) {
        super(query, documents, firestore);
        this.s = snapshot;
    }

    public <T> List<T> d(Class<T> type) {
        return toObjects(type);
    }
}
