// Stands for Firestore's util.Executors under its obfuscated name: DIRECT is DIRECT_EXECUTOR, which runs the
// work at once on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor DIRECT = Runnable::run;
}
