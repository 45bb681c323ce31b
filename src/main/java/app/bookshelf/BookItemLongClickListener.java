/*
 * Long-click listener shared by two kinds of list item: type 0 passes its item as a ShelfBook to
 * listener.j, and any other type passes it as a FavoriteAuthor.
 */
package app.bookshelf;

import aa.l_2;

import android.view.View;

import app.library.model.FavoriteAuthor;
import app.library.model.ShelfBook;

import ba.i_2;

public final class BookItemLongClickListener implements View.OnLongClickListener {
    public final l_2 listener;
    public final int type;
    public final Object item;

    public BookItemLongClickListener(int type, Object item, l_2 listener) {
        this.type = type;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The type decides the cast, so item must match it; a FavoriteAuthor given with type 0
        // would fail the cast at click time.
        switch (this.type) {
            case 0:
                l_2 function1 = this.listener;
                ShelfBook book = (ShelfBook) this.item;
                i_2.e(function1, "$onBookLongClick");
                i_2.e(book, "$book");
                function1.j(book);
                // Returning true marks the long click as consumed.
                return true;
            default:
                l_2 function12 = this.listener;
                FavoriteAuthor authorId = (FavoriteAuthor) this.item;
                i_2.e(function12, "$onItemLongClick");
                i_2.e(authorId, "$item");
                function12.j(authorId);
                return true;
        }
    }
}
