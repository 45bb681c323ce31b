/*
 * Supplies the CreationExtras for the history view model from the shared lazy store owner. When
 * that owner implements HasDefaultViewModelProviderFactory, its default extras are wrapped in a
 * MutableCreationExtras; otherwise CreationExtras.Empty is returned, so the result is never null.
 */
package app.history;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

   public final Lazy owner;

   public ViewModelFactoryProvider(Lazy owner) {
       super(0);
       this.owner = owner;
   }

   @Override
   public final Object invoke() {
       ViewModelStoreOwner storeOwner = x0_2.c(owner);
       boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
       CreationExtras extras = null;
       HasDefaultViewModelProviderFactory factoryOwner;
       if (hasDefaults) {
           factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
       } else {
           factoryOwner = null;
       }
       // A null owner also ends in the empty case, since instanceof is false for null.
       if (factoryOwner != null) {
           extras = new MutableCreationExtras(factoryOwner.getDefaultViewModelCreationExtras());
       }
       return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
