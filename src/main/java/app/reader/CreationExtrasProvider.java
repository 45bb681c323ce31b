/*
 * Supplies the creation extras for AuthorListFragment's view model request. It returns the owner's
 * default extras when the owner implements HasDefaultViewModelProviderFactory and gives a non-null
 * value, and CreationExtras.Empty otherwise.
 */
package app.reader;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        ViewModelStoreOwner owner = x0_2.c(this.$owner$delegate);
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (extrasOwner != null && (defaultViewModelCreationExtras = extrasOwner.getDefaultViewModelCreationExtras()) != null) {
            return defaultViewModelCreationExtras;
        }
        // Also reached when the owner has the interface but its getter returns null.
        return CreationExtras.Empty.INSTANCE;
    }
}
