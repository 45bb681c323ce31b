/*
 * Serves two click roles through one class, chosen by kind: closing a dialog or picking a font.
 * target must have the type its kind expects, or the cast throws ClassCastException.
 */
package settings;

import android.app.Dialog;
import android.view.View;

import app.read.settings.ReadFontSettingsDialog;

/**
 * Shared click listener; the constructor takes (kind, target). Kind 2 dismisses the target dialog
 * (the cancel button of a confirmation sheet); any other kind picks the mamelon font (3.otf) in a
 * ReadFontSettingsDialog.
 */
public final class FontOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FontOptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((Dialog) this.target).dismiss();
                // Returning here keeps the dismiss case from falling through into the font pick,
                // which would cast the Dialog to ReadFontSettingsDialog.
                return;
            // Every kind other than 2 lands here; the 4 and the file name go to selectFont as they
            // stand.
            default:
                ((ReadFontSettingsDialog) this.target).selectFont(4, "3.otf");
        }
    }
}
