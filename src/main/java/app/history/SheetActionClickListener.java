/*
 * Handles one bottom-sheet menu action for two screens and closes the menu afterwards. With type
 * 0, which ReadingHistoryFragment uses for the author item, it opens AuthorDetailActivity with the
 * author's name and page address. Any other type opens ArticleDetailActivity for the book's card,
 * with its title and detail address. The type must match the fragment's class, or the cast in the
 * chosen branch throws ClassCastException.
 */
package app.history;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.bookshelf.BookShelfFragment;
import app.library.model.ShelfBook;
import app.runtime.NullChecks;

import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.ui.AuthorDetailActivity;

public final class SheetActionClickListener implements View.OnClickListener {

   public final int type;

   public final Fragment fragment;

   public final ShelfBook book;

   public final BottomSheetDialog bottomSheet;

   public SheetActionClickListener(Fragment fragment, ShelfBook book, BottomSheetDialog bottomSheet, int type) {
       this.type = type;
       this.fragment = fragment;
       this.book = book;
       this.bottomSheet = bottomSheet;
   }

   @Override
   public final void onClick(View v) {
       // type 0 comes from the reading history, any other from the shelf
       switch (this.type) {
           case 0:
           {
               Fragment owner = (ReadingHistoryFragment) fragment;
               ShelfBook selected = book;
               BottomSheetDialog dialog = bottomSheet;
               NullChecks.checkParameter(owner, "this$0");
               NullChecks.checkParameter(selected, "$book");
               NullChecks.checkParameter(dialog, "$this_apply");
               // The author page address is the fixed person-page prefix, then authorId, then
               // .html, built as in ItemMenuClickListener.
               AuthorDetailActivity.Companion.start(owner.requireActivity(), selected.authorName,
                       android.support.v4.media.a_2.d("https://www.callebex.gr.jp/index_pages/person").append(selected.authorId).append(".html").toString());
               // The menu sheet is closed only after the new screen has been started.
               dialog.dismiss();
               return;
           }
           default:
           {
               // Every non-zero type expects a BookShelfFragment and opens the book detail, not the
               // author page.
               Fragment owner = (BookShelfFragment) fragment;
               ShelfBook selected = book;
               BottomSheetDialog dialog = bottomSheet;
               NullChecks.checkParameter(owner, "this$0");
               NullChecks.checkParameter(selected, "$book");
               NullChecks.checkParameter(dialog, "$this_apply");
               FragmentActivity activity = owner.requireActivity();
               // The detail address is the fixed cards prefix plus infoUrl, built the same way as
               // in OpenCardClickListener.
               ArticleDetailActivity.Launcher.launch(selected.cardId, activity, selected.title,
                       android.support.v4.media.a_2.d("https://www.callebex.gr.jp/cards/").append(selected.infoUrl).toString());
               dialog.dismiss();
               return;
           }
       }
   }
}
