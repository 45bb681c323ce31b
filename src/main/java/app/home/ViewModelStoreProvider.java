/*
 * Returns y() of the owner that x0_2.c gives for ownerLazy, after passing it through i_2.d with
 * the message owner.viewModelStore.
 */
package app.home;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.i1_2;

import aa.a_2;
import ba.i_2;
import ba.j_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final r9.c_2 ownerLazy;

    public ViewModelStoreProvider(r9.c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object c() {
        i1_2 store = x0_2.c(this.ownerLazy).y();
        i_2.d(store, "owner.viewModelStore");
        return store;
    }
}
