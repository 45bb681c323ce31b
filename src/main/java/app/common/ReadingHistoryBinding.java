/*
 * Groups the fragment's root FrameLayout with its empty view and its AutoLoadRecyclerView list as
 * final fields set once in the constructor; nothing is inflated or looked up here, so the caller
 * supplies views it has already found.
 */
package app.common;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

/**
 * View binding of fragment_reading_history: the history list and the view shown while it is empty.
 */
public final class ReadingHistoryBinding {
    public final FrameLayout root;
    public final LinearLayout emptyView;
    public final AutoLoadRecyclerView list;

    public ReadingHistoryBinding(@NonNull FrameLayout root, @NonNull LinearLayout emptyView,
            @NonNull AutoLoadRecyclerView list) {
        this.root = root;
        this.emptyView = emptyView;
        this.list = list;
    }
}
