/*
 * A click on the confirm button removes the author whose id was given at construction, through the
 * activity's view model, and then closes the sheet. The removal is only launched by the view
 * model, so the sheet closes without waiting for it.
 */
package favorites;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity;

/** The confirm button of the sheet that removes one favourite author. */
public final class DeleteAuthorClickListener implements View.OnClickListener {
    public final FavoriteAuthorActivity activity;
    public final int authorId;
    public final BottomSheetDialog dialog;

    public DeleteAuthorClickListener(FavoriteAuthorActivity activity, int authorId, BottomSheetDialog dialog) {
        this.activity = activity;
        this.authorId = authorId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.getViewModel().deleteById(authorId);
        dialog.dismiss();
    }
}
