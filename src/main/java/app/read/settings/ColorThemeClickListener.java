/*
 * Turns a click on a skin view into a theme number for ReadThemeSettingsDialog.selectTheme.
 * Variant 0 selects theme 0 and any other variant selects theme 7, matching the skinWhite and
 * skin7 views it is attached to.
 */
package app.read.settings;

import android.view.View;

public final class ColorThemeClickListener implements android.view.View.OnClickListener {

    public final int variant;

    public final ReadThemeSettingsDialog dialog;

    public ColorThemeClickListener(ReadThemeSettingsDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ReadThemeSettingsDialog this_ = dialog;
        switch (variant) {
            case 0:
                this_.selectTheme(0);
                return;
            default:
                this_.selectTheme(7);
                return;
        }
    }
}
