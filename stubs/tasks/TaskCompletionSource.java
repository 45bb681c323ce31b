// Stands for play-services-tasks' com.google.android.gms.tasks.TaskCompletionSource under its obfuscated name;
// the field task is its getTask(), given out as the Task the app's code knows (o5.z_2 passes as every alias).
package tasks;

public class TaskCompletionSource<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
    public final Task<T> task = new o5.z_2<>(getTask());
}
