/*
 * On click, opens a second bottom sheet for one book and closes the sheet that held the menu. The
 * new sheet's cancel button goes to DispatchClickListener. Its confirm button goes to
 * SortOptionClickListener, which receives the fragment, the book's cardId and the new sheet.
 */
package app.bookshelf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.library.model.ShelfBook;
import app.listing.DispatchClickListener;
import sheets.BottomSheetBinding;

import ba.i_2;

import me.soltatia.bunko.R;

public final class BookMenuClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b_2 sheet;
    public final BookShelfFragment fragment;
    public final ShelfBook book;

    public BookMenuClickListener(BookShelfFragment bookShelfFragment, ShelfBook shelfBook, com.google.android.material.bottomsheet.b_2 sheet) {
        this.fragment = bookShelfFragment;
        this.book = shelfBook;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        BookShelfFragment bookShelfFragment = this.fragment;
        ShelfBook shelfBook = this.book;
        AppCompatDialog sheet = this.sheet;
        i_2.e(bookShelfFragment, "this$0");
        i_2.e(shelfBook, "$book");
        i_2.e(sheet, "$this_apply");
        // Only the cardId is kept for the confirm action, not the ShelfBook itself.
        int bookId = shelfBook.cardId;
        com.google.android.material.bottomsheet.b_2 dialog = new com.google.android.material.bottomsheet.b_2(bookShelfFragment.Q(), R.style.AppTheme_RoundedCornerBottomSheetDialog);
        BottomSheetBinding inflate = BottomSheetBinding.inflate(LayoutInflater.from(dialog.getContext()));
        inflate.cancel.setOnClickListener(new DispatchClickListener(1, dialog));
        inflate.confirm.setOnClickListener(new SortOptionClickListener(bookShelfFragment, bookId, dialog));
        dialog.setContentView(inflate.root);
        dialog.show();
        // The menu sheet is dismissed only after the new sheet is shown; the new sheet is built
        // from the fragment, not from the old sheet.
        sheet.dismiss();
    }
}
