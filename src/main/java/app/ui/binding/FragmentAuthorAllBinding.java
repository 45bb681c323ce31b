package app.ui.binding;

import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ErrorBinding;
import app.media.ProgressBinding;

/**
 * Binding of fragment_author_all. The fragment reads the list and the included panels under one
 * set of names (authorList, errorBinding), its observer and listener under another (list,
 * errorLayout, loadingLayout, emptyLayout); both name the same views.
 */
public final class FragmentAuthorAllBinding {
    public final RelativeLayout root;
    public final RecyclerView authorList;
    public final RecyclerView list;
    public final AppCompatRadioButton categoryA;
    public final RadioGroup categoryGroup;
    public final LayoutHolder emptyView;
    public final LayoutHolder emptyLayout;
    public final ErrorBinding errorBinding;
    public final ErrorBinding errorLayout;
    public final ProgressBinding loadingView;
    public final ProgressBinding loadingLayout;

    public FragmentAuthorAllBinding(@NonNull RelativeLayout root, @NonNull RecyclerView authorList,
            @NonNull AppCompatRadioButton categoryA, @NonNull RadioGroup categoryGroup, @NonNull LayoutHolder emptyView,
            @NonNull ErrorBinding errorView, @NonNull ProgressBinding loadingView) {
        this.root = root;
        this.authorList = authorList;
        this.list = authorList;
        this.categoryA = categoryA;
        this.categoryGroup = categoryGroup;
        this.emptyView = emptyView;
        this.emptyLayout = emptyView;
        this.errorBinding = errorView;
        this.errorLayout = errorView;
        this.loadingView = loadingView;
        this.loadingLayout = loadingView;
    }
}
