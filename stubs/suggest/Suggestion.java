// Stands for Firebase Firestore's QuerySnapshot under another obfuscated name (local document store): response is
// its snapshot (so response.data.results holds the documents) and readAll is toObjects. Every query snapshot the
// store gives is made of this class, so it passes as e8.s_2 and app.source.BunkoSource too.
package suggest;

import app.source.BunkoSource;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import firestorecore.SnapshotEvent;

import g8.e0_2;

import java.util.List;

public final class Suggestion extends e8.s_2 implements BunkoSource {
    public final SnapshotEvent response;

    public Suggestion(e0_2 query, List<DocumentSnapshot> documents, FirebaseFirestore firestore) {
        super(query, documents, firestore);
        this.response = snapshot;
    }

    @Override
    public <T> List<T> readAll(Class<T> type) {
        return toObjects(type);
    }
}
