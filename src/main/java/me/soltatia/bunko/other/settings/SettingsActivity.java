/*
 * Builds the settings screen from values in the default MMKV store. Each control reads its key
 * when the screen is built and writes back on every change; nothing is cached in fields. The
 * cover-style row flips between 0 and 1. The two switches go through bindSwitch. The remaining
 * rows open their screens through open(), which adds the slide-in animation.
 */
package me.soltatia.bunko.other.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;

import me.soltatia.bunko.R;
import me.soltatia.bunko.other.AboutActivity;
import me.soltatia.bunko.other.FontActivity;
import me.soltatia.bunko.other.PrivacySettingsActivity;
import me.soltatia.bunko.other.feedback.FeedbackActivity;

/**
 * Settings, reached from the "me" tab: the cover style of the book lists (MMKV "cover_theme",
 * 0 colourful, 1 classical), the reader's fonts, the reader's volume-key paging ("volume_key")
 * and keep-screen-on ("screen_on") switches, and the privacy, feedback and about screens.
 */
public final class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.windowBackgroundColorLight));
        MMKV mmkv = MMKV.defaultMMKV();

        findViewById(R.id.back).setOnClickListener(v -> finish());

        TextView coverThemeName = findViewById(R.id.cover_theme_name);
        // Without a store, the label shows colourful, the same as a stored 0.
        showCoverTheme(coverThemeName, mmkv != null ? mmkv.decodeInt("cover_theme", 0) : 0);
        // The lists read the style when they are built, so a change shows in the lists opened
        // afterwards.
        findViewById(R.id.cover_theme).setOnClickListener(v -> {
            // The stored value is read again on each click rather than kept from the first read,
            // so the flip always starts from what is stored: 0 gives 1 and 1 gives 0.
            int coverTheme = 1 - (mmkv != null ? mmkv.decodeInt("cover_theme", 0) : 0);
            if (mmkv != null) {
                mmkv.encode("cover_theme", coverTheme);
            }
            showCoverTheme(coverThemeName, coverTheme);
        });

        // Volume-key paging starts off and keep-screen-on starts on when the keys have never been
        // written.
        bindSwitch(findViewById(R.id.volume_key), mmkv, "volume_key", false);
        bindSwitch(findViewById(R.id.screen_on), mmkv, "screen_on", true);

        findViewById(R.id.font).setOnClickListener(v -> open(FontActivity.class));
        findViewById(R.id.privacy).setOnClickListener(v -> open(PrivacySettingsActivity.class));
        findViewById(R.id.feedback).setOnClickListener(v -> open(FeedbackActivity.class));
        findViewById(R.id.about).setOnClickListener(v -> open(AboutActivity.class));
    }

    /**
     * Only 1 shows classical; 0 and any other value show colourful.
     */
    private static void showCoverTheme(TextView view, int coverTheme) {
        view.setText(coverTheme == 1 ? R.string.cover_theme_classical : R.string.cover_theme_colorful);
    }

    /**
     * Sets the switch from the stored value, or from defaultValue, and then writes every change to
     * key straight away. Without a store the switch still toggles, but nothing is kept.
     */
    private static void bindSwitch(SwitchCompat view, MMKV mmkv, String key, boolean defaultValue) {
        view.setChecked(mmkv != null ? mmkv.decodeBool(key, defaultValue) : defaultValue);
        view.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
            if (mmkv != null) {
                mmkv.encode(key, isChecked);
            }
        });
    }

    /**
     * The animation call follows startActivity so it applies to this transition: the new screen
     * enters from the right.
     */
    private void open(Class<? extends Activity> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }
}
