package app.tasks;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bookshelf.BookShelfFragment;
import app.event.DropRecord;
import app.layout.BookShelfBinding;
import app.work.Session;
import kotlin.jvm.internal.Intrinsics;
import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

public final class ResultListUpdater implements Session.Task, Observer {
    public final Object owner;
    public final Object binding;

    /**
     * Each map entry becomes one drop record with reason INVALID_PAYLOD. The value must be an
     * Integer count and the key a String. An empty map records nothing.
     */
    @Override
    public final Object call() {
        TaskComponent taskComponent = (TaskComponent) this.owner;
        Map map = (Map) this.binding;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            taskComponent.cache.recordDropped(((Integer) entry.getValue()).intValue(), DropRecord.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    /**
     * An empty list clears the adapter by submitting null and shows the empty view. A non-empty
     * list hides the empty view, submits the list and scrolls back to the top. The scroll uses the
     * fragment's own binding, which must be non-null or checkNotNull throws.
     */
    @Override
    public final void onChanged(Object obj) {
        BookShelfFragment bookShelfFragment = (BookShelfFragment) this.owner;
        BookShelfBinding bookShelfBinding = (BookShelfBinding) this.binding;
        List list = (List) obj;
        int i = BookShelfFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(bookShelfFragment, "this$0");
        Intrinsics.checkNotNullParameter(bookShelfBinding, "$this_apply");
        if (list.isEmpty()) {
            ListAdapter listAdapter = bookShelfFragment.adapter;
            if (listAdapter != null) {
                listAdapter.submitList((List) null);
                LinearLayout linearLayout = (LinearLayout) bookShelfBinding.empty;
                linearLayout.setVisibility(0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        LinearLayout linearLayout2 = (LinearLayout) bookShelfBinding.empty;
        linearLayout2.setVisibility(8);
        ListAdapter listAdapter2 = bookShelfFragment.adapter;
        if (listAdapter2 != null) {
            listAdapter2.submitList(list);
            BookShelfBinding bookShelfBinding2 = bookShelfFragment.binding;
            Intrinsics.checkNotNull(bookShelfBinding2);
            ((AutoLoadRecyclerView) bookShelfBinding2.list).scrollToPosition(0);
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
