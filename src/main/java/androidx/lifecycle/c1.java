/*
 * Feeds lifecycle events into its own LifecycleRegistry by posting each to the front of a Handler
 * queue, flushing any earlier pending event first so they arrive in call order.
 */
package androidx.lifecycle;

import android.os.Handler;

public final class c1 {
    public final LifecycleRegistry a;
    public final Handler b;
    public DispatchRunnable c;

    public c1(LifecycleOwner provider) {
        a = new LifecycleRegistry(provider);
        b = new Handler();
    }

    /**
     * Runs the previous runnable inline before posting the next; its t flag keeps the handler from
     * dispatching it twice.
     */
    public final void a(Lifecycle.Event event) {
        if (c != null) {
            c.run();
        }

        c = new DispatchRunnable(a, event);

        b.postAtFrontOfQueue(c);
    }

    public static final class DispatchRunnable implements Runnable {
        public final LifecycleRegistry r;
        public final Lifecycle.Event s;
        public boolean t = false;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            this.r = registry;
            this.s = event;
        }

        @Override
        public final void run() {
            if (!t) {
                r.handleLifecycleEvent(s);
                t = true;
            }
        }
    }
}
