/*
 * Inflates dialog_message and binds the title, message, negative and positive views, checking them
 * in that order. The class is not final, so DialogUpdateBinding extends it to reuse the same four
 * views under other names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * View binding of dialog_message: a title, a message and the two buttons of MessageDialog.
 */
public class DialogMessageBinding {
    public final LinearLayout root;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView negativeButton;

    public final TextView positiveButton;

    public DialogMessageBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull TextView negativeButton,
            @NonNull TextView positiveButton) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is not attached to any parent, so the caller must set root as the dialog's
        // content itself.
        View root = inflater.inflate(R.layout.dialog_message, null, false);
        // id is overwritten before each lookup. A layout without positive therefore fails naming
        // positive, after the three views before it were found.
        int id = R.id.title;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.message;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText != null) {
                id = R.id.negative;
                TextView negativeButton = ViewBindings.findChildViewById(root, id);
                // Both buttons are bound as TextView, so any TextView subclass in the layout fits.
                if (negativeButton != null) {
                    id = R.id.positive;
                    TextView positiveButton = ViewBindings.findChildViewById(root, id);
                    if (positiveButton != null) {
                        // The cast assumes the layout's top view is a LinearLayout, and throws
                        // ClassCastException otherwise.
                        return new DialogMessageBinding((LinearLayout) root, titleText, messageText,
                                negativeButton, positiveButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
