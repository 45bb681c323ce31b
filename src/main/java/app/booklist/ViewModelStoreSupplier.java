/*
 * Returns the ViewModelStore in which the view model is kept and looked up, taken from the shared
 * lazy owner.
 */
package app.booklist;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Each call asks the resolved owner for its store; the owner is resolved only once.
      ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
      return store;
   }
}
