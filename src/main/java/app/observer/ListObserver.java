/*
 * Observer that pushes each emitted history list into ReadingHistoryFragment's adapter and shows
 * or hides the fragment's empty view.
 */
package app.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.common.ReadingHistoryBinding;
import app.history.HistoryAdapter;
import app.history.ReadingHistoryFragment;

/**
 * Shows the reading history in ReadingHistoryFragment's list: an empty history clears the list and
 * shows the empty view, any other hides it and submits the rows. kind is the case number the merged
 * build gave this observer (3, the history list).
 */
public final class ListObserver implements Observer<List> {
    public final int kind;
    public final ReadingHistoryFragment fragment;

    public ListObserver(int kind, ReadingHistoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        // The adapter and binding are read from the fragment on every change, so the fragment must
        // have set both before the first emission.
        HistoryAdapter adapter = fragment.adapter;
        ReadingHistoryBinding binding = fragment.binding;
        if (list.isEmpty()) {
            // Submitting null clears the adapter, and the early return leaves the empty view
            // visible.
            adapter.submitList(null);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // The empty view is hidden before the rows are submitted, so the rows and the empty view
        // are not both left showing after this call.
        binding.emptyView.setVisibility(View.GONE);
        adapter.submitList(list);
    }
}
