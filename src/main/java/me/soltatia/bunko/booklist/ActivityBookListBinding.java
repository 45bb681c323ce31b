/*
 * Inflates activity_book_list with no parent and checks its three required children in order. It
 * returns them as final fields, or throws if one is missing.
 */
package me.soltatia.bunko.booklist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * View binding of activity_book_list: the back button, the title and the container of the list.
 */
public final class ActivityBookListBinding {
    public final LinearLayout root;
    public final AppCompatImageView back;
    public final AppCompatTextView title;
    public final FrameLayout container;

    public ActivityBookListBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView back,
            @NonNull AppCompatTextView title, @NonNull FrameLayout container) {
        this.root = root;
        this.back = back;
        this.title = title;
        this.container = container;
    }

    public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given because the activity attaches root itself through setContentView.
        View root = inflater.inflate(R.layout.activity_book_list, null, false);
        // id tracks the view being looked for, so the exception names the first one missing: a
        // layout with back but no title reports the resource name of R.id.title.
        int id = R.id.back;
        AppCompatImageView back = ViewBindings.findChildViewById(root, id);
        if (back != null) {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                id = R.id.container;
                FrameLayout container = ViewBindings.findChildViewById(root, id);
                if (container != null) {
                    // The cast requires the layout's root to be a LinearLayout, or it throws
                    // ClassCastException.
                    return new ActivityBookListBinding((LinearLayout) root, back, title, container);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
