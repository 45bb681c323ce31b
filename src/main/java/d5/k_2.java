/*
 * Pairs a j_2 client with a single g_2 per process. That g_2 is created lazily from the
 * application context while holding the g_2.class lock.
 */
package d5;

import android.content.Context;

public final class k_2 {
    public final j_2 a;
    public final g_2 b;

    public k_2(Context context) {
        q4.f_2 availability = q4.f_2.b;
        this.a = new j_2(context, availability);
        g_2 storage;
        synchronized (g_2.class) {
            if (g_2.d == null) {
                g_2.d = new g_2(context.getApplicationContext());
            }
            storage = g_2.d;
        }
        this.b = storage;
    }
}
