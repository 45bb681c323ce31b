// Stands for the pair of TaskCompletionSources captured by Firestore's DocumentReference.getViaSnapshotListener
// (local document store): result receives the document, registration the listener registration.
package snapshots;

import tasks.TaskCompletionSource;

@SuppressWarnings("rawtypes")
public final class TaskPair {
    public final TaskCompletionSource result;
    public final TaskCompletionSource registration;

    public TaskPair(TaskCompletionSource result, TaskCompletionSource registration) {
        this.result = result;
        this.registration = registration;
    }
}
