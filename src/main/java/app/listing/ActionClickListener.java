/*
 * Handles a click by switching on kind and casting target and value to the types that kind
 * expects, so a mismatched pair throws ClassCastException at click time. Kind 0 forwards a
 * Category to a CategoryClickListener, as CategoryAdapter sets up. Kind 1 starts
 * DeleteFromBookShelfBlock in the ArticleDetailViewModel's scope and dismisses the dialog. Kind 2
 * opens AuthorDetailActivity for a MeFragment's first favorite author, and every other kind calls
 * HomeFragment.openFirstBook.
 */
package app.listing;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.listeners.MeFragment;
import app.listeners2.ArticleDetailViewModel;
import app.listeners2.DeleteFromBookShelfBlock;
import app.home.HomeFragment;
import app.library.model.Category;
import app.library.model.FavoriteAuthor;
import app.media.CoroutineBuildersKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.ui.AuthorDetailActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ActionClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        switch(kind) {
            case 0:
                CategoryClickListener listener = (CategoryClickListener) this.target;
                final Category item = (Category) value;
                // A null listener makes the click do nothing.
                if (listener != null) {
                    listener.onCategoryClick(item);
                }
                break;
            case 1:
                ArticleDetailActivity act = (ArticleDetailActivity) target;
                final BottomSheetDialog dialog = (BottomSheetDialog) value;
                ArticleDetailViewModel viewModel = act.getViewModel();
                // The delete block receives the view model itself, and the dialog is dismissed
                // after this launch call returns.
                CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteFromBookShelfBlock(viewModel, null), 3);
                dialog.dismiss();
                break;
            case 2:
                MeFragment fragment = (MeFragment) target;
                final List favoriteAuthors = (List) value;
                MeFragment this$0 = fragment;
                {
                    // Only the first entry is used, so the list must hold at least one
                    // FavoriteAuthor; get(0) throws on an empty list.
                    AuthorDetailActivity.Companion.start(this$0.O(), ((FavoriteAuthor) favoriteAuthors.get(0)).authorName, ((FavoriteAuthor) favoriteAuthors.get(0)).link);
                }
                break;
            default:
                HomeFragment homeFragment = (HomeFragment) target;
                final List value = (List) this.value;

                HomeFragment.openFirstBook(homeFragment, value);
        }
    }
}
