// Stands for play-services-tasks' com.google.android.gms.tasks.Continuation under its obfuscated name: then takes
// the Task under the name the app's code uses; a real Task is handed in wrapped.
package tasks;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface Continuation extends com.google.android.gms.tasks.Continuation {
    Object then(Task task) throws Exception;

    @Override
    default Object then(com.google.android.gms.tasks.Task task) throws Exception {
        return then(task instanceof Task ? (Task) task : new o5.z_2<>(task));
    }
}
