package app.listing;

import app.library.model.BookSimple;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Items must be BookSimple. a compares whole items through ba.i_2.a; b matches on cardId alone.
 */
public final class ArticleDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return ba.i_2.a((BookSimple) oldItem, (BookSimple) newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        final BookSimple oldArticle = (BookSimple) oldItem;
        final BookSimple newArticle = (BookSimple) newItem;
        return oldArticle.cardId == newArticle.cardId;
    }
}
