/*
 * Opens RecentPublicActivity from the home tab's HomeFragment, which the constructor stores. The
 * intent is built and started through the fragment's own methods.
 */
package navigation;

import android.content.Intent;
import android.view.View;

import app.home.HomeFragment;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.RecentPublicActivity;

/**
 * The home tab's "more" link under the latest books: opens the list of recent publications.
 */
public final class LatestMoreClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LatestMoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.V(new Intent(fragment.i(), RecentPublicActivity.class));
        // The transition is set after the start, so the new screen enters from the right.
        fragment.O().overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
    }
}
