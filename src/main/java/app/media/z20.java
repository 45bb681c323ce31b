package app.media;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of list_item_search_history (SearchHistoryAdapter): r is the row, s the searched
 * text and t the delete button.
 */
public final class z20 {
    @NonNull
    public final LinearLayoutCompat r;
    @NonNull
    public final AppCompatTextView s;
    @NonNull
    public final AppCompatImageView t;

    public z20(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView content,
            @NonNull AppCompatImageView delete) {
        this.r = root;
        this.s = content;
        this.t = delete;
    }
}
