/*
 * Click handler that asks the activity's view model to delete all entries and then closes the
 * sheet.
 */
package app.favorites;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity;

/** The confirm button of the sheet that removes every favourite author (kind 0). */
public final class ConfirmDeleteListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteAuthorActivity activity;
    public final BottomSheetDialog dialog;

    public ConfirmDeleteListener(int kind, FavoriteAuthorActivity activity, BottomSheetDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The delete is requested before the dialog is dismissed. The view model is fetched from
        // the activity on each tap, not cached here.
        activity.getViewModel().deleteAll();
        dialog.dismiss();
    }
}
