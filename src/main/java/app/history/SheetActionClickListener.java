package app.history;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.booklist.BookListFragment;
import app.library.model.ShelfBook;
import app.runtime.NullChecks;

import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.ui.AuthorDetailActivity;

/**
 * One click handler serves two bottom sheets. The type chooses which fragment cast is valid and
 * which screen opens.
 */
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
       // type 0 comes from the reading history, any other from the book list
       switch (this.type) {
           // Type 0 expects a ReadingHistoryFragment. Any other fragment here fails the cast with
           // ClassCastException.
           case 0:
           {
               Fragment owner = (ReadingHistoryFragment) fragment;
               ShelfBook selected = book;
               BottomSheetDialog dialog = bottomSheet;
               int initMarker = ReadingHistoryFragment.STATIC_INIT;
               NullChecks.checkParameter(owner, "this$0");
               NullChecks.checkParameter(selected, "$book");
               NullChecks.checkParameter(dialog, "$this_apply");
               int activityInit = AuthorDetailActivity.STATIC_INIT;
               AuthorDetailActivity.Companion.start(owner.requireActivity(), selected.authorName,
                       android.support.v4.media.a_2.d("https://www.callebex.gr.jp/index_pages/person").append(selected.authorId).append(".html").toString());
               dialog.dismiss();
               return;
           }
           default:
           {
               // Every non-zero type expects a BookListFragment and opens the book detail, not the
               // author page.
               Fragment owner = (BookListFragment) fragment;
               ShelfBook selected = book;
               BottomSheetDialog dialog = bottomSheet;
               int initMarker = BookListFragment.STATIC_INIT;
               NullChecks.checkParameter(owner, "this$0");
               NullChecks.checkParameter(selected, "$book");
               NullChecks.checkParameter(dialog, "$this_apply");
               int activityInit = ArticleDetailActivity.STATIC_INIT;
               FragmentActivity activity = owner.requireActivity();
               ArticleDetailActivity.Companion.start(selected.id, activity, selected.title,
                       androidx.fragment.app.b_2.e(android.support.v4.media.a_2.d("https://www.callebex.gr.jp/cards/"), selected.cardPath, ".html"));
               dialog.dismiss();
               return;
           }
       }
   }
}
