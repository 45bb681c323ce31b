/*
 * Holds two references that, for this layout, point at the same RecyclerView, so code may use
 * either one.
 */
package app.layout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_category_index, whose root is the list. */
public final class CategoryIndexBinding {
    public final RecyclerView root;
    public final RecyclerView list;

    public CategoryIndexBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
