/*
 * Listener that forwards only names found in the registry's set. It sends the mapped name under
 * "events" to the sink with code 2.
 */
package d7;

import android.os.Bundle;

import androidx.fragment.app.x0_2;

import java.util.HashSet;

public final class b_2 implements j5.a_2.a_3 {
    public final c_2 a;

    public b_2(c_2 registry) {
        this.a = registry;
    }

    @Override
    public final void a(long timestamp, Bundle params, String origin, String name) {
        if (this.a.a.contains(name)) {
            c_2 registry = this.a;
            Bundle bundle2 = new Bundle();
            HashSet hashSet = a_2.a;
            String mapped = x0_2.V(name, a5.b_2.J, a5.b_2.H);
            // When x0_2.V returns null, the raw name is sent unchanged.
            if (mapped == null) {
                mapped = name;
            }
            bundle2.putString("events", mapped);
            ((j7.b_2) registry.b).a(2, bundle2);
        }
    }
}
