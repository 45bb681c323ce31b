/*
 * Click handler that opens the article detail screen for one fixed entry of the home book list. It
 * passes that entry's card id, title and link, together with the activity from the fragment's O().
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.data.HomeBook;

public final class BookClickListener implements View.OnClickListener {

  /**
   * The list is stored as given, not copied, and is only read when a click arrives.
   */
  public BookClickListener(HomeFragment fragment, List books) {
    this.fragment = fragment;
    this.books = books;
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(books, "$books");
    // books must hold at least five entries; with fewer, get(4) throws IndexOutOfBoundsException
    // at click time, not when the listener is built.
    FragmentActivity activity = fragment.O();
    // Opens the fifth book of the home list
    ArticleDetailActivity.Launcher.launch(((HomeBook) books.get(4)).getCardId(), activity, ((HomeBook) books.get(4)).getTitle(), ((HomeBook) books.get(4)).getLink());
  }

  public final HomeFragment fragment;

  public final List books;
}
