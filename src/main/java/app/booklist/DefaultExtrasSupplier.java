/*
 * Supplies the CreationExtras used when the view model is built. It resolves the shared lazy store
 * owner and, if that owner has a default factory, uses the owner's default extras. Otherwise it
 * returns the empty extras instance.
 */
package app.booklist;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultExtrasSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public DefaultExtrasSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The first getValue resolves the lazy owner, and later calls return the same instance.
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      // An owner without a default factory contributes no extras, so extras stays null.
      boolean hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (hasDefaultFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }
      // Falls back to empty extras when the owner provides none
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
