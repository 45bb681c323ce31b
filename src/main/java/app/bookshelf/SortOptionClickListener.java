/*
 * On confirm, passes DeleteBookLambda for the stored bookId and the view model's scope to u0_2.j,
 * then dismisses the sheet.
 */
package app.bookshelf;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelKt;

import app.media.u0_2;

import ba.i_2;

public final class SortOptionClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b_2 sheet;
    public final BookShelfFragment fragment;
    /**
     * The cardId handed over by BookMenuClickListener.
     */
    public final int bookId;

    public SortOptionClickListener(BookShelfFragment fragment, int bookId, com.google.android.material.bottomsheet.b_2 sheet) {
        this.fragment = fragment;
        this.bookId = bookId;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        BookShelfFragment bookShelfFragment = this.fragment;
        int bookId = this.bookId;
        AppCompatDialog sheet = this.sheet;
        i_2.e(bookShelfFragment, "this$0");
        i_2.e(sheet, "$this_apply");
        // The view model is fetched from the fragment at click time, not stored in the listener.
        BookShelfViewModel viewModel = bookShelfFragment.getViewModel();
        // Runs the book action in the view model's scope
        u0_2.j(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteBookLambda(viewModel, bookId), 3);
        sheet.dismiss();
    }
}
