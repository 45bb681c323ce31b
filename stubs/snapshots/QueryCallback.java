// Stands for the snapshot listener of Firestore's DocumentReference.getViaSnapshotListener (local document store):
// it removes its own registration once that is known, and completes the result with the first snapshot of the
// document (one whose exists() is false when no document is there), or with the error.
package snapshots;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import executors.ExecutorHolder;

import firestorecore.SnapshotEvent;

import java.util.List;

public final class QueryCallback implements EventListener<SnapshotEvent> {
    private final DocumentReference reference;
    private final TaskPair taskPair;

    public QueryCallback(DocumentReference reference, TaskPair taskPair) {
        this.reference = reference;
        this.taskPair = taskPair;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(SnapshotEvent value, FirebaseFirestoreException error) {
        if (error != null) {
            taskPair.result.trySetException(error);
            return;
        }
        taskPair.registration.task.addOnSuccessListener(ExecutorHolder.DIRECT,
                registration -> ((ListenerRegistration) registration).remove());
        List<DocumentSnapshot> documents = value.documents.r;
        // A document that is not there always gives a snapshot whose exists() is false, while
        // Firestore fails with UNAVAILABLE when such a snapshot comes only from the offline cache.
        taskPair.result.trySetResult(documents.isEmpty()
                ? reference.firestore.client.snapshot(reference.key.path, null) : documents.get(0));
    }
}
