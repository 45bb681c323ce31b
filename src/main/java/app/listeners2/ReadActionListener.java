/*
 * Handles clicks for five targets by the int given at construction. Type 0 opens the current
 * article: URLs with one fixed prefix go to the reader with saved progress, and all others go to
 * the in-app browser. It also adds a reading-history entry when no shelf item exists, and a null
 * content URL only shows a toast. Type 1 picks theme 5, type 2 starts a search fetch, type 3
 * closes the browser, and any other type fetches rankings using the fragment's query or a fixed
 * default.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.library.model.ShelfBook;
import androidx.lifecycle.ViewModelKt;
import app.media.CoroutineBuildersKt;
import app.read.settings.ReadThemeSettingsDialog;
import app.reader.RankingFragment;
import app.reader.RankingViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.SearchFetchBlock;
import ui.SearchFragment;
import ui.SearchViewModel;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.ui.BrowserActivity;
import me.soltatia.bunko.ui.ReadActivity;

public final class ReadActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ReadActionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ArticleDetailActivity this$0 = (ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Unit unit = null;
                String str = this$0.getViewModel().getArticle().contentUrl;
                if (str != null) {
                    // A plain, case-sensitive prefix test on the full URL.
                    if (str.startsWith("https://www.callebex.gr.jp")) {
                        int i2 = this$0.articleId;
                        // The shelf item is read three times. When it is null, the reader starts
                        // at progression 0.0 and section index 0 with the bookshelf flag false.
                        ShelfBook shelfBook = this$0.getViewModel().bookShelfItem.getValue();
                        double d2 = 0.0d;
                        if (shelfBook != null) {
                            d2 = shelfBook.sectionProgression;
                        }
                        ShelfBook shelfBook2 = this$0.getViewModel().bookShelfItem.getValue();
                        int i3 = 0;
                        if (shelfBook2 != null) {
                            i3 = shelfBook2.sectionIndex;
                        }
                        ShelfBook shelfBook3 = this$0.getViewModel().bookShelfItem.getValue();
                        boolean z = shelfBook3 != null && shelfBook3.inShelf == 1;
                        // The reader receives the article ID, URL, progression, section index and
                        // bookshelf flag under these keys.
                        Intent intent = new Intent(this$0, ReadActivity.class);
                        intent.putExtra("card_id", i2);
                        intent.putExtra("contentUrl", str);
                        intent.putExtra("progression", d2);
                        intent.putExtra("fragment_index", i3);
                        intent.putExtra("is_in_bookshelf", z);
                        this$0.startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(this$0, BrowserActivity.class);
                        // The browser gets an empty title and the article URL.
                        intent2.putExtra("title", "");
                        intent2.putExtra("url", str);
                        this$0.startActivity(intent2);
                        // The slide-in transition applies only to the browser path, and it must
                        // follow startActivity to affect that launch.
                        this$0.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
                    }
                    ArticleDetailViewModel viewModel = this$0.getViewModel();
                    // History is added only when the shelf item value is null, and this check runs
                    // after both the reader and the browser paths.
                    if (viewModel.bookShelfItem.getValue() == null) {
                        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new AddReadingHistoryBlock(viewModel, null), 3);
                    }
                    unit = Unit.INSTANCE;
                }
                // unit is null only when contentUrl was null.
                if (unit == null) {
                    Toast.makeText(this$0, R.string.can_not_read_now, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
                ReadThemeSettingsDialog this$02 = (ReadThemeSettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.selectTheme(5);
                return;
            case 2:
                SearchFragment this$03 = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                SearchViewModel value = this$03.viewModelLazy.getValue();
                // The fetch runs in the search view model's scope, so it is cancelled if that view
                // model is cleared.
                CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(value), null, 0, new SearchFetchBlock(value, null), 3);
                return;
            case 3:
                BrowserActivity this$04 = (BrowserActivity) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.finish();
                return;
            default:
                RankingFragment this$05 = (RankingFragment) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                RankingViewModel value2 = this$05.getViewModel();
                String query = this$05.query;
                // A null query falls back to the fixed string "2021_01" before fetching.
                if (query == null) {
                    query = "2021_01";
                }
                value2.fetchAuthor(query);
                return;
        }
    }
}
