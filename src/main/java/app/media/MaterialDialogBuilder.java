/*
 * Subclass of MessageDialog that inflates the usual message layout but wraps the result in a
 * DialogUpdateBinding.
 */
package app.media;

import android.content.Context;
import android.view.LayoutInflater;

import app.ui.binding.DialogMessageBinding;
import app.ui.binding.DialogUpdateBinding;

/**
 * ButtonDialog under the names the update check uses: init() is create(), and its binding is a
 * DialogUpdateBinding.
 */
public final class MaterialDialogBuilder extends MessageDialog {
    public MaterialDialogBuilder(Context context) {
        super(context);
    }

    public void init() {
        create();
    }

    @Override
    protected DialogMessageBinding inflateBinding(LayoutInflater inflater) {
        return new DialogUpdateBinding(DialogMessageBinding.inflate(inflater));
    }

    /** A negative button that only closes the dialog. */
    public static void setNegativeButton(MaterialDialogBuilder builder, String text) {
        addNegativeButton(builder, text);
    }
}
