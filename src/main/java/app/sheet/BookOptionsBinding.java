/*
 * Inflates the shelf book options sheet detached from any parent and binds its three action rows.
 * Each row is checked in turn, so a layout missing a row throws instead of returning a partial
 * binding.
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
 * View binding of layout_bottom_sheet_dialog_shelf_book_menu, the options sheet of a shelf book:
 * firstAction opens the author page, secondAction the book detail, thirdAction removes the book
 * from the shelf.
 */
public final class BookOptionsBinding {
    public final LinearLayoutCompat root;
    public final LinearLayout firstAction;
    public final LinearLayout secondAction;
    public final LinearLayout thirdAction;

    public BookOptionsBinding(@NonNull LinearLayoutCompat root, @NonNull LinearLayout firstAction,
            @NonNull LinearLayout secondAction, @NonNull LinearLayout thirdAction) {
        this.root = root;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    /**
     * id is reassigned before each lookup, so when secondAction is missing the message names
     * second_action even though first_action was found.
     */
    public static BookOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attach set to false returns the layout's own root, which the
        // caller must add somewhere.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog_shelf_book_menu, null, false);
        int id = R.id.first_action;
        LinearLayout firstAction = ViewBindings.findChildViewById(root, id);
        if (firstAction != null) {
            id = R.id.second_action;
            LinearLayout secondAction = ViewBindings.findChildViewById(root, id);
            if (secondAction != null) {
                id = R.id.third_action;
                LinearLayout thirdAction = ViewBindings.findChildViewById(root, id);
                if (thirdAction != null) {
                    // The root is cast to LinearLayoutCompat, and a layout with another top view
                    // throws ClassCastException here.
                    return new BookOptionsBinding((LinearLayoutCompat) root, firstAction, secondAction, thirdAction);
                }
            }
        }
        // getResourceName gives the name of the first id found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
