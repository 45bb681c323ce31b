/*
 * Routes clicks for dialogs and screens by the int given at construction. Type 0 dismisses a
 * bottom sheet, type 1 opens a delete-all confirmation sheet on the favorite author screen, type 2
 * picks font 1 with file "0.ttf" in the font dialog, and any other type triggers back navigation
 * on the category screen. Each branch casts the stored target to its own type, so type and target
 * must be passed as a matching pair.
 */
package app.listeners2;

import android.view.LayoutInflater;
import android.view.View;


import sheets.BottomSheetBinding;
import app.favorites.ConfirmDeleteListener;
import app.history.DialogDismissClickListener;
import app.read.settings.ReadFontSettingsDialog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.soltatia.bunko.R;
import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity;
import me.soltatia.bunko.ui.CategoryActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as View.OnCreateContextMenuListener because the platform's Dialog and Activity classes
     * both implement it, which lets one field hold either kind of target.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
            case 1:
                FavoriteAuthorActivity this$0 = (FavoriteAuthorActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A fresh sheet is built on every click, and nothing is cached between clicks.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this$0, R.style.AppTheme_RoundedCornerBottomSheetDialog);
                BottomSheetBinding b = BottomSheetBinding.inflate(LayoutInflater.from(bottomSheetDialog.getContext()));
                b.message.setText(R.string.msg_sure_to_delete_all);
                // Cancel dismisses through DialogDismissClickListener type 1, and confirm hands
                // the activity and the sheet to ConfirmDeleteListener type 0 to handle the
                // confirmation.
                b.cancel.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 1));
                b.confirm.setOnClickListener(new ConfirmDeleteListener(0, this$0, bottomSheetDialog));
                bottomSheetDialog.setContentView(b.root);
                bottomSheetDialog.show();
                return;
            case 2:
                ReadFontSettingsDialog this$02 = (ReadFontSettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.selectFont(1, "0.ttf");
                return;
            // Reached by any type other than 0, 1 or 2.
            default:
                CategoryActivity this$03 = (CategoryActivity) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.onBackPressed();
                return;
        }
    }
}
