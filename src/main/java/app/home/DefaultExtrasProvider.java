/*
 * Returns t() of the owner that x0_2.c gives for ownerLazy when that owner is a lifecycle q_2,
 * otherwise the constant a1.a_2.a_3.b; HomeFragment passes it as the extras provider.
 */
package app.home;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.q_2;

import aa.a_2;
import ba.j_2;

public final class DefaultExtrasProvider extends j_2 implements a_2 {
    public final r9.c_2 ownerLazy;

    public DefaultExtrasProvider(r9.c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object c() {
        a1.a_2 extras;
        j1_2 owner = x0_2.c(this.ownerLazy);
        q_2 factoryOwner = null;
        if (owner instanceof q_2) {
            factoryOwner = (q_2) owner;
        }
        // A null t() result falls back to the same constant.
        if (factoryOwner == null || (extras = factoryOwner.t()) == null) {
            return a1.a_2.a_3.b;
        }
        return extras;
    }
}
