/*
 * Gives a ViewModelLazy the activity's ViewModelStore on demand, so the view model is kept in, and
 * later reused from, the store that the activity owns.
 */
package me.soltatia.bunko.favoriteauthor;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.$this_viewModels.getViewModelStore();
        // Throws with viewModelStore named in the message if the store comes back null.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
