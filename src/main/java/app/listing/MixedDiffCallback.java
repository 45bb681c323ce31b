/*
 * Compares list items for DiffUtil as authors when kind is 0 and as search history entries for any
 * other kind, using ba.i_2.a for content checks and a single key for identity.
 */
package app.listing;

import app.library.model.AuthorSimple;
import app.library.model.SearchHistory;

import androidx.recyclerview.widget.DiffUtil;

public final class MixedDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction, and items must be of the type this value selects, or the casts throw
     * ClassCastException.
     */
    public final int kind;
    public MixedDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch(kind) {
            case 0:
                // Content checks pass whole items to ba.i_2.a, while the identity checks below
                // compare only one field.
                return ba.i_2.a((AuthorSimple) oldItem, (AuthorSimple) newItem);
            default:
                return ba.i_2.a((SearchHistory) oldItem, (SearchHistory) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch(kind) {
            case 0:
                final AuthorSimple oldAuth = (AuthorSimple) oldItem;
                final AuthorSimple newAuth = (AuthorSimple) newItem;
                // Authors match in areItemsTheSame on link alone.
                return ba.i_2.a(oldAuth.link, newAuth.link);
            default:
                final SearchHistory oldHist = (SearchHistory) oldItem;
                final SearchHistory newHist = (SearchHistory) newItem;
                // History entries match in areItemsTheSame on timeStamp alone, so two entries
                // with equal timeStamp match.
                return oldHist.timeStamp == newHist.timeStamp;
        }
    }
}
