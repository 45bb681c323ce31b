package app.listing;

import app.library.model.BookSimple;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Items must be BookSimple. areContentsTheSame compares whole items through ba.i_2.a; areItemsTheSame
 * matches on cardId alone.
 */
public final class ArticleDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ba.i_2.a((BookSimple) oldItem, (BookSimple) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        final BookSimple oldArticle = (BookSimple) oldItem;
        final BookSimple newArticle = (BookSimple) newItem;
        return oldArticle.cardId == newArticle.cardId;
    }
}
