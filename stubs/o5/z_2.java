// Stands for play-services-tasks' Task implementation (com.google.android.gms.tasks.zzw) under its obfuscated
// name: it hands every call on to a real Task. f and e are addOnSuccessListener(Executor, listener) and
// addOnFailureListener(listener).
package o5;

import java.util.concurrent.Executor;

public final class z_2<T> extends h_2<T> {
    public z_2(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }

    public z_2<T> f(Executor executor, e_2 listener) {
        addOnSuccessListener(executor, listener);
        return this;
    }

    public z_2<T> e(d_2 listener) {
        addOnFailureListener(listener);
        return this;
    }
}
