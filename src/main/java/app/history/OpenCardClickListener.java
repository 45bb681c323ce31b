/*
 * Opens the detail screen of a history book from its bottom-sheet menu, then closes that menu.
 * ArticleDetailActivity gets the card id, the title and a detail address made from the fixed cards
 * prefix and the book's infoUrl.
 */
package app.history;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.library.model.ShelfBook;
import app.runtime.NullChecks;

import me.soltatia.bunko.bookInfo.ArticleDetailActivity;

public final class OpenCardClickListener implements View.OnClickListener {

   public final ReadingHistoryFragment fragment;

   public final ShelfBook book;

   public final BottomSheetDialog bottomSheet;

   public OpenCardClickListener(ReadingHistoryFragment fragment, ShelfBook book, BottomSheetDialog bottomSheet) {
       this.fragment = fragment;
       this.book = book;
       this.bottomSheet = bottomSheet;
   }

   @Override
   public final void onClick(View view) {
       Fragment owner = fragment;
       ShelfBook selected = book;
       BottomSheetDialog dialog = bottomSheet;
       NullChecks.checkParameter(owner, "this$0");
       NullChecks.checkParameter(selected, "$book");
       NullChecks.checkParameter(dialog, "$this_apply");
       // requireActivity throws IllegalStateException when the fragment is no longer attached, so
       // a late tap fails here before anything is launched.
       FragmentActivity activity = owner.requireActivity();
       ArticleDetailActivity.Launcher.launch(selected.cardId, activity, selected.title,
               android.support.v4.media.a_2.d("https://www.callebex.gr.jp/cards/").append(selected.infoUrl).toString());
       dialog.dismiss();
   }
}
