/*
 * Runs one of four click actions chosen by type. Type 0 passes a string to KanaAdapter's
 * onItemClick, 1 clears the search bar and opens the keyboard, and 2 opens the second home book.
 * Any other type runs an optional click listener and then closes a ButtonDialog.
 */
package app.listing;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.checks.NullChecks;
import android.app.Dialog;
import app.home.HomeFragment;
import app.media.ButtonDialog;
import app.ui.binding.SearchBarBinding;

import java.util.List;

import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.data.HomeBook;
import me.soltatia.bunko.search.SearchActivity;

/** Click handlers shared by several views; {@code type} selects which one runs. */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager = null;
        switch (this.type) {
            case 0:
                KanaAdapter textItemAdapter = (KanaAdapter) this.first;
                String str = (String) this.second;
                NullChecks.checkNotNullParameter(textItemAdapter, "this$0");
                // The string is passed as captured, without a null check, so the callback must
                // accept whatever the row was bound with.
                textItemAdapter.onItemClick.invoke(str);
                return;
            case 1:
                SearchBarBinding searchBarBinding = (SearchBarBinding) this.first;
                Activity activity = (SearchActivity) this.second;
                NullChecks.checkNotNullParameter(searchBarBinding, "$this_apply");
                NullChecks.checkNotNullParameter(activity, "this$0");
                searchBarBinding.edit.setText((CharSequence) null);
                // Focus is requested before showSoftInput, which acts on the view that has input
                // focus.
                searchBarBinding.edit.requestFocus();
                AppCompatEditText appCompatEditText = searchBarBinding.edit;
                NullChecks.checkNotNullExpressionValue(appCompatEditText, "edit");
                Object systemService = activity.getSystemService("input_method");
                // A service that is missing or of another class leaves the keyboard closed without
                // error.
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    // The flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    inputMethodManager.showSoftInput(appCompatEditText, 1);
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.first;
                List<? extends HomeBook> list = (List) this.second;
                NullChecks.checkNotNullParameter(homeFragment, "this$0");
                NullChecks.checkNotNullParameter(list, "$books");
                FragmentActivity hostActivity = homeFragment.O();
                // Index 1 is the second book, so the list needs at least two entries.
                ArticleDetailActivity.Launcher.launch(((HomeBook) list.get(1)).getCardId(), hostActivity, ((HomeBook) list.get(1)).getTitle(), ((HomeBook) list.get(1)).getLink());
                return;
            default:
                ButtonDialog buttonDialog = (ButtonDialog) this.second;
                View.OnClickListener onClickListener = (View.OnClickListener) this.first;
                NullChecks.checkNotNullParameter(buttonDialog, "this$0");
                // The wrapped listener is optional; it runs first, with the same view, before the
                // dialog closes.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                Dialog dialog = (AlertDialog) buttonDialog.dialog;
                // dialog is late-initialised; a ButtonDialog whose dialog has not been created
                // fails here instead of dismissing.
                if (dialog == null) {
                    NullChecks.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
        }
    }
}
