/*
 * Tells a RecyclerView list differ when two BookSimple rows are the same item and when their
 * content matches, casting both arguments to BookSimple.
 */
package app.booklist;

import androidx.recyclerview.widget.DiffUtil;

import app.library.model.BookSimple;

public final class BookDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      BookSimple oldBook = (BookSimple) oldItem;
      BookSimple newBook = (BookSimple) newItem;
      // Same item only when both cardId and authorId match.
      return oldBook.cardId == newBook.cardId && oldBook.authorId == newBook.authorId;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      BookSimple oldBook = (BookSimple) oldItem;
      BookSimple newBook = (BookSimple) newItem;
      return oldBook.cardId == newBook.cardId;
   }
}
