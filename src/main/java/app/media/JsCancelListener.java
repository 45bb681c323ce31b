/*
 * Dialog click listener that cancels the stored JavaScript dialog result on any click, ignoring
 * which button index was passed.
 */
package app.media;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsCancelListener(JsResult result) {
        this.result = result;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
