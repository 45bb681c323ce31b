package app.listing;

import app.library.model.Category;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Items must be Category. a compares whole items through ba.i_2.a; b compares only their ndc
 * values.
 */
public final class CategoryDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        return ba.i_2.a((Category) oldItem, (Category) newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        final Category oldCategory = (Category) oldItem;
        final Category newCategory = (Category) newItem;
        return ba.i_2.a(oldCategory.ndc, newCategory.ndc);
    }
}
