package app.reader;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.listing.AuthorAdapter;

import app.state.UiState;

import app.ui.binding.FragmentAuthorAllBinding;

import kotlin.jvm.internal.Intrinsics;

/** Observer of the viewModel state of AuthorListFragment */
public final class FragmentObserver implements Observer {
    /**
     * Each state shows exactly one of the loading, error, list and empty views.
     */
    public final AuthorListFragment fragment;
    public final AuthorAdapter adapter;

    public FragmentObserver(AuthorListFragment fragment, AuthorAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object v) {
        AuthorListFragment fragment = this.fragment;
        ListAdapter adapter = this.adapter;
        // A null value, or any state other than these four, leaves every view unchanged.
        UiState state = (UiState) v;


        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");

        // States are matched by equality with their singleton INSTANCE values.
        if (Intrinsics.areEqual(state, UiState.Empty.INSTANCE)) {
            FragmentAuthorAllBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding); // assert non null
            ((LinearLayoutCompat) viewBinding.loadingLayout.root).setVisibility(View.GONE);

            viewBinding.errorLayout.a().setVisibility(View.GONE);
            viewBinding.list.setVisibility(View.GONE);

            ((LinearLayout) viewBinding.emptyLayout.root).setVisibility(View.VISIBLE);
        }
        else if (Intrinsics.areEqual(state, UiState.Success.INSTANCE)) {
        // content
            FragmentAuthorAllBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding); // assert non null
            ((LinearLayoutCompat) viewBinding.loadingLayout.root).setVisibility(View.GONE);

            viewBinding.errorLayout.a().setVisibility(View.GONE);
            viewBinding.list.setVisibility(View.VISIBLE);

            ((LinearLayout) viewBinding.emptyLayout.root).setVisibility(View.GONE);
            // The Content state carries no data, so the list is read from the view model's authors
            // at this moment.
            adapter.submitList(fragment.getViewModel().currentAuthors);
        }
        else if (Intrinsics.areEqual(state, UiState.Loading.INSTANCE)) {
            // loading
            FragmentAuthorAllBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding); // assert non null
            ((LinearLayoutCompat) viewBinding.loadingLayout.root).setVisibility(View.VISIBLE);
            viewBinding.errorLayout.a().setVisibility(View.GONE);
            viewBinding.list.setVisibility(View.GONE);

            ((LinearLayout) viewBinding.emptyLayout.root).setVisibility(View.GONE);

        }
        else if (Intrinsics.areEqual(state, UiState.Error.INSTANCE)) {
            FragmentAuthorAllBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding); // assert non null
            ((LinearLayoutCompat) viewBinding.loadingLayout.root).setVisibility(View.GONE);
            // On error the list is only hidden, and the adapter keeps its last submitted items.
            viewBinding.errorLayout.a().setVisibility(View.VISIBLE);
            viewBinding.list.setVisibility(View.GONE);

            ((LinearLayout) viewBinding.emptyLayout.root).setVisibility(View.GONE);
        }
    }
}
