/*
 * Handles a click by switching on kind and casting the single target to the type that kind
 * expects, so a mismatched target throws ClassCastException. Kinds 0 to 6 each do one action: load
 * more through an ArticleAdapter's loader, dismiss a bottom sheet, finish PrivacySettingsActivity
 * or SearchActivity, pick a fixed font or theme, or go back from AuthorDetailActivity. Any other
 * kind, negative ones included, refetches categories for a CategoryListFragment.
 */
package app.listing;

import android.view.View;

import app.reader.CategoryListFragment;
import app.reader.CategoryListViewModel;
import app.read.settings.ReadFontSettingsDialog;
import app.read.settings.ReadThemeSettingsDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.soltatia.bunko.other.PrivacySettingsActivity;
import me.soltatia.bunko.search.SearchActivity;
import me.soltatia.bunko.ui.AuthorDetailActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onClick(View v) {

        switch (kind) {
            case 0:
                ArticleAdapter adapter = (ArticleAdapter) target;
                {
                    // Reads the adapter's loader field directly, so that field must be set before
                    // the click.
                    adapter.loader.loadMore();
                }
                break;
            case 1:
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                {
                    dialog.dismiss();

                }
                break;
            case 2:
                PrivacySettingsActivity preview = (PrivacySettingsActivity) target;
                {
                    PrivacySettingsActivity this$0 = preview;
                    this$0.finish();
                }
                break;
            case 3:
                ReadFontSettingsDialog fontSetting = (ReadFontSettingsDialog) target;
                {
                    ReadFontSettingsDialog this$0 = fontSetting;
                    // The font arguments are fixed, index 3 and file name 2.otf, and do not depend
                    // on the clicked view.
                    this$0.selectFont(3, "2.otf");
                }
                break;
            case 4:
                ReadThemeSettingsDialog themeSetting = (ReadThemeSettingsDialog) target;
                {
                    ReadThemeSettingsDialog this$0 = themeSetting;
                    // Theme 12 is fixed, and the clicked view plays no part in the choice.
                    this$0.selectTheme(12);
                }
                break;
            case 5:
                SearchActivity search = (SearchActivity) target;
                {
                    SearchActivity this$0 = search;
                    this$0.finish();

                }
                break;
            case 6:
                AuthorDetailActivity self = (AuthorDetailActivity) target;
                {
                    AuthorDetailActivity this$0 = self;
                    this$0.onBackPressed();
                }
                break;
            default:
                CategoryListFragment catList = (CategoryListFragment) target;

                {
                    CategoryListFragment this$0 = catList;
                    CategoryListViewModel viewModel = this$0.getViewModel();
                    // ba.i_2.b receives url before fetchCategories runs with the same url and
                    // rightPage, and both are read from the fragment at click time.
                    ba.i_2.b(this$0.url);
                    viewModel.fetchCategories(this$0.url, this$0.rightPage);
                }
        }
    }
}
