/*
 * Forwards every observed value to the adapter's submitList as a raw List; the cast is unchecked,
 * so a non-List value throws ClassCastException and null passes through.
 */
package app.authors;

import androidx.lifecycle.Observer;

import app.booklist.BookListAdapter;

import java.util.List;

/** Shows a loaded list of books (RankingFragment's ranking) in its adapter. */
public final class AuthorListObserver implements Observer {
    public final BookListAdapter adapter;

    public AuthorListObserver(BookListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        adapter.submitList((List) value);
    }
}
