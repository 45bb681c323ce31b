/*
 * Handles several different clicks with one listener type. The constructor takes the target and a
 * kind, and onClick casts the target to the type that kind expects. The target must match the
 * kind, or onClick throws ClassCastException.
 */
package navigation;

import android.app.Activity;
import android.view.View;

import app.read.settings.ReadFontSettingsDialog;
import app.reader.AuthorListFragment;

/**
 * Shared click listener; the constructor takes (target, kind). Kind 0 closes the target activity
 * (the favourite authors' back button), kind 2 picks the default font in a ReadFontSettingsDialog,
 * and any other kind retries the selected category of an AuthorListFragment (its error view).
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Activity) this.target).finish();
                return;
            case 2:
                // The default font needs no file.
                ((ReadFontSettingsDialog) this.target).selectFont(0, "");
                return;
            // Covers kind 1 and every other kind besides 0 and 2.
            default:
                AuthorListFragment fragment = (AuthorListFragment) this.target;
                // Selecting the category that is already selected loads it again.
                fragment.selectCategory(fragment.selectedCategoryId);
        }
    }
}
