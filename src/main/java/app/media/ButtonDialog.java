/*
 * Builds a dialog around an inflated message binding and wires its buttons; subclasses can change
 * the binding through inflateBinding. create() must run before either button setter, because both
 * read binding, which is null until then.
 */
package app.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.b_2;

import app.listing.MultiActionClickListener;
import app.ui.binding.DialogMessageBinding;

import me.soltatia.bunko.R;

/**
 * The app's message dialog: a title, a message and up to two buttons (dialog_message) in a
 * rounded dialog. create() builds binding and dialog; the buttons stay hidden until given a text,
 * and each one runs its action, if any, and closes the dialog (MultiActionClickListener's last
 * case).
 */
public class ButtonDialog {
    public final Context context;
    public DialogMessageBinding binding;
    public b_2 dialog;

    public ButtonDialog(Context context) {
        this.context = context;
    }

    public void create() {
        binding = inflateBinding(LayoutInflater.from(context));
        // The dialog is created from the same context with the rounded theme, and the inflated
        // root becomes its view.
        dialog = new b_2(context, R.style.AppTheme_RoundedRectangleDialog);
        dialog.setView(binding.root);
    }

    /**
     * Hook called once by create(). MaterialDialogBuilder overrides it to return a
     * DialogUpdateBinding, which must still be a DialogMessageBinding.
     */
    protected DialogMessageBinding inflateBinding(LayoutInflater inflater) {
        return DialogMessageBinding.inflate(inflater);
    }

    /**
     * listener may be null, as it is when MessageDialog.addNegativeButton calls the negative
     * setter.
     */
    public void setPositiveButton(String text, View.OnClickListener listener) {
        binding.positiveButton.setText(text);
        binding.positiveButton.setVisibility(View.VISIBLE);
        binding.positiveButton.setOnClickListener(new MultiActionClickListener(3, listener, this));
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        binding.negativeButton.setText(text);
        binding.negativeButton.setVisibility(View.VISIBLE);
        binding.negativeButton.setOnClickListener(new MultiActionClickListener(3, listener, this));
    }
}
