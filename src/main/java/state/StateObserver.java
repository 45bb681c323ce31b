/*
 * Translates the book list view model's paging states into the list's loading and error flags,
 * which LoadMoreScrollListener checks before asking for more. Each state sets the flags outright
 * instead of toggling them, so states may arrive in any order.
 */
package state;

import android.view.View;

import androidx.lifecycle.Observer;

import app.booklist.BookListFragment;
import app.booklist.BookListViewModel;

import binding.FragmentBookListBinding;

/**
 * Follows BookListFragment's paging state: while a page loads the list asks for no more; once the
 * last page has come (or nothing matched) it stops asking for good, and an empty result shows the
 * empty view. kind is the case number the merged build gave this observer (6, the book list).
 */
public final class StateObserver implements Observer<BookListViewModel.ListState> {
    public final int kind;
    public final BookListFragment fragment;

    public StateObserver(int kind, BookListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(BookListViewModel.ListState state) {
        // binding is read on every change, so the fragment's binding must be set for as long as
        // this observer is active.
        FragmentBookListBinding binding = fragment.binding;
        if (state == BookListViewModel.ListState.Loading.INSTANCE) {
            // Setting loading to true blocks further load requests while this page is fetched.
            binding.list.setLoading(true);
        } else if (state == BookListViewModel.ListState.HasMore.INSTANCE) {
            binding.list.setLoading(false);
        } else if (state == BookListViewModel.ListState.EndReached.INSTANCE) {
            binding.list.setLoading(false);
            // The error flag doubles as the stop signal: LoadMoreScrollListener returns early
            // while it is set, and no branch here clears it.
            binding.list.setError(true);
        } else if (state == BookListViewModel.ListState.Empty.INSTANCE) {
            binding.list.setLoading(false);
            binding.list.setError(true);
            // Only Empty touches the empty view, and nothing here hides it again; a state that
            // matches none of the four is ignored.
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
