/*
 * Turns the fragment supplier into a ViewModelStoreOwner supplier by calling it and casting the
 * result.
 */
package app.booklist;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
   public final Function0 supplier;

   public ViewModelOwnerSupplier(FragmentSupplier supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      // A Fragment implements ViewModelStoreOwner, so the cast holds for FragmentSupplier.
      return (ViewModelStoreOwner) this.supplier.invoke();
   }
}
