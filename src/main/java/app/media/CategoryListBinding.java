/*
 * Gathers the category screen's list together with its included error and loading panels, each
 * reached through its own nested binding. LoadingObserver toggles loadingView.root.
 */
package app.media;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ErrorBinding;

/** Binding of fragment_category_list. */
public final class CategoryListBinding {
    public final FrameLayout root;
    /**
     * Nested binding, so the retry view is errorView.retry and the panel itself is errorView.root.
     */
    public final ErrorBinding errorView;
    public final RecyclerView list;
    public final ProgressBinding loadingView;

    public CategoryListBinding(@NonNull FrameLayout root, @NonNull ErrorBinding errorView, @NonNull RecyclerView list,
            @NonNull ProgressBinding loadingView) {
        this.root = root;
        this.errorView = errorView;
        this.list = list;
        this.loadingView = loadingView;
    }
}
