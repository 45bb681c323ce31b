/*
 * Pairs the hint row's TextView with the case number that chose it; both fields are final and set
 * once in the constructor.
 */
package s1;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View binding of list_item_book_simple_all_loaded_hint, whose root is its only view: the "all
 * loaded" row at the end of a book list. kind is the case number the merged build gave this
 * holder (19 for this layout).
 */
public final class HintHolder {
    public final int kind;
    public final TextView view;

    public HintHolder(int kind, @NonNull TextView view) {
        this.kind = kind;
        this.view = view;
    }
}
