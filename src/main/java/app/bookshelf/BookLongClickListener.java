/*
 * Long-click listener fixed to one ShelfBook: each long click hands that book to listener.j and
 * returns true, so the event counts as consumed.
 */
package app.bookshelf;

import aa.l_2;

import android.view.View;

import app.library.model.ShelfBook;

import ba.i_2;

public final class BookLongClickListener implements View.OnLongClickListener {
    public final l_2 listener;
    public final ShelfBook book;

    public BookLongClickListener(l_2 listener, ShelfBook shelfBook) {
        this.listener = listener;
        this.book = shelfBook;
    }

    @Override
    public final boolean onLongClick(View view) {
        l_2 function1 = this.listener;
        ShelfBook book = this.book;
        i_2.e(function1, "$onBookLongClick");
        i_2.e(book, "$book");
        // This is the same path as type 0 of BookItemLongClickListener, without the type switch.
        function1.j(book);
        return true;
    }
}
