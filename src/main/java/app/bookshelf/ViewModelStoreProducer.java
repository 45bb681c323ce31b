/*
 * Returns the store of the owner held in the shared Lazy, read through y() on the value x0_2.c
 * yields.
 */
package app.bookshelf;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements aa.a_2 {
    public final Lazy lazyOwner;

    public ViewModelStoreProducer(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object c() {
        ViewModelStore viewModelStore = x0_2.c(this.lazyOwner).y();
        // A null store fails here instead of being passed on.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
