/*
 * Handles clicks for three screens, choosing the branch from the int given at construction and
 * casting the stored target to that branch's type, so a mismatched pair throws ClassCastException
 * on click. Type 0 works on the article detail screen: when the shelf item reports inShelf == 1 it
 * opens a confirmation bottom sheet, otherwise it starts an add-to-bookshelf coroutine in the view
 * model's scope. Type 1 picks theme 4 in the reading theme dialog, and every other type forwards
 * to the author screen's onActionClick.
 */
package app.listeners2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;


import sheets.BottomSheetBinding;
import app.library.model.ShelfBook;
import androidx.lifecycle.ViewModelKt;
import app.listing.ActionClickListener;
import app.media.CoroutineBuildersKt;
import app.read.settings.ReadThemeSettingsDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.ui.AuthorDetailActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ArticleActionListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 and 1 have their own cases, and any other value falls through
     * to the author screen.
     */
    public final int type;
    public final Object target;

    public ArticleActionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ArticleDetailActivity this$0 = (ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ShelfBook shelfBook = this$0.getViewModel().bookShelfItem.getValue();
                boolean z = false;
                // A null shelf item, for instance one that has not loaded yet, counts as not on
                // the shelf, so the click takes the add path.
                if (shelfBook != null && shelfBook.inShelf == 1) {
                    z = true;
                }
                if (z) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this$0, R.style.AppTheme_RoundedCornerBottomSheetDialog);
                    BottomSheetBinding b = BottomSheetBinding.inflate(LayoutInflater.from(bottomSheetDialog.getContext()));
                    // Cancel only dismisses the sheet, while confirm passes both the activity and
                    // the sheet to ActionClickListener type 1, which handles the confirmation.
                    b.cancel.setOnClickListener(new DialogClickListener(bottomSheetDialog, 0));
                    b.confirm.setOnClickListener(new ActionClickListener(1, this$0, bottomSheetDialog));
                    bottomSheetDialog.setContentView(b.root);
                    bottomSheetDialog.show();
                } else {
                    Unit unit = null;
                    String str = this$0.getViewModel().getArticle().contentUrl;
                    // unit stays null only when contentUrl is null, and that null is what triggers
                    // the toast below.
                    if (str != null) {
                        ArticleDetailViewModel viewModel = this$0.getViewModel();
                        // The work runs in viewModelScope, so it is cancelled if the view model is
                        // cleared before it finishes.
                        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new AddToBookShelfBlock(viewModel, null), 3);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        Toast.makeText(this$0, R.string.can_not_add_to_bookshelf, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 1:
                ReadThemeSettingsDialog this$02 = (ReadThemeSettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.selectTheme(4);
                return;
            default:
                AuthorDetailActivity this$03 = (AuthorDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.onActionClick();
                return;
        }
    }
}
