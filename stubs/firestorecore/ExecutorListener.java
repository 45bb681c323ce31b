// Stands for Firestore's core.AsyncEventListener under its obfuscated name (local document store): runs the
// listener on the given executor until it is muted.
package firestorecore;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.concurrent.Executor;

public final class ExecutorListener<T> implements EventListener<T> {
    private final Executor executor;
    private final EventListener<T> listener;
    private volatile boolean muted;

    public ExecutorListener(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(T value, FirebaseFirestoreException error) {
        executor.execute(() -> {
            if (!muted) {
                listener.onEvent(value, error);
            }
        });
    }

    public void mute() {
        muted = true;
    }
}
