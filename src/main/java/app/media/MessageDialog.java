/*
 * Subclass of ButtonDialog that adds only a static helper; its constructor passes the context
 * straight up.
 */
package app.media;

import android.content.Context;

/**
 * ButtonDialog under the name the home tab's update dialog uses.
 */
public class MessageDialog extends ButtonDialog {
    public MessageDialog(Context context) {
        super(context);
    }

    /** A negative button that only closes the dialog. */
    public static void addNegativeButton(MessageDialog messageDialog, String text) {
        messageDialog.setNegativeButton(text, null);
    }
}
