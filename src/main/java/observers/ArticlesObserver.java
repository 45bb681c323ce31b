/*
 * Updates RecentPublicActivity's views from its view model. Kind 5 shows or hides the loading
 * panel. Every other kind takes a loaded month (a List, or null on failure), clears the list's
 * loading flag and sets the adapter's footer. A month that comes back empty while more data is
 * expected starts the next load at once.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.listing.ArticleAdapter;
import app.reader.RecentPublicViewModel;
import app.ui.binding.ActivityRecentPublicBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.ui.RecentPublicActivity;

/**
 * Observers of RecentPublicActivity's view model; kind picks the one: 5 shows the loading panel
 * while the first month loads, 6 takes the month just loaded into the list's footer state.
 */
public final class ArticlesObserver implements Observer {
    public final int kind;
    public final RecentPublicActivity activity;

    public ArticlesObserver(int kind, RecentPublicActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        ActivityRecentPublicBinding binding = activity.binding;
        if (kind == 5) {
            // Only Boolean.TRUE shows the panel; false and null hide it.
            binding.loadingView.root.setVisibility(Intrinsics.areEqual(value, Boolean.TRUE) ? View.VISIBLE : View.GONE);
            return;
        }
        // Every kind other than 5 gets here, and the value is cast to List.
        List month = (List) value;
        RecentPublicViewModel viewModel = activity.getViewModel();
        ArticleAdapter adapter = (ArticleAdapter) binding.list.getAdapter();
        // The loading flag is cleared first, whatever the outcome.
        binding.list.setLoading(false);
        if (month == null) {
            // The month failed: the footer offers to load it again.
            binding.list.setError(true);
            adapter.setFooterState(ArticleAdapter.FOOTER_ERROR);
            return;
        }
        binding.list.setError(false);
        // A noMoreData value that is null counts as more data to come.
        boolean noMoreData = Intrinsics.areEqual(viewModel.noMoreData.getValue(), Boolean.TRUE);
        adapter.setFooterState(noMoreData ? ArticleAdapter.FOOTER_END : ArticleAdapter.FOOTER_LOADING);
        // A month with nothing new leaves nothing to scroll, so the next one is asked for here.
        if (month.isEmpty() && !noMoreData) {
            // The flag is set again before load() starts, since a new request is now under way.
            binding.list.setLoading(true);
            viewModel.load();
        }
    }
}
