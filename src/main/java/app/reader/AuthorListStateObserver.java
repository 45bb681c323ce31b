/*
 * Switches AuthorListFragment between its loading, error, list and empty panels as the view
 * model's UiState changes. Every branch reads the fragment's binding again and sets all four
 * panels, so the previous state never leaves a second panel showing. Only the Success branch
 * touches the adapter, handing it the view model's current authors.
 */
package app.reader;

import android.view.View;

import androidx.lifecycle.Observer;

import app.listing.AuthorAdapter;

import app.state.UiState;

import app.ui.binding.FragmentAuthorAllBinding;

import kotlin.jvm.internal.Intrinsics;

/** Observer of the viewModel state of AuthorListFragment */
public final class AuthorListStateObserver implements Observer {
    /**
     * Each state shows exactly one of the loading, error, list and empty views.
     */
    public final AuthorListFragment fragment;
    /**
     * The list adapter, which receives the view model's authors on Success.
     */
    public final AuthorAdapter adapter;

    public AuthorListStateObserver(AuthorListFragment fragment, AuthorAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object v) {
        // A null value, or any state other than these four, leaves every view unchanged.
        UiState state = (UiState) v;

        // Both fields must be non-null, and a null one throws before any view changes.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");

        // States are matched by equality with their singleton INSTANCE values.
        if (Intrinsics.areEqual(state, UiState.Empty.INSTANCE)) {
            // The binding is read on every change rather than kept, so each state is applied to
            // the fragment's current views.
            FragmentAuthorAllBinding viewBinding = fragment.binding;
            // Throws NullPointerException when the fragment's binding is null.
            Intrinsics.checkNotNull(viewBinding); // assert non null
            viewBinding.loadingView.root.setVisibility(View.GONE);

            viewBinding.errorView.getRoot().setVisibility(View.GONE);
            viewBinding.authorList.setVisibility(View.GONE);

            // Empty hides the list instead of submitting an empty one, so the adapter keeps the
            // items it held before.
            viewBinding.emptyView.root.setVisibility(View.VISIBLE);
        }
        else if (Intrinsics.areEqual(state, UiState.Success.INSTANCE)) {
        // content
            FragmentAuthorAllBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding); // assert non null
            viewBinding.loadingView.root.setVisibility(View.GONE);

            viewBinding.errorView.getRoot().setVisibility(View.GONE);
            // The list is made visible in the same pass that submits its items, so the new rows
            // appear on a shown list.
            viewBinding.authorList.setVisibility(View.VISIBLE);

            viewBinding.emptyView.root.setVisibility(View.GONE);
            // The Content state carries no data, so the list is read from the view model's authors
            // at this moment.
            adapter.submitList(fragment.getViewModel().currentAuthors);
        }
        else if (Intrinsics.areEqual(state, UiState.Loading.INSTANCE)) {
            // loading
            FragmentAuthorAllBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding); // assert non null
            // Loading also hides the list, so a reload shows the spinner in place of the old rows.
            viewBinding.loadingView.root.setVisibility(View.VISIBLE);
            viewBinding.errorView.getRoot().setVisibility(View.GONE);
            viewBinding.authorList.setVisibility(View.GONE);

            viewBinding.emptyView.root.setVisibility(View.GONE);

        }
        else if (Intrinsics.areEqual(state, UiState.Error.INSTANCE)) {
            FragmentAuthorAllBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding); // assert non null
            viewBinding.loadingView.root.setVisibility(View.GONE);
            // On error the list is only hidden, and the adapter keeps its last submitted items.
            viewBinding.errorView.getRoot().setVisibility(View.VISIBLE);
            viewBinding.authorList.setVisibility(View.GONE);

            viewBinding.emptyView.root.setVisibility(View.GONE);
        }
    }
}
