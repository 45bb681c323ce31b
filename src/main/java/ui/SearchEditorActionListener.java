/*
 * Calls SearchActivity.search when the editor reports the keyboard's search action.
 */
package ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import me.soltatia.bunko.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
        }
        // Returns true for every action id, so the event counts as handled even when no search
        // ran.
        return true;
    }
}
