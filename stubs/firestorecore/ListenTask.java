// Stands for a lambda of Firestore's core.FirestoreClient under its obfuscated name (local document store):
// kind 0 is listen, which adds the query listener to the client's event manager.
package firestorecore;

public final class ListenTask implements Runnable {
    private final int kind;
    private final FirestoreClient client;
    private final QueryListener listener;

    public ListenTask(int kind, FirestoreClient client, QueryListener listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown client task " + kind);
        }
        client.eventManager.addQueryListener(listener);
    }
}
