/*
 * Reacts to a new choice in the filter RadioGroup by stopping the author list's scroll, emptying
 * the adapter and passing the checked button id to the fragment's selectCategory.
 */
package app.reader;

import android.widget.RadioGroup;

import app.listing.AuthorAdapter;

import app.ui.binding.FragmentAuthorAllBinding;

import kotlin.jvm.internal.Intrinsics;

/** Handles changes of the RadioGroup filter. */
public final class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AuthorListFragment fragment;
    public final AuthorAdapter adapter;

    public FilterCheckedListener(AuthorListFragment fragment, AuthorAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");

        FragmentAuthorAllBinding viewBinding = fragment.binding;

        // The fragment's binding must be set, so this works only while its view exists;
        // checkNotNull throws otherwise.
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.authorList.stopScroll();

        adapter.submitList(null);

        fragment.selectCategory(id);
    }
}
