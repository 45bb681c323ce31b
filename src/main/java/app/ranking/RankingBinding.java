/*
 * Holds the ranking screen's views, each set once in the constructor: the root frame, the error
 * and loading panel bindings, and the list. ProgressObserver reaches loadingView through this
 * binding to show or hide the loading panel.
 */
package app.ranking;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ErrorBinding;
import app.media.ProgressBinding;

/** Binding of fragment_ranking. */
public final class RankingBinding {
    public final FrameLayout root;
    public final ErrorBinding errorView;
    public final RecyclerView list;
    public final ProgressBinding loadingView;

    public RankingBinding(@NonNull FrameLayout root, @NonNull ErrorBinding errorView, @NonNull RecyclerView list,
            @NonNull ProgressBinding loadingView) {
        this.root = root;
        this.errorView = errorView;
        this.list = list;
        this.loadingView = loadingView;
    }
}
