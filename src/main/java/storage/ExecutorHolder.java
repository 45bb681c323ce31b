/*
 * Holds either a caller-supplied Executor or, when none is given, a Handler on the main looper.
 * Exactly one of the two fields is non-null.
 */
package storage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;
    public final Handler handler;

    public ExecutorHolder(Executor executor) {
        Handler handler = executor == null ? new Handler(Looper.getMainLooper()) : null;
        this.executor = executor;
        this.handler = handler;
    }
}
