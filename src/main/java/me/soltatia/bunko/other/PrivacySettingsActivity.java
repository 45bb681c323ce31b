/*
 * Shows and changes one privacy switch for sending usage and crash reports. On create, the switch
 * starts from the "send_analysis" value in the default MMKV store, then gets a
 * PrivacyAnalyticsToggleListener for later flips.
 */
package me.soltatia.bunko.other;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.listeners.PrivacyAnalyticsToggleListener;
import app.listing.DispatchClickListener;

import com.tencent.mmkv.MMKV;

import me.soltatia.bunko.R;

/**
 * Privacy settings: one switch for sending usage and crash reports (MMKV "send_analysis", on by
 * default), which MainActivity reads at its next start.
 */
public final class PrivacySettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.windowBackgroundColorLight));
        findViewById(R.id.back).setOnClickListener(new DispatchClickListener(2, this));
        SwitchCompat sendAnalysis = findViewById(R.id.send_analysis);
        MMKV mmkv = MMKV.defaultMMKV();
        // With no default store, or with the key never written, the switch starts on, because the
        // default passed to decodeBool is true.
        sendAnalysis.setChecked(mmkv == null || mmkv.decodeBool("send_analysis", true));
        sendAnalysis.setOnCheckedChangeListener(new PrivacyAnalyticsToggleListener());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so the closing screen slides out to the right, the reverse of
        // the slide used to open screens.
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }
}
