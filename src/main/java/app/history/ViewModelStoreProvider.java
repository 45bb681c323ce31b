/*
 * Supplies the ViewModelStore for the history view model, taken from the store owner that the lazy
 * shared with the extras and factory providers yields; ReadingHistoryFragment passes all three to
 * its view model lookup.
 */
package app.history;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

   public final Lazy owner;

   public ViewModelStoreProvider(Lazy owner) {
       super(0);
       this.owner = owner;
   }

   @Override
   public final Object invoke() {
       ViewModelStore store = x0_2.c(owner).y();
       NullChecks.checkValue(store, "owner.viewModelStore");
       return store;
   }
}
