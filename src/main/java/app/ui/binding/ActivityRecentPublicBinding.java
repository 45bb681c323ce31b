/*
 * Holds the recent-public screen's views, built from six views passed to the constructor. The year
 * button is reachable under two field names. Both names refer to one TextView, so text or
 * listeners set through either act on the same button.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.error.ErrorBinding;
import app.media.ProgressBinding;

import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

/**
 * Binding of activity_recent_public. The activity names the year button yearSelector, its menu
 * handlers yearText: the same view.
 */
public final class ActivityRecentPublicBinding {
    public final RelativeLayout root;
    public final AppCompatImageView back;
    public final ErrorBinding errorView;
    public final AutoLoadRecyclerView list;
    public final ProgressBinding loadingView;
    public final TextView yearSelector;
    public final TextView yearText;

    public ActivityRecentPublicBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView back,
            @NonNull ErrorBinding errorView, @NonNull AutoLoadRecyclerView list, @NonNull ProgressBinding loadingView,
            @NonNull TextView yearSelector) {
        this.root = root;
        this.back = back;
        this.errorView = errorView;
        this.list = list;
        this.loadingView = loadingView;
        this.yearSelector = yearSelector;
        // Both fields are assigned from the one parameter, so they always reference the identical
        // view, and there is no separate yearText view to pass.
        this.yearText = yearSelector;
    }
}
