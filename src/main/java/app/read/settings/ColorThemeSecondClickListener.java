/*
 * Turns a click on a skin view into a theme number for ReadThemeSettingsDialog.selectTheme.
 * Variant 0 selects theme 10 and any other variant selects theme 8, matching the skin10 and skin8
 * views it is attached to.
 */
package app.read.settings;

import android.view.View;

public final class ColorThemeSecondClickListener implements android.view.View.OnClickListener {

    public final int variant;

    public final ReadThemeSettingsDialog dialog;

    public ColorThemeSecondClickListener(ReadThemeSettingsDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ReadThemeSettingsDialog this_ = dialog;
        switch (variant) {
            case 0:
                this_.selectTheme(10);
                return;
            default:
                this_.selectTheme(8);
                return;
        }
    }
}
