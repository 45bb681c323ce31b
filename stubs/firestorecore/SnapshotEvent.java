// Stands for Firestore's core.ViewSnapshot under its obfuscated name (local document store): the documents a
// query selects. b and data are its documents (DocumentSet) under the two names the app's code reads, and r and
// results that set's entries.
package firestorecore;

import com.google.firebase.firestore.DocumentSnapshot;

import g8.e0_2;

import java.util.List;

public final class SnapshotEvent {
    public final e0_2 query;
    public final DocumentSet documents;
    public final DocumentSet b;
    public final DocumentSet data;

    /**
     * Keeps only the query and its documents, while Firestore's ViewSnapshot also carries the old
     * documents, the changes and the cache flags.
     */
    public SnapshotEvent(e0_2 query, List<DocumentSnapshot> documents) {
        this.query = query;
        this.documents = new DocumentSet(documents);
        this.b = this.documents;
        this.data = this.documents;
    }

    public static final class DocumentSet {
        public final List<DocumentSnapshot> r;
        public final List<DocumentSnapshot> results;

        DocumentSet(List<DocumentSnapshot> documents) {
            this.r = documents;
            this.results = documents;
        }
    }
}
