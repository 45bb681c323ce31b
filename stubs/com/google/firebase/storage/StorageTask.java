// Stands for Firebase Storage's StorageTask (firebase-storage is not served): a Task of the local file store
// (see FirebaseStorage) that also reports progress to the app's OnProgressListeners.
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.List;

public abstract class StorageTask<S extends StorageTask.SnapshotBase> extends tasks.Task<S> implements app.download.ProgressSource {
    private final List<OnProgressListener<? super S>> progressListeners = new ArrayList<>();

    protected StorageTask(com.google.android.gms.tasks.Task<S> task) {
        super(task);
    }

    public abstract static class SnapshotBase implements app.download.ProgressSource.Event {
    }

    public StorageTask<S> addOnProgressListener(OnProgressListener<? super S> listener) {
        progressListeners.add(listener);
        return this;
    }

    protected void onProgress(S snapshot) {
        // Listeners run on the thread that calls onProgress, while Firebase Storage runs listeners
        // added without an executor on the main thread.
        for (OnProgressListener<? super S> listener : new ArrayList<>(progressListeners)) {
            listener.onProgress(snapshot);
        }
    }
}
