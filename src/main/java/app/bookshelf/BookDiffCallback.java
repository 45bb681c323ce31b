/*
 * Lets the list diff pair ShelfBook entries across updates: items match by cardId, and contents
 * are compared through i_2.a.
 */
package app.bookshelf;

import androidx.recyclerview.widget.DiffUtil;

import app.library.model.ShelfBook;

import ba.i_2;

public final class BookDiffCallback extends DiffUtil.ItemCallback {
    // Same contents
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return i_2.a((ShelfBook) oldItem, (ShelfBook) newItem);
    }

    // Same book
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ShelfBook oldBook = (ShelfBook) oldItem;
        ShelfBook newBook = (ShelfBook) newItem;
        // Only cardId is compared, so a book whose other fields change keeps its identity and is
        // rebound rather than replaced.
        return oldBook.cardId == newBook.cardId;
    }
}
