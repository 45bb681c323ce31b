/*
 * Keeps the star icon in AuthorDetailActivity's page layout in step with a Boolean favourite flag;
 * each change swaps the thumbnail drawable between the selected star and the plain star.
 */
package app.reader;

import androidx.lifecycle.Observer;

import app.ui.binding.PageLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.AuthorDetailActivity;

public final class FavoriteObserver implements Observer {
    public final AuthorDetailActivity activity;

    public FavoriteObserver(AuthorDetailActivity authorDetailActivity) {
        this.activity = authorDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean isFavorite = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        PageLayoutBinding pageLayoutBinding = this.activity.binding;
        // Throws if the activity has not assigned its binding yet, so no update may arrive before
        // the layout is bound.
        if (pageLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null flag throws here instead of picking an icon.
        Intrinsics.checkNotNullExpressionValue(isFavorite, "isFavorite");
        pageLayoutBinding.thumbnail.setImageResource(isFavorite.booleanValue() ? R.drawable.ic_round_star_selected_24 : R.drawable.ic_round_star_24);
    }
}
