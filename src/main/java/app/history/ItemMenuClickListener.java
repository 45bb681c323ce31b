/*
 * Handles one action of a book's bottom-sheet menu for two screens. From the reading history it
 * replaces the menu with a confirmation sheet, whose cancel button only closes it and whose
 * confirm button runs DeleteItemClickListener. From the shelf it opens the author's page in
 * AuthorDetailActivity. Either way, the menu sheet it was given is dismissed after the new screen
 * or sheet has been started.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.bookshelf.BookShelfFragment;
import sheets.BottomSheetBinding;
import app.library.model.ShelfBook;
import app.runtime.NullChecks;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.AuthorDetailActivity;

/**
 * As in SheetActionClickListener, type decides the cast: 0 needs a ReadingHistoryFragment,
 * anything else a BookShelfFragment.
 */
public final class ItemMenuClickListener implements View.OnClickListener {

   public final int type;

   public final Fragment fragment;

   public final ShelfBook book;

   public final BottomSheetDialog bottomSheet;

   public ItemMenuClickListener(Fragment fragment, ShelfBook book, BottomSheetDialog bottomSheet, int type) {
       this.type = type;
       this.fragment = fragment;
       this.book = book;
       this.bottomSheet = bottomSheet;
   }

   @Override
   public final void onClick(View v) {
       // type 0 comes from the reading history, any other from the shelf
       switch (this.type) {
           default:
           {
               Fragment owner = (BookShelfFragment) fragment;
               ShelfBook selected = book;
               BottomSheetDialog dialog = bottomSheet;
               NullChecks.checkParameter(owner, "this$0");
               NullChecks.checkParameter(selected, "$book");
               NullChecks.checkParameter(dialog, "$this_apply");
               // The author page address is the fixed person-page prefix followed by authorId and
               // .html, passed along with the author name.
               AuthorDetailActivity.Companion.start(owner.requireActivity(), selected.authorName,
                       android.support.v4.media.a_2.d("https://www.callebex.gr.jp/index_pages/person").append(selected.authorId).append(".html").toString());
               dialog.dismiss();
               return;
           }
           case 0:
           {
               ReadingHistoryFragment owner = (ReadingHistoryFragment) fragment;
               ShelfBook selected = book;
               BottomSheetDialog dialog = bottomSheet;
               NullChecks.checkParameter(owner, "this$0");
               NullChecks.checkParameter(selected, "$book");
               NullChecks.checkParameter(dialog, "$this_apply");
               // This local sheet shadows the field. The old menu sheet stays in dialog and is
               // dismissed only after the confirmation sheet is shown.
               BottomSheetDialog bottomSheet = new BottomSheetDialog(owner.Q(), R.style.AppTheme_RoundedCornerBottomSheetDialog);
               BottomSheetBinding binding = BottomSheetBinding.inflate(LayoutInflater.from(bottomSheet.getContext()));
               // Type 0 of DialogDismissClickListener just dismisses the sheet it holds, so
               // cancelling leaves the history untouched.
               binding.cancel.setOnClickListener(new DialogDismissClickListener(bottomSheet, 0));
               binding.confirm.setOnClickListener(new DeleteItemClickListener(owner, selected, bottomSheet));
               bottomSheet.setContentView(binding.root);
               bottomSheet.show();
               dialog.dismiss();
               return;
           }
       }
   }
}
