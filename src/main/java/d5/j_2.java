/*
 * API client whose static k is built once, as AppSet.API, from an h_2 builder and a new key. Each
 * instance also keeps its context and availability object.
 */
package d5;

import android.content.Context;

public final class j_2 extends r4.c_2<r4.a_2.c_2.c_3> {
    public static final r4.a_2<r4.a_2.c_2.c_3> k;

    public final Context i;
    public final q4.f_2 j;

    static {
        r4.a_2.f_2 clientKey = new r4.a_2.f_2<>();
        h_2 builder = new h_2();
        k = new r4.a_2<>("AppSet.API", builder, clientKey);
    }

    public j_2(Context context, q4.f_2 availability) {
        super(context, k, r4.a_2.c_2.a, r4.c_2.a_2.b);
        this.i = context;
        this.j = availability;
    }
}
