/*
 * Calls the wrapped OwnerProvider and casts its result to ViewModelStoreOwner; AuthorListFragment
 * wraps this in the Lazy shared by the store, extras and factory producers. A result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package app.reader;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProducer = ownerProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
