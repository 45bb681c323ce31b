/*
 * Supplies the ViewModelProvider.Factory for the history view model. ReadingHistoryFragment builds
 * it with itself and the same lazy store owner that ViewModelStoreProvider and
 * ViewModelFactoryProvider share, so all three read one owner. The owner's own default factory is
 * used when it has one, and the fragment's default factory otherwise.
 */
package app.history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;

public final class DefaultFactoryProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   public final Lazy owner;

   public DefaultFactoryProvider(Fragment fragment, Lazy owner) {
       super(0);
       this.fragment = fragment;
       this.owner = owner;
   }

   @Override
   public final Object invoke() {
       ViewModelStoreOwner storeOwner = x0_2.c(owner);
       HasDefaultViewModelProviderFactory factoryOwner;
       if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
           factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
       } else {
           factoryOwner = null;
       }
       ViewModelProvider.Factory factory;
       // The assignment inside the condition runs only when factoryOwner is non-null. So a null
       // owner and a null default factory both fall through to the fragment's factory.
       if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
           factory = fragment.getDefaultViewModelProviderFactory();
       }
       NullChecks.checkValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
       return factory;
   }
}
