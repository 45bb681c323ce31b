/*
 * Applies each result list to a BookShelfFragment: an empty list clears the adapter and shows the
 * empty view, and a non-empty one hides the empty view, submits the list and scrolls back to the
 * top. The captured binding supplies the empty view, while the scroll goes through the fragment's
 * own current binding.
 */
package app.tasks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bookshelf.BookShelfFragment;
import app.databinding.BookShelfBinding;
import kotlin.jvm.internal.Intrinsics;
import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

public final class ResultListUpdater implements Observer {
    public final Object owner;
    public final Object binding;

    @Override
    public final void onChanged(Object obj) {
        BookShelfFragment bookShelfFragment = (BookShelfFragment) this.owner;
        BookShelfBinding bookShelfBinding = (BookShelfBinding) this.binding;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(bookShelfFragment, "this$0");
        Intrinsics.checkNotNullParameter(bookShelfBinding, "$this_apply");
        // A null list fails here with NullPointerException; for an empty list, submitting null
        // rather than the list itself clears the adapter.
        if (list.isEmpty()) {
            ListAdapter listAdapter = bookShelfFragment.adapter;
            if (listAdapter != null) {
                listAdapter.submitList((List) null);
                LinearLayout linearLayout = (LinearLayout) bookShelfBinding.emptyView;
                linearLayout.setVisibility(View.VISIBLE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The empty view is hidden before the adapter is checked, so an unset adapter throws with
        // the empty view already gone.
        LinearLayout linearLayout2 = (LinearLayout) bookShelfBinding.emptyView;
        linearLayout2.setVisibility(View.GONE);
        ListAdapter listAdapter2 = bookShelfFragment.adapter;
        if (listAdapter2 != null) {
            listAdapter2.submitList(list);
            // Scrolling to position 0 shows the new results from the top; a null fragment binding
            // throws NullPointerException at checkNotNull.
            BookShelfBinding bookShelfBinding2 = bookShelfFragment.binding;
            Intrinsics.checkNotNull(bookShelfBinding2);
            ((AutoLoadRecyclerView) bookShelfBinding2.bookList).scrollToPosition(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public ResultListUpdater(Object owner, Object binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
