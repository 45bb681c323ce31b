/*
 * When the watched view gains focus, puts a new SearchFragment into the activity's container under
 * the tag "search"; losing focus does nothing.
 */
package ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.soltatia.bunko.R;
import me.soltatia.bunko.search.SearchActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes the fragments already in R.id.container, so each focus gain swaps in
            // a fresh SearchFragment rather than stacking them; the transaction is not added to
            // the back stack.
            transaction.replace(R.id.container, new SearchFragment(), "search");
            transaction.commit();
        }
    }
}
