package ui;

import android.view.View;

import androidx.fragment.app.i0_2;

import me.soltatia.bunko.R;
import me.soltatia.bunko.search.SearchActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Acts only on gaining focus. Each gain builds a new SearchFragment for R.id.container,
        // tagged "search".
        if (hasFocus) {
            i0_2 fragmentManager = new i0_2(activity.getSupportFragmentManager());
            androidx.fragment.app.c_2 transaction = new androidx.fragment.app.c_2(fragmentManager);
            transaction.d(R.id.container, new SearchFragment(), "search");
            transaction.f();
        }
    }
}
