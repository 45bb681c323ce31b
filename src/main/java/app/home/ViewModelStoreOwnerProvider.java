/*
 * Returns whatever the wrapped provider's c() yields, cast to j1_2; HomeFragment wraps an
 * OwnerProvider here, so this yields the fragment itself.
 */
package app.home;

import androidx.lifecycle.j1_2;

import aa.a_2;
import ba.j_2;

public final class ViewModelStoreOwnerProvider extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProducer = ownerProvider;
    }

    @Override
    public final Object c() {
        return (j1_2) this.ownerProducer.c();
    }
}
