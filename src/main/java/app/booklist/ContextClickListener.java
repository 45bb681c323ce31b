/*
 * One click listener class serves several screens: kind chooses what a click does, and owner and
 * payload are cast to the types that kind expects. Kind 0 passes a book to a BookListAdapter's
 * onItemClick. Kind 1 starts a history-clearing coroutine and closes a bottom sheet. Any other
 * kind opens the first book of a list from the home screen.
 */
package app.booklist;

import kotlin.jvm.functions.Function1;

import android.view.View;

import app.history.CleanHistoryCoroutine;
import app.history.ReadingHistoryFragment;
import app.history.ReadingHistoryViewModel;
import app.home.HomeFragment;
import app.library.model.BookSimple;
import androidx.lifecycle.ViewModelKt;
import app.media.CoroutineBuildersKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.Unit;

public final class ContextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public void onClick(View view) {
        // Case order does not matter in a Java switch, so default runs only for kinds other than 0
        // and 1.
        switch (kind) {
            default: {
                List books = (List) payload;
                HomeFragment.openFirstBook((HomeFragment) owner, books);
                break;
            }
            case 1: {
                ReadingHistoryViewModel viewModel = (ReadingHistoryViewModel) ((ReadingHistoryFragment) owner).viewModel.getValue();
                // The coroutine runs in the view model's scope, so it belongs to that view model
                // and not to the sheet that is dismissed next.
                CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CleanHistoryCoroutine(viewModel, null), 3);
                ((BottomSheetDialog) payload).dismiss();
                break;
            }case 0: {
                Function1<BookSimple, Unit> function1 = ((BookListAdapter)owner) .onItemClick;
                BookSimple bookSimple = (BookSimple) payload;

                function1.invoke(bookSimple);
                break;
            }
        }
    }

    /**
     * A kind paired with the wrong owner or payload type fails with ClassCastException when the
     * view is clicked, not here.
     */
    public ContextClickListener(int kind,Object owner ,Object payload) {
        this.kind = kind;
        this.payload=payload;
        this.owner=owner;
    }
}
