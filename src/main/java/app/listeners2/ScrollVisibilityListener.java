package app.listeners2;

import android.view.View;

import app.ui.binding.BaseDetailBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the add-to-bookshelf text only after the scroll passes the vertical middle of the read-now
 * text.
 */
public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    public final BaseDetailBinding binding;

    public ScrollVisibilityListener(BaseDetailBinding baseDetailBinding) {
        this.binding = baseDetailBinding;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        BaseDetailBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // For top 400 and height 100 the threshold is 450. Scroll Y 451 makes it VISIBLE; 450
        // or less makes it INVISIBLE, which keeps its layout space.
        this_apply.addBookshelfText.setVisibility(i2 > this_apply.readNowText.getTop() + (this_apply.readNowText.getHeight() / 2) ? View.VISIBLE : View.INVISIBLE);
    }
}
