/*
 * Bridges the list's load-more callback to the view model: it marks the list busy, clears its
 * error flag and asks for the next batch.
 */
package me.soltatia.bunko.ui;

import app.ui.binding.ActivityRecentPublicBinding;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

public final class LoadMoreListener implements AutoLoadRecyclerView.LoadListener {

    public final RecentPublicActivity activity;
    public final ActivityRecentPublicBinding binding;

    public LoadMoreListener(ActivityRecentPublicBinding binding, RecentPublicActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onLoadMore() {
        // Once the view model reports that no more data exists, further triggers do nothing and
        // leave the list flags untouched.
        if (Intrinsics.areEqual(activity.getViewModel().noMoreData.getValue(), Boolean.TRUE)) {
            return;
        }
        binding.list.setLoading(true);
        binding.list.setError(false);
        activity.getViewModel().load();
    }
}
