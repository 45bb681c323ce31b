/*
 * Toggles RankingFragment's loading panel from an observed Boolean. Each change reads the
 * fragment's current binding and sets the panel's visibility from the value alone.
 */
package app.progress;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ranking.RankingBinding;
import app.reader.RankingFragment;

import kotlin.jvm.internal.Intrinsics;

/** Shows RankingFragment's loading panel while its ranking loads (kind 8). */
public final class ProgressObserver implements Observer {
    public final int kind;
    public final RankingFragment fragment;

    public ProgressObserver(int kind, RankingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        RankingBinding binding = fragment.binding;
        // A null binding throws NullPointerException here, before any view is touched.
        Intrinsics.checkNotNull(binding);
        // Only Boolean.TRUE shows the panel. False, null or any other value hides it with GONE, so
        // it takes no layout space.
        binding.loadingView.root.setVisibility(Intrinsics.areEqual(value, Boolean.TRUE) ? View.VISIBLE : View.GONE);
    }
}
