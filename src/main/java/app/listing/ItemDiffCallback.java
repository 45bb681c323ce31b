/*
 * Tells DiffUtil when list entries are the same item and whether they need rebinding. Type 0
 * compares AuthorArticle values; any other type compares ShelfBook values.
 */
package app.listing;

import androidx.recyclerview.widget.DiffUtil;

import app.library.model.AuthorArticle;
import app.library.model.ShelfBook;
import app.checks.NullChecks;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int type;
    public ItemDiffCallback(int i) {
        super();
        this.type = i;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                return NullChecks.areEqual((AuthorArticle) oldItem, (AuthorArticle) newItem);
            default:
                // Only cardId and authorId are compared, so a ShelfBook whose other fields change
                // is not rebound.
                return ((ShelfBook) oldItem).cardId == ((ShelfBook) newItem).cardId && ((ShelfBook) oldItem).authorId == ((ShelfBook) newItem).authorId;
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                // Identity is cardId alone, so two entries with equal cardId count as one item.
                return ((AuthorArticle) oldItem).cardId == ((AuthorArticle) newItem).cardId;
            default:
                return ((ShelfBook) oldItem).cardId == ((ShelfBook) newItem).cardId;
        }
    }
}
