/*
 * Chooses the factory for the bookshelf view model. It uses the owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory and returns one, and otherwise the
 * fragment's own default factory.
 */
package app.bookshelf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements aa.a_2 {
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public ViewModelFactoryProducer(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object c() {
        ViewModelStoreOwner owner = x0_2.c(this.lazyOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // Reached both when the owner lacks the interface and when its factory is null; if the
        // fragment's factory is null too, the check below throws.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
