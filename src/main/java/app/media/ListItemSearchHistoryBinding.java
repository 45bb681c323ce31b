/*
 * Holds the three views of a search history row so that the adapter can set the row's text and its
 * delete tap without lookups.
 */
package app.media;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of list_item_search_history (SearchHistoryAdapter): root is the row, content the
 * searched text and delete the delete button.
 */
public final class ListItemSearchHistoryBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final AppCompatImageView delete;

    /**
     * All three views are final and set once here, so the row, the text and the delete icon cannot
     * be replaced after binding.
     */
    public ListItemSearchHistoryBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView content,
            @NonNull AppCompatImageView delete) {
        this.root = root;
        this.content = content;
        this.delete = delete;
    }
}
