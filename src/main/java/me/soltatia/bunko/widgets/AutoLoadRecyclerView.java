/*
 * RecyclerView that reports when more items should be loaded. A scroll listener is given this view
 * at construction, and callers keep its loading and error flags and its LoadListener up to date
 * around each load.
 */
package me.soltatia.bunko.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import scroll.LoadMoreScrollListener;

public final class AutoLoadRecyclerView extends RecyclerView {
    // Fields
    public LoadListener loadListener;
    public boolean loading;
    public boolean error;

    public interface LoadListener {
        void onLoadMore();
    }

    public final LoadListener getLoadListener() {
        return this.loadListener;
    }

    public AutoLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The scroll listener is left out in layout-editor previews, where isInEditMode returns
        // true.
        if (!isInEditMode()) {
            addOnScrollListener(new LoadMoreScrollListener(this));
        }
    }

    public final void setError(boolean z) {
        this.error = z;
    }

    public final void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public final void setLoading(boolean z) {
        this.loading = z;
    }
}
