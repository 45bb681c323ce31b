/*
 * Returns the captured fragment on every call; OwnerStoreProvider wraps it so
 * ReadingHistoryFragment serves as the store owner of its own view model.
 */
package app.history;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   public FragmentOwnerProvider(Fragment fragment) {
       super(0);
       this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
       return fragment;
   }
}
