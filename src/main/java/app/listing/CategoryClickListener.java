/*
 * Declares one callback that receives a Category; CategoryAdapter rows reach it through
 * ActionClickListener kind 0.
 */
package app.listing;

import app.library.model.Category;

public interface CategoryClickListener {
    void onCategoryClick(Category item);
}
