/*
 * Shows the static licence layout with a light status bar colour and closes from its back button.
 */
package me.soltatia.bunko.other;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import me.soltatia.bunko.R;

/**
 * The open-source licences of the libraries and the font the app ships, opened from the about
 * screen.
 */
public final class LicenseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.windowBackgroundColorLight));
        // The back view only calls finish, so the closing animation set in finish applies to this
        // exit too.
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        super.finish();
        // The about screen opened this one fading out, and fades out the same way.
        overridePendingTransition(0, R.anim.fade_out);
    }
}
