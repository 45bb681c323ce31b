/*
 * Supplies the ViewModelStore that holds the fragment's view model, taken from the owner that
 * x0_2.c yields for the shared Lazy.
 */
package app.reader;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = x0_2.c(this.$owner$delegate).getViewModelStore();
        // Throws NullPointerException if the owner's store is null, so a null store never reaches
        // the view model lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
