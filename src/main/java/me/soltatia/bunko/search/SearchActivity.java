/*
 * Holds the search bar and sends searches to the activity-scoped SearchViewModel. Editor and focus
 * listeners, both built with this activity, handle the keyboard action and the history. search()
 * trims the text, ignores a blank query, drops focus, hides the keyboard and hands the keyword to
 * the view model. searchFor() fills the field first, then takes the same path.
 */
package me.soltatia.bunko.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.listing.DispatchClickListener;
import app.listing.MultiActionClickListener;
import app.ui.binding.SearchBarBinding;

import me.soltatia.bunko.R;

import ui.SearchEditorActionListener;
import ui.SearchFocusListener;
import ui.SearchViewModel;

/**
 * Searches the catalogue by title or author. The field's focus brings the history (SearchFragment
 * in the container); the keyboard's search action runs the search, which the fragment then shows.
 */
public final class SearchActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before any listener can fire; search() and searchFor() depend on it.
     */
    public SearchBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.windowBackgroundColorLight));
        SearchBarBinding searchBar = SearchBarBinding.bind(findViewById(R.id.search_bar));
        this.binding = searchBar;
        searchBar.edit.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchBar.edit.setOnFocusChangeListener(new SearchFocusListener(this));
        searchBar.clear.setOnClickListener(new MultiActionClickListener(1, searchBar, this));
        searchBar.cancel.setOnClickListener(new DispatchClickListener(5, this));
        // savedInstanceState is null only on the first creation, so a recreated screen does not
        // grab focus again.
        if (savedInstanceState == null) {
            // Focus on arrival brings the history in.
            searchBar.edit.requestFocus();
        }
    }

    /**
     * Runs a search for the field's text, unless it is blank; the field gives up focus and the
     * keyboard closes.
     */
    public void search() {
        CharSequence text = binding.edit.getText();
        // A null text counts as empty; trimming turns "  soseki " into "soseki" and a field of
        // spaces into an empty query, which is ignored.
        String keyword = text == null ? "" : text.toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        // Focus is cleared before the query goes out, so the focus listener sees the field lose
        // focus.
        binding.edit.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
        }
        // The provider is keyed on this activity, so every caller gets the same SearchViewModel,
        // and it lasts across recreation.
        new ViewModelProvider(this).get(SearchViewModel.class).search(keyword);
    }

    /**
     * Puts keyword in the field and searches for it.
     */
    public void searchFor(String keyword) {
        // keyword must not be null, since its length is read next. The selection puts the cursor
        // at the end of the inserted text.
        binding.edit.setText(keyword);
        binding.edit.setSelection(keyword.length());
        search();
    }

    @Override
    public void finish() {
        super.finish();
        // There is no enter animation for the screen behind (0); this one only fades out.
        overridePendingTransition(0, R.anim.fade_out);
    }
}
