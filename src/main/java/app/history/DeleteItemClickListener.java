/*
 * Handles the confirm button of the delete sheet: it starts a DeleteHistoryCoroutine for the
 * chosen book on the history view model's viewModelScope, then closes the sheet.
 */
package app.history;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.CoroutineBuildersKt;
import app.library.model.ShelfBook;
import app.runtime.NullChecks;
import androidx.lifecycle.ViewModelKt;

public final class DeleteItemClickListener implements View.OnClickListener {

   public final ReadingHistoryFragment fragment;

   public final ShelfBook item;

   public final BottomSheetDialog bottomSheet;

   public DeleteItemClickListener(ReadingHistoryFragment fragment, ShelfBook item, BottomSheetDialog bottomSheet) {
       this.fragment = fragment;
       this.item = item;
       this.bottomSheet = bottomSheet;
   }

   @Override
   public final void onClick(View view) {
       ReadingHistoryFragment owner = fragment;
       ShelfBook selected = item;
       BottomSheetDialog dialog = bottomSheet;
       NullChecks.checkParameter(owner, "this$0");
       NullChecks.checkParameter(selected, "$item");
       NullChecks.checkParameter(dialog, "$this_apply");
       ReadingHistoryViewModel value = (ReadingHistoryViewModel) owner.viewModel.getValue();
       value.getClass();
       // The deletion runs asynchronously in viewModelScope, so it is cancelled if the view model
       // is cleared, and the dismiss below does not wait for it to finish.
       CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(value), null, 0, new DeleteHistoryCoroutine(value, selected, null), 3);
       dialog.dismiss();
   }
}
