/*
 * Mirrors an observed Boolean onto CategoryListFragment's error panel, reading the fragment's
 * binding again on each change.
 */
package app.tasks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.media.CategoryListBinding;
import app.reader.CategoryListFragment;

import kotlin.jvm.internal.Intrinsics;

/** Shows CategoryListFragment's error panel when its categories failed to load (kind 4). */
public final class ErrorObserver implements Observer {
    public final int kind;
    public final CategoryListFragment fragment;

    public ErrorObserver(int kind, CategoryListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        CategoryListBinding binding = fragment.binding;
        // A null binding throws NullPointerException here instead of being skipped.
        Intrinsics.checkNotNull(binding);
        // Only Boolean.TRUE shows the panel. False and null both hide it with GONE, so it takes no
        // space.
        binding.errorView.root.setVisibility(Intrinsics.areEqual(value, Boolean.TRUE) ? View.VISIBLE : View.GONE);
    }
}
