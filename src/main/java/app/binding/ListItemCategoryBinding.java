/*
 * Holds the root LinearLayout and the count, ndc and title text views of one category row as final
 * fields, set once by the constructor. Nothing is inflated or looked up here, so the code that
 * builds it must find the views itself.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of list_item_category: one NDC sub-category row (CategoryAdapter).
 */
public final class ListItemCategoryBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView count;
    @NonNull
    public final AppCompatTextView ndc;
    @NonNull
    public final AppCompatTextView title;

    public ListItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView count,
            @NonNull AppCompatTextView ndc, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.count = count;
        this.ndc = ndc;
        this.title = title;
    }
}
