/*
 * Drives the reader's screen brightness from a seek bar inside ReadThemeSettingsDialog. Dragging
 * applies the value live to the host activity's window. Touching the bar clears the follow-system
 * toggle's selected state. Releasing passes both the toggle choice and the final value to
 * AppSettings.mmkv.
 */
package app.read.settings;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import app.ui.binding.ReadThemeSettingsBinding;

import com.tencent.mmkv.MMKV;

import app.reader.AppSettings;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ReadThemeSettingsDialog dialog;

    public BrightnessSeekListener(ReadThemeSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code (fromUser false) leaves the window brightness alone.
        if (fromUser) {
            ReadThemeSettingsDialog this_ = dialog;
            Activity activity = this_.g();
            Window window_ = activity != null ? activity.getWindow() : null;
            WindowManager.LayoutParams attrs = window_ != null ? window_.getAttributes() : null;
            if (attrs != null) {
                // Progress becomes a fraction of 100, so 40 gives 0.4f. The attributes are changed
                // in place and only take effect once handed back through setAttributes below.
                attrs.screenBrightness = (float) progress / 100;
            }
            Activity activity_ = this_.g();
            Window window = activity_ != null ? activity_.getWindow() : null;
            if (window != null) {
                window.setAttributes(attrs);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        ReadThemeSettingsBinding b = this.dialog.binding;
        b.followSystemBrightness.setSelected(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            mmkv.i("follow_system_brightness", false);
        }
        // Uses the same scaling as the live drag, so a release at 75 passes 0.75f to mmkv.g. Both
        // calls are skipped when AppSettings.mmkv is null.
        float fallback = (float) seekBar.getProgress() / 100;
        if (mmkv != null) {
            mmkv.g(fallback);
        }
    }
}
