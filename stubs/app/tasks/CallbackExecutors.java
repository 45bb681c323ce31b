// Stands for play-services-tasks' com.google.android.gms.tasks.TaskExecutors under an obfuscated name.
package app.tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    public static final Executor MAIN_THREAD = TaskExecutors.MAIN_THREAD;
}
