/*
 * Holds the sink and the name set that b_2 uses, and registers one b_2 with the connector during
 * construction.
 */
package d7;

import java.util.HashSet;

public final class c_2 {
    public final c7.a_2.a_3 b;
    public final HashSet a;

    public c_2(j5.a_2 connector, j7.b_2 sink) {
        this.b = sink;
        connector.a(new b_2(this));
        this.a = new HashSet<>();
    }
}
