// Stands for Firestore's core.ListenerRegistrationImpl under its obfuscated name (local document store):
// remove() mutes the listener and takes its query off the event manager.
package firestorecore;

public final class ListenerRegistration implements com.google.firebase.firestore.ListenerRegistration {
    private final FirestoreClient client;
    private final QueryListener queryListener;
    private final ExecutorListener<?> asyncListener;

    public ListenerRegistration(FirestoreClient client, QueryListener queryListener, ExecutorListener<?> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    @Override
    public void remove() {
        asyncListener.mute();
        client.asyncQueue.enqueueAndForget(() -> client.eventManager.removeQueryListener(queryListener));
    }
}
