/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for any other type. It sits between FragmentOwnerProducer and the Lazy in
 * BookShelfFragment.
 */
package app.bookshelf;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProducer extends Lambda implements aa.a_2 {
    public final aa.a_2 ownerProducer;

    public ViewModelOwnerProducer(FragmentOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object c() {
        return (ViewModelStoreOwner) this.ownerProducer.c();
    }
}
