package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * View binding of layout_bottom_sheet_dialog_confirm, the confirmation sheet: a message (by default
 * "delete?"), a cancel and a confirm button.
 */
public final class BottomSheetBinding {
    public final LinearLayoutCompat root;
    public final TextView messageText;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView confirmButton;

    public BottomSheetBinding(@NonNull LinearLayoutCompat root, @NonNull TextView messageText,
            @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton) {
        this.root = root;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog_confirm, null, false);
        int id = R.id.message_text;
        TextView messageText = ViewBindings.findChildViewById(root, id);
        if (messageText != null) {
            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(root, id);
            if (cancelButton != null) {
                id = R.id.confirm_button;
                AppCompatTextView confirmButton = ViewBindings.findChildViewById(root, id);
                if (confirmButton != null) {
                    return new BottomSheetBinding((LinearLayoutCompat) root, messageText, cancelButton, confirmButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
