/*
 * Dispatches clicks from several unrelated screens through one listener class: the constructor
 * stores an action number and the owning screen, and onClick casts that screen to the type the
 * number implies before acting on it. Depending on the number, it opens an author page or the
 * favourite-author list with a slide-in animation, or asks for confirmation before clearing
 * reading history. Other numbers pick a fixed font or theme in the reader settings dialogs, launch
 * a favourite-author coroutine, or open the ranking screen. Only the callers keep each number
 * paired with its target type, and a mismatch fails at the cast.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.CoroutineBuildersKt;
import app.booklist.NavigationClickListener;
import app.history.ReadingHistoryFragment;
import app.home.HomeFragment;
import app.listeners.MeFragment;
import app.read.settings.ReadFontSettingsDialog;
import app.read.settings.ReadThemeSettingsDialog;
import app.reader.FavoriteAuthorCoroutine;
import app.booklist.ContextClickListener;
import app.reader.AuthorDetailViewModel;

import runtime.NullChecks;

import sheets.BottomSheetBinding;
import history.HistoryFragment;
import androidx.lifecycle.ViewModelKt;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity;
import me.soltatia.bunko.ui.AuthorDetailActivity;
import me.soltatia.bunko.ui.RankingActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick the explicit cases; every other value, negatives included, falls to the
     * home-screen branch.
     */
    public final int actionId;
    /**
     * The screen the action works on; its runtime class must match what the chosen case casts to,
     * or onClick throws ClassCastException.
     */
    public final Object target;

    // actionId selects which screen's click handler runs.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment readingFragment = null;
        switch (this.actionId) {
            case 0:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                NullChecks.checkParameter(articleDetailActivity, "this$0");
                String str = articleDetailActivity.getViewModel().getArticle().author;
                String str2 = articleDetailActivity.getViewModel().getArticle().authorLink;
                NullChecks.checkParameter(str, "authorName");
                NullChecks.checkParameter(str2, "url");
                // Author name and link travel as the extras "author_name" and "url", the same keys
                // the menu listener uses when it opens the second author.
                Intent intent = new Intent(articleDetailActivity, AuthorDetailActivity.class);
                intent.putExtra("author_name", str);
                intent.putExtra("url", str2);
                articleDetailActivity.startActivity(intent);
                // Called right after startActivity so that this launch uses the slide transition.
                articleDetailActivity.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
                return;
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                NullChecks.checkParameter(historyFragment, "this$0");
                // The reading-history page is looked up by the tag "f1"; if it is absent or of
                // another type, readingFragment stays null and the click does nothing.
                Fragment fragment = historyFragment.getChildFragmentManager().findFragmentByTag("f1");
                if (fragment instanceof ReadingHistoryFragment) {
                    readingFragment = (ReadingHistoryFragment) fragment;
                }
                if (readingFragment != null) {
                    BottomSheetDialog dialog = new BottomSheetDialog(readingFragment.requireContext(), R.style.AppTheme_RoundedCornerBottomSheetDialog);
                    BottomSheetBinding binding = BottomSheetBinding.inflate(LayoutInflater.from(dialog.getContext()));
                    binding.message.setText(R.string.msg_sure_to_delete_all);
                    // Cancel gets a listener holding the dialog, while confirm gets one holding
                    // both the history fragment and the dialog.
                    binding.cancel.setOnClickListener(new NavigationClickListener(dialog, 1));
                    binding.confirm.setOnClickListener(new ContextClickListener(1, readingFragment, dialog));
                    dialog.setContentView(binding.root);
                    dialog.show();
                    return;
                }
                return;
            case 2:
                MeFragment meFragment = (MeFragment) this.target;
                NullChecks.checkParameter(meFragment, "this$0");
                Activity activity = meFragment.O();
                activity.startActivity(new Intent(activity, FavoriteAuthorActivity.class));
                activity.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
                return;
            case 3:
                ReadFontSettingsDialog readFontSettingsDialog = (ReadFontSettingsDialog) this.target;
                NullChecks.checkParameter(readFontSettingsDialog, "this$0");
                readFontSettingsDialog.selectFont(5, "4.ttf");
                return;
            case 4:
                ReadThemeSettingsDialog readThemeSettingsDialog = (ReadThemeSettingsDialog) this.target;
                NullChecks.checkParameter(readThemeSettingsDialog, "this$0");
                readThemeSettingsDialog.selectTheme(14);
                return;
            case 5:
                AuthorDetailActivity authorDetailActivity = (AuthorDetailActivity) this.target;
                NullChecks.checkParameter(authorDetailActivity, "this$0");
                AuthorDetailViewModel viewModel = authorDetailActivity.getViewModel();
                // The current value is read from live data; while it is still null, nothing is
                // launched, so clicks before it loads are ignored.
                Boolean d = viewModel.getAuthorLiveData().getValue();
                if (d != null) {
                    // The coroutine runs in the view model's scope and receives both the current
                    // flag and the view model.
                    CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new FavoriteAuthorCoroutine(d, viewModel, null), 3);
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                NullChecks.checkParameter(homeFragment, "this$0");
                homeFragment.V(new Intent(homeFragment.i(), RankingActivity.class));
                homeFragment.O().overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
                return;
        }
    }

    /**
     * Stores both values without checks; the target's type is tested only at click time by the
     * cast.
     */
    public ActionClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
