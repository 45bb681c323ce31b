/*
 * Runs one of six click actions chosen by type, each on the two objects captured when the listener
 * was made. Type 0 forwards an author's alternate link and name, and 1 toggles the bookshelf
 * between two layouts and stores the choice. Types 2 and 3 pass a ShelfBook or a FavoriteAuthor to
 * a callback. Type 4 raises the reader font size, and any other type opens the fourth home book.
 * Type 4 and the default mirror DialogClickListener's type 4 and default, which lower the font
 * size and open the third book.
 */
package app.listing;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.List;

import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.data.HomeBook;
import me.soltatia.bunko.ui.ReadActivity;

import kotlin.jvm.functions.Function1;
import app.home.HomeFragment;
import app.read.settings.ReadTextSettingsDialog;
import app.ui.binding.ReadActivityBinding;
import app.ui.binding.ReadTextSettingsBinding;
import app.bookshelf.BookShelfFragment;
import app.bookshelf.BookshelfAdapter;
import app.library.model.AuthorSimple;
import app.library.model.FavoriteAuthor;
import app.library.model.ShelfBook;
import history.HistoryFragment;
import app.reader.AppSettings;
import app.checks.NullChecks;

/** Click handlers shared by several views; {@code type} selects which one runs. */
public final class ToggleClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ToggleClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TextPairListener textPairListener = (TextPairListener) this.first;
                AuthorSimple simple = (AuthorSimple) this.second;
                NullChecks.checkNotNullParameter(simple, "$item");
                // Only the listener may be null. anotherLink and anotherName are both checked, so
                // an item shown with an alternate name must also carry its link.
                if (textPairListener != null) {
                    String str = simple.anotherLink;
                    NullChecks.checkNotNull(str);
                    String anotherName = simple.anotherName;
                    NullChecks.checkNotNull(anotherName);
                    textPairListener.onPairSelected(str, anotherName);
                    return;
                }
                return;
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) this.first;
                PopupWindow popupWindow = (PopupWindow) this.second;
                NullChecks.checkNotNullParameter(historyFragment, "this$0");
                NullChecks.checkNotNullParameter(popupWindow, "$this_apply");
                // The view's selected state is the toggle itself. It flips on every click, even
                // when no shelf fragment is found below.
                view.setSelected(!view.isSelected());
                Fragment fragment = historyFragment.getChildFragmentManager().findFragmentByTag("f0");
                BookShelfFragment shelfFragment = fragment instanceof BookShelfFragment ? (BookShelfFragment) fragment : null;
                if (shelfFragment != null) {
                    boolean isSelected = view.isSelected();
                    BookshelfAdapter bookshelfAdapter = shelfFragment.adapter;
                    if (bookshelfAdapter != null) {
                        // Selected maps to layout 0 and unselected to 1. For example, a first
                        // click on an unselected view selects it and sets layout 0.
                        bookshelfAdapter.layoutMode = !isSelected ? 1 : 0;
                        bookshelfAdapter.a.b();
                        BookshelfAdapter bookshelfAdapter2 = shelfFragment.adapter;
                        if (bookshelfAdapter2 != null) {
                            // The mode is read back from the adapter and passed to MMKV under the
                            // key shelf_layout_type. A null MMKV instance skips this step without
                            // error.
                            int i4 = bookshelfAdapter2.layoutMode;
                            MMKV mmkv = MMKV.f();
                            if (mmkv != null) {
                                mmkv.h(i4, "shelf_layout_type");
                            }
                        } else {
                            // adapter is late-initialised; a shelf fragment whose adapter is not
                            // yet set fails here.
                            NullChecks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                // The popup closes in every case that gets this far, whether or not the layout
                // changed.
                popupWindow.dismiss();
                return;
            case 2:
                Function1 onBookClick = (Function1) this.first;
                ShelfBook shelfBook = (ShelfBook) this.second;
                NullChecks.checkNotNullParameter(onBookClick, "$onBookClick");
                NullChecks.checkNotNullParameter(shelfBook, "$book");
                // Same action as ItemClickListener type 1.
                onBookClick.invoke(shelfBook);
                return;
            case 3:
                Function1 onItemClick = (Function1) this.first;
                FavoriteAuthor favoriteAuthor = (FavoriteAuthor) this.second;
                NullChecks.checkNotNullParameter(onItemClick, "$onItemClick");
                NullChecks.checkNotNullParameter(favoriteAuthor, "$item");
                // Passes the FavoriteAuthor captured with the listener, not one looked up at click
                // time.
                onItemClick.invoke(favoriteAuthor);
                return;
            case 4:
                ReadTextSettingsDialog readTextSettingsDialog = (ReadTextSettingsDialog) this.first;
                ReadTextSettingsBinding settingsBinding = (ReadTextSettingsBinding) this.second;
                NullChecks.checkNotNullParameter(readTextSettingsDialog, "this$0");
                NullChecks.checkNotNullParameter(settingsBinding, "$this_apply");
                // Raises the size by one with a ceiling of 24. For example, 22 gives 23, while 24
                // stays at 24. Together with DialogClickListener type 4, this keeps sizes within
                // 16 to 24, as long as AppSettings.fontSize() starts in that range and changes
                // only through these two buttons.
                int min = Math.min(AppSettings.fontSize() + 1, 24);
                FragmentActivity hostActivity = readTextSettingsDialog.g();
                ReadActivity readActivity = hostActivity instanceof ReadActivity ? (ReadActivity) hostActivity : null;
                // Without a ReadActivity host, only the label changes; the reader and the setting
                // are untouched.
                if (readActivity != null) {
                    ReadActivityBinding readActivityBinding = readActivity.binding;
                    if (readActivityBinding != null) {
                        readActivityBinding.readerView.updateFontSize(min);
                        MMKV mmkv2 = AppSettings.mmkv;
                        if (mmkv2 != null) {
                            // Uses AppSettings.mmkv with the key font_size, the same instance and
                            // key as the decrease button.
                            mmkv2.h(min, "font_size");
                        }
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The label shows the clamped value even when it matches the current size, as
                // happens at the ceiling.
                settingsBinding.fontSizeText.setText(String.valueOf(min));
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.first;
                List<? extends HomeBook> list = (List) this.second;
                NullChecks.checkNotNullParameter(homeFragment, "this$0");
                NullChecks.checkNotNullParameter(list, "$books");
                FragmentActivity homeActivity = homeFragment.O();
                // Index 3 is the fourth book, so the list needs at least four entries.
                ArticleDetailActivity.Launcher.launch(((HomeBook) list.get(3)).getCardId(), homeActivity, ((HomeBook) list.get(3)).getTitle(), ((HomeBook) list.get(3)).getLink());
                return;
        }
    }
}
