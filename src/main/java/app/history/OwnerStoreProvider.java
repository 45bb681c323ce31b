/*
 * Calls the wrapped FragmentOwnerProvider and returns its fragment as a ViewModelStoreOwner.
 * ReadingHistoryFragment puts this inside a Kotlin lazy, so the result is computed on first use
 * and then reused.
 */
package app.history;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {

   public final Function0 owner;

   public OwnerStoreProvider(FragmentOwnerProvider owner) {
       super(0);
       this.owner = owner;
   }

   @Override
   public final Object invoke() {
       return (ViewModelStoreOwner) owner.invoke();
   }
}
