// Stands for Firestore's core.QueryListener under its obfuscated name (local document store): hands the
// snapshots and errors raised for its query on to the app's listener.
package firestorecore;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import g8.e0_2;

public final class QueryListener {
    public final e0_2 query;
    public final EventManager.ListenOptions options;
    private final EventListener<SnapshotEvent> listener;

    public QueryListener(e0_2 query, EventManager.ListenOptions options, EventListener<SnapshotEvent> listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }

    /**
     * Every snapshot is handed on, unlike Firestore's QueryListener, which first filters it by the
     * listen options.
     */
    public void onViewSnapshot(SnapshotEvent snapshot) {
        listener.onEvent(snapshot, null);
    }

    public void onError(FirebaseFirestoreException error) {
        listener.onEvent(null, error);
    }
}
