/*
 * Holds the author list screen's views, each set once by the constructor. AuthorListStateObserver
 * switches loadingView, errorView, authorList and emptyView so that only one shows at a time.
 * categoryGroup holds the category radio buttons, with categoryA among them.
 */
package app.ui.binding;

import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ErrorBinding;
import app.media.ProgressBinding;

/** Binding of fragment_author_all. */
public final class FragmentAuthorAllBinding {
    public final RelativeLayout root;
    public final RecyclerView authorList;
    public final AppCompatRadioButton categoryA;
    public final RadioGroup categoryGroup;
    /**
     * emptyView is reached through its root, in the same way as the loading and error panels.
     */
    public final LayoutHolder emptyView;
    public final ErrorBinding errorView;
    public final ProgressBinding loadingView;

    public FragmentAuthorAllBinding(@NonNull RelativeLayout root, @NonNull RecyclerView authorList,
            @NonNull AppCompatRadioButton categoryA, @NonNull RadioGroup categoryGroup, @NonNull LayoutHolder emptyView,
            @NonNull ErrorBinding errorView, @NonNull ProgressBinding loadingView) {
        this.root = root;
        this.authorList = authorList;
        this.categoryA = categoryA;
        this.categoryGroup = categoryGroup;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }
}
