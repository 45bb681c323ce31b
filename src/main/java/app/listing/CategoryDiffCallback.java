package app.listing;

import app.library.model.Category;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Items must be Category. areContentsTheSame compares whole items through ba.i_2.a;
 * areItemsTheSame compares only their ndc values.
 */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ba.i_2.a((Category) oldItem, (Category) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        final Category oldCategory = (Category) oldItem;
        final Category newCategory = (Category) newItem;
        return ba.i_2.a(oldCategory.ndc, newCategory.ndc);
    }
}
