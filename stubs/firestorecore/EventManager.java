// Stands for Firestore's core.EventManager under its obfuscated name (local document store): it keeps the
// listening queries and raises a snapshot to each when it starts and whenever a write changes its results.
// ListenOptions keeps the options a listener asks for; the local store has no metadata or sync to honour them.
package firestorecore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventManager {
    private final FirestoreClient client;
    private final Map<QueryListener, List<DocumentSnapshot>> listeners = new LinkedHashMap<>();

    public EventManager(FirestoreClient client) {
        this.client = client;
    }

    public static final class ListenOptions {
        public boolean includeDocumentMetadataChanges;
        public boolean includeQueryMetadataChanges;
        public boolean waitForSyncWhenOnline;
    }

    public void addQueryListener(QueryListener listener) {
        listeners.put(listener, null);
        raise(listener);
    }

    public void removeQueryListener(QueryListener listener) {
        listeners.remove(listener);
    }

    void onWrite() {
        for (QueryListener listener : new ArrayList<>(listeners.keySet())) {
            raise(listener);
        }
    }

    /**
     * The ListenOptions are never read, unlike Firestore, where includeDocumentMetadataChanges
     * makes metadata-only changes raise a snapshot; here a snapshot is raised only when the list
     * of documents differs.
     */
    private void raise(QueryListener listener) {
        if (!listeners.containsKey(listener)) {
            return;
        }
        try {
            List<DocumentSnapshot> documents = client.run(listener.query);
            if (!documents.equals(listeners.get(listener))) {
                listeners.put(listener, documents);
                listener.onViewSnapshot(new SnapshotEvent(listener.query, documents));
            }
        } catch (FirebaseFirestoreException e) {
            listeners.remove(listener);
            listener.onError(e);
        }
    }
}
