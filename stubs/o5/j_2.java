// Stands for play-services-tasks' com.google.android.gms.tasks.TaskExecutors under its obfuscated name: a is
// MAIN_THREAD.
package o5;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
