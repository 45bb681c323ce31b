/*
 * Holds one category row's views: an image, the class name and a count, inside a RelativeLayout
 * root that is named rootView rather than root.
 */
package app.media;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of list_item_category_index: one NDC top class row (CategoryIndexAdapter).
 */
public final class ListItemCategoryIndexBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView count;
    @NonNull
    public final ShapeableImageView img;
    @NonNull
    public final TextView name;

    /**
     * Arguments are stored as given, in the order rootView, count, img, name.
     */
    public ListItemCategoryIndexBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
            @NonNull ShapeableImageView img, @NonNull TextView name) {
        this.rootView = rootView;
        this.count = count;
        this.img = img;
        this.name = name;
    }
}
