// Stands for play-services-tasks' com.google.android.gms.tasks.Task under its obfuscated name (o5.z_2 is the
// implementation the stand-ins give out).
package o5;

public abstract class h_2<T> extends app.tasks.PendingTask<T> {
    protected h_2(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }
}
