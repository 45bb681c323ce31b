/*
 * Saves the switch's checked state under send_analysis in default MMKV storage; nothing is saved
 * when defaultMMKV returns null.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;

public final class PrivacyAnalyticsToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            mmkv.encode("send_analysis", isChecked);
        }
    }
}
