/*
 * Inflates the reading-history entry sheet without a parent and binds its three rows, failing at
 * once when one is missing.
 */
package app.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * View binding of layout_bottom_sheet_dialog_history_menu, the sheet of a reading-history entry:
 * the book detail, the author page, and deleting the entry.
 */
public final class BookMenuBinding {
    public final LinearLayoutCompat root;
    public final LinearLayout detailItem;
    public final LinearLayout authorItem;
    public final LinearLayout deleteItem;

    public BookMenuBinding(@NonNull LinearLayoutCompat root, @NonNull LinearLayout detailItem,
            @NonNull LinearLayout authorItem, @NonNull LinearLayout deleteItem) {
        this.root = root;
        this.detailItem = detailItem;
        this.authorItem = authorItem;
        this.deleteItem = deleteItem;
    }

    /**
     * The rows are looked up in order, and id always holds the one being looked up, so the
     * exception names the first missing row.
     */
    public static BookMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is not attached, so the caller must place root itself.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog_history_menu, null, false);
        int id = R.id.detail_item;
        LinearLayout detailItem = ViewBindings.findChildViewById(root, id);
        if (detailItem != null) {
            id = R.id.author_item;
            LinearLayout authorItem = ViewBindings.findChildViewById(root, id);
            if (authorItem != null) {
                id = R.id.delete_item;
                LinearLayout deleteItem = ViewBindings.findChildViewById(root, id);
                if (deleteItem != null) {
                    // The cast throws ClassCastException if the layout's top view is not a
                    // LinearLayoutCompat.
                    return new BookMenuBinding((LinearLayoutCompat) root, detailItem, authorItem, deleteItem);
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns that id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
