/*
 * Supplies the ViewModelProvider.Factory for AuthorListFragment's view model. It prefers the
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise uses the default factory of the fragment passed in.
 */
package app.reader;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment this$0;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.this$0 = fragment;
        this.$owner$delegate = lazy;
    }

    public final Lazy $owner$delegate;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = x0_2.c(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // Falls back to the fragment both when the owner lacks the interface and when its getter
        // returns null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
        }
        factory = defaultViewModelProviderFactory;
        // Throws NullPointerException if the fallback also yields null, so invoke never returns
        // null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
