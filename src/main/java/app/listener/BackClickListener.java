package app.listener;

import android.view.View;

import app.read.settings.ReadFontSettingsDialog;
import app.reader.AuthorListFragment;

import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity;

/**
 * Click listener whose action depends on kind: 0 closes FavoriteAuthorActivity, 2 chooses the
 * reader's default font, 3 loads AuthorListFragment's kana row again after an error.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((FavoriteAuthorActivity) target).finish();
                return;
            case 2:
                ((ReadFontSettingsDialog) target).selectFont(0, null);
                return;
            default:
                AuthorListFragment fragment = (AuthorListFragment) target;
                fragment.selectCategory(fragment.selectedCategoryId);
        }
    }
}
