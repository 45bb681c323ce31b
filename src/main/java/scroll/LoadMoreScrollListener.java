/*
 * Hooks into RecyclerView scrolling to start the next page load. On every scroll event it reads
 * the AutoLoadRecyclerView's loading and error flags and its load listener, so those flags are
 * what gate paging.
 */
package scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

/**
 * Asks an AutoLoadRecyclerView's load listener for more when the list is scrolled to its last item,
 * unless a load is running or the last one failed.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final AutoLoadRecyclerView list;

    public LoadMoreScrollListener(AutoLoadRecyclerView list) {
        this.list = list;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // If either flag is set, or there is no listener, nothing is asked for; StateObserver sets
        // the error flag to stop paging once the last page is in.
        if (list.loading || list.error || list.getLoadListener() == null) {
            return;
        }
        // Down only: a list that cannot scroll further down shows its last item.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            // This fires on each downward scroll event made at the bottom, so repeat calls are
            // held back only by the flags above or by the listener itself.
            list.getLoadListener().onLoadMore();
        }
    }
}
