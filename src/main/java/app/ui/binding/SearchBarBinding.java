/*
 * Finds the three child views of the search bar under a given root and wraps them; the constructor
 * is private, so bind is the only way in. The explicit import of androidx.viewbinding.ViewBindings
 * takes precedence over this package's own ViewBindings class, so findChildViewById here is the
 * library's.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * View binding of layout_search_bar, the search screen's bar: the text field, its clear button
 * and the cancel button.
 */
public final class SearchBarBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatImageView clear;
    @NonNull
    public final AppCompatEditText edit;

    private SearchBarBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView cancel,
            @NonNull AppCompatImageView clear, @NonNull AppCompatEditText edit) {
        this.root = root;
        this.cancel = cancel;
        this.clear = clear;
        this.edit = edit;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View view) {
        // missingId moves forward before each lookup, checked in the order cancel, clear, edit, so
        // the message names the first view not found; if cancel is found but clear is not, it
        // names clear.
        int missingId = R.id.cancel;
        AppCompatTextView cancel = ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            missingId = R.id.clear;
            AppCompatImageView clear = ViewBindings.findChildViewById(view, R.id.clear);
            if (clear != null) {
                missingId = R.id.edit;
                AppCompatEditText edit = ViewBindings.findChildViewById(view, R.id.edit);
                if (edit != null) {
                    // The root is cast, so a view that is not a LinearLayout throws
                    // ClassCastException instead of the message below.
                    return new SearchBarBinding((LinearLayout) view, cancel, clear, edit);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
