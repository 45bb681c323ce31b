/*
 * Click handler that flips the dark-mode flag, saves it, applies the matching night mode and
 * relaunches MainActivity so the new theme is used. The flag it flips is the value captured when
 * the listener was built, not a fresh read from storage.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.MainActivity;
import me.soltatia.bunko.R;

public final class DarkModeToggleListener implements View.OnClickListener {
    public final boolean darkMode;
    public final MeFragment fragment;

    public DarkModeToggleListener(boolean darkMode, MeFragment meFragment) {
        this.darkMode = darkMode;
        this.fragment = meFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean darkMode = this.darkMode;
        MeFragment meFragment = this.fragment;
        Intrinsics.checkNotNullParameter(meFragment, "this$0");
        boolean newDarkMode = !darkMode;
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            // When defaultMMKV returns null the new value is not saved, yet the night mode below
            // still switches.
            mmkv.encode("dark_mode", newDarkMode);
        }
        // Chosen from the old value: 1 when dark mode was on and 2 when it was off, so the mode
        // applied matches newDarkMode.
        AppCompatDelegate.setDefaultNightMode(darkMode ? 1 : 2);
        Intent intent = new Intent(meFragment.i(), MainActivity.class);
        // Marks this launch as caused by a dark-mode change.
        intent.putExtra("EXTRA_CHANGE_DARK_MODE", true);
        intent.setFlags(268468224);
        meFragment.V(intent);
        // Passes 0 for the enter animation and abc_no_translate for the exit one.
        meFragment.O().overridePendingTransition(0, R.anim.abc_no_translate);
    }
}
