/*
 * Holds the book list screen's three views as final fields, set once by the constructor; it does
 * no lookup and does not switch between list and empty view.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

/**
 * View binding of fragment_book_list: the paged book list and the view shown when nothing matches.
 */
public final class FragmentBookListBinding {
    public final RelativeLayout root;
    public final LinearLayout emptyView;
    public final AutoLoadRecyclerView list;

    public FragmentBookListBinding(@NonNull RelativeLayout root, @NonNull LinearLayout emptyView,
            @NonNull AutoLoadRecyclerView list) {
        this.root = root;
        this.emptyView = emptyView;
        this.list = list;
    }
}
