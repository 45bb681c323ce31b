/*
 * Runs one of three item click actions chosen by type. Type 0 forwards an AuthorArticle to its
 * adapter's ArticleClickListener, 1 passes a ShelfBook to a callback, and any other type passes a
 * SearchHistory to a delete callback.
 */
package app.listing;

import android.view.View;

import app.checks.NullChecks;
import kotlin.jvm.functions.Function1;
import app.library.model.AuthorArticle;
import app.library.model.SearchHistory;
import app.library.model.ShelfBook;

/** Click handlers shared by several views; {@code type} selects which one runs. */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AuthorArticleAdapter articleAdapter = (AuthorArticleAdapter) this.first;
                AuthorArticle article = (AuthorArticle) this.second;
                NullChecks.checkNotNullParameter(articleAdapter, "this$0");
                NullChecks.checkNotNullParameter(article, "$item");
                // The adapter's listener is read at click time, so a listener set after binding
                // still receives clicks. When it is null, the click is ignored.
                ArticleClickListener articleClickListener = articleAdapter.listener;
                if (articleClickListener != null) {
                    articleClickListener.onArticleSelected(article);
                    return;
                }
                return;
            case 1:
                Function1 onBookClick = (Function1) this.first;
                ShelfBook shelfBook = (ShelfBook) this.second;
                NullChecks.checkNotNullParameter(onBookClick, "$onBookClick");
                NullChecks.checkNotNullParameter(shelfBook, "$book");
                // Same action as ToggleClickListener type 2.
                onBookClick.invoke(shelfBook);
                return;
            default:
                Function1 delete = (Function1) this.first;
                SearchHistory searchHistory = (SearchHistory) this.second;
                NullChecks.checkNotNullParameter(delete, "$delete");
                NullChecks.checkNotNullParameter(searchHistory, "$item");
                // The item captured when the listener was made is passed, so the callback receives
                // the entry this row showed when it was bound.
                delete.invoke(searchHistory);
                return;
        }
    }
}
