package app.bookshelf;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasProducer(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object c() {
        ViewModelStoreOwner owner = x0_2.c(this.lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        a1.a_2 defaultCreationExtras = null;
        if (factoryOwner != null) {
            defaultCreationExtras = new a1.a_2(factoryOwner.getDefaultViewModelCreationExtras());
        }
        // An owner without HasDefaultViewModelProviderFactory, or one whose extras are null, falls
        // back to the a1.a_2.a_3 constant. The result is never null.
        return defaultCreationExtras == null ? a1.a_2.a_3.b : defaultCreationExtras;
    }
}
