/*
 * Turns a click on a skin view into a theme number for ReadThemeSettingsDialog.selectTheme.
 * Variant 0 selects theme 11 and any other variant selects theme 9, matching the skin11 and skin9
 * views it is attached to.
 */
package app.read.settings;

import android.view.View;

public final class ColorThemeThirdClickListener implements android.view.View.OnClickListener {

    public final int variant;

    public final ReadThemeSettingsDialog dialog;

    public ColorThemeThirdClickListener(ReadThemeSettingsDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ReadThemeSettingsDialog this_ = dialog;
        switch (variant) {
            case 0:
                this_.selectTheme(11);
                return;
            default:
                this_.selectTheme(9);
                return;
        }
    }
}
