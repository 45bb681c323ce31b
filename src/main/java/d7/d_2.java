/*
 * Listener that packs each event's name, timestampInMillis and params into one bundle and sends it
 * to the registrar's sink with code 3.
 */
package d7;

import android.os.Bundle;

public final class d_2 implements j5.a_2.a_3 {
    public final e_2 a;

    public d_2(e_2 registrar) {
        this.a = registrar;
    }

    @Override
    public final void a(long timestamp, Bundle params, String origin, String name) {
        boolean forward = true;
        // Events are dropped when the origin is null or "crash", or when the name is listed in
        // a_2.a.
        if (origin != null && !origin.equals("crash")) {
            if (a_2.a.contains(name)) {
                forward = false;
            }
            if (forward) {
                e_2 registrar = this.a;
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", name);
                bundle2.putLong("timestampInMillis", timestamp);
                bundle2.putBundle("params", params);
                ((j7.b_2) registrar.a).a(3, bundle2);
            }
        }
    }
}
