/*
 * A second numbered click dispatcher built on the same action-plus-target scheme: each case casts
 * the stored target to one screen type and acts on it. It opens the article's second author, the
 * settings screen or search, reloads the recent-publications list, or toggles whether the reader
 * follows the system brightness. The brightness toggle updates the current window's attributes and
 * then writes the new choice to the MMKV store under "follow_system_brightness".
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.mmkv.MMKV;

import app.home.HomeFragment;
import app.listeners.MeFragment;
import app.read.settings.ReadThemeSettingsDialog;
import app.ui.binding.ReadThemeSettingsBinding;

import runtime.NullChecks;

import app.reader.AppSettings;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.other.settings.SettingsActivity;
import me.soltatia.bunko.search.SearchActivity;
import me.soltatia.bunko.ui.AuthorDetailActivity;
import me.soltatia.bunko.ui.RecentPublicActivity;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick the explicit cases; any other value runs the home-screen search branch.
     */
    public final int actionId;
    public final Object target;

    // actionId selects which screen's click handler runs.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WindowManager.LayoutParams attributes;
        Window window;
        WindowManager.LayoutParams attributes2;
        // Holds the value saved for the brightness setting; it stays false on the path that stops
        // following the system and becomes true on the other path.
        boolean z = false;
        // Starts null so that the later null check on it also covers a missing activity.
        Window window2 = null;
        switch (this.actionId) {
            case 0:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                NullChecks.checkParameter(articleDetailActivity, "this$0");
                String str = articleDetailActivity.getViewModel().getArticle().authorAnother;
                // Only articles with a second author react; when that name is null, the click is
                // ignored, and otherwise its link must be non-null.
                if (str != null) {
                    String str2 = articleDetailActivity.getViewModel().getArticle().authorAnotherLink;
                    NullChecks.checkNotNull(str2);
                    Intent intent = new Intent(articleDetailActivity, AuthorDetailActivity.class);
                    intent.putExtra("author_name", str);
                    intent.putExtra("url", str2);
                    articleDetailActivity.startActivity(intent);
                    articleDetailActivity.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
                    return;
                }
                return;
            case 1:
                MeFragment meFragment = (MeFragment) this.target;
                NullChecks.checkParameter(meFragment, "this$0");
                Activity activity = meFragment.O();
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                activity.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
                return;
            case 2:
                ReadThemeSettingsDialog readThemeSettingsDialog = (ReadThemeSettingsDialog) this.target;
                NullChecks.checkParameter(readThemeSettingsDialog, "this$0");
                ReadThemeSettingsBinding readThemeSettingsBinding = readThemeSettingsDialog.binding;
                NullChecks.checkNotNull(readThemeSettingsBinding);
                // Toggles between the saved brightness and following the system brightness.
                if (readThemeSettingsBinding.followSystemBrightness.isSelected()) {
                    ReadThemeSettingsBinding readThemeSettingsBinding2 = readThemeSettingsDialog.binding;
                    NullChecks.checkNotNull(readThemeSettingsBinding2);
                    readThemeSettingsBinding2.followSystemBrightness.setSelected(false);
                    // When g() or its window is null, attributes2 stays null and nothing is
                    // written to the window.
                    Activity g = readThemeSettingsDialog.g();
                    if (g == null || (window = g.getWindow()) == null) {
                        attributes2 = null;
                    } else {
                        attributes2 = window.getAttributes();
                    }
                    if (attributes2 != null) {
                        MMKV mmkv = AppSettings.mmkv;
                        // Restores the brightness kept in the store, or 0.5 (half of the 0 to 1
                        // range) when the store is not set up.
                        attributes2.screenBrightness = mmkv != null ? mmkv.c() : 0.5f;
                    }
                    Activity g2 = readThemeSettingsDialog.g();
                    if (g2 != null) {
                        window2 = g2.getWindow();
                    }
                    if (window2 != null) {
                        // The changed brightness takes effect only once the attributes are set
                        // back on the window.
                        window2.setAttributes(attributes2);
                    }
                } else {
                    ReadThemeSettingsBinding readThemeSettingsBinding3 = readThemeSettingsDialog.binding;
                    NullChecks.checkNotNull(readThemeSettingsBinding3);
                    readThemeSettingsBinding3.followSystemBrightness.setSelected(true);
                    Activity g3 = readThemeSettingsDialog.g();
                    if (g3 == null || (window2 = g3.getWindow()) == null) {
                        attributes = null;
                    } else {
                        attributes = window2.getAttributes();
                    }
                    if (attributes != null) {
                        // -1 is WindowManager's BRIGHTNESS_OVERRIDE_NONE, which hands brightness
                        // back to the system setting.
                        attributes.screenBrightness = -1.0f;
                    }
                    WindowManager.LayoutParams layoutParams = attributes;
                    Activity g4 = readThemeSettingsDialog.g();
                    Window window3 = g4 != null ? g4.getWindow() : null;
                    // z becomes true whether or not a window exists, so the preference is saved
                    // even when it cannot be applied now.
                    if (window3 == null) {
                        z = true;
                    } else {
                        window3.setAttributes(layoutParams);
                        z = true;
                    }
                }
                // Both branches reach this point; the stored flag mirrors the new selected state,
                // and nothing is saved when the store is null.
                MMKV mmkv2 = AppSettings.mmkv;
                if (mmkv2 != null) {
                    mmkv2.i("follow_system_brightness", z);
                    return;
                }
                return;
            case 3:
                RecentPublicActivity recentPublicActivity = (RecentPublicActivity) this.target;
                NullChecks.checkParameter(recentPublicActivity, "this$0");
                recentPublicActivity.getViewModel().reload();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                NullChecks.checkParameter(homeFragment, "this$0");
                // Search opens with no enter animation while the home screen fades out, unlike the
                // slide used by the other launches here.
                homeFragment.V(new Intent(homeFragment.O(), SearchActivity.class));
                homeFragment.O().overridePendingTransition(0, R.anim.fade_out);
                return;
        }
    }

    /**
     * Stores both values without checks; a wrong target type shows up only as a cast failure on
     * click.
     */
    public MenuClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
