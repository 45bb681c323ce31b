package app.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.b_2;

import app.ui.binding.DialogMessageBinding;

import me.soltatia.bunko.R;

/**
 * The app's message dialog: a title, a message and up to two buttons (dialog_message) in a
 * rounded dialog. create() builds binding and dialog; the buttons stay hidden until given a text,
 * and each one closes the dialog after its action.
 */
public class MessageDialog {
    public final Context context;
    public DialogMessageBinding binding;
    public b_2 dialog;

    public MessageDialog(Context context) {
        this.context = context;
    }

    public void create() {
        binding = inflateBinding(LayoutInflater.from(context));
        dialog = new b_2(context, R.style.AppTheme_RoundedRectangleDialog);
        dialog.setView(binding.root);
    }

    protected DialogMessageBinding inflateBinding(LayoutInflater inflater) {
        return DialogMessageBinding.inflate(inflater);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        binding.positiveButton.setText(text);
        binding.positiveButton.setVisibility(View.VISIBLE);
        binding.positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        binding.negativeButton.setText(text);
        binding.negativeButton.setVisibility(View.VISIBLE);
        binding.negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    /** A negative button that only closes the dialog. */
    public static void addNegativeButton(MessageDialog messageDialog, String text) {
        messageDialog.setNegativeButton(text, null);
    }
}
