// Stands for play-services-tasks' com.google.android.gms.tasks.Task under another obfuscated name (the Task that
// DocumentReference.set gives back); it is tasks.Task, which hands every call on to a real Task.
package app.tasks;

public abstract class PendingTask<T> extends tasks.Task<T> {
    protected PendingTask(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }
}
