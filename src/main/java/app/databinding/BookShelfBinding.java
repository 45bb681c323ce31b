/*
 * Holds the views of the shelf screen so that callers reach them through fields instead of
 * lookups. Every field is final and set once in the constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

/**
 * View binding of fragment_book_shelf: the shelf list and the view shown while the shelf is empty.
 */
public final class BookShelfBinding {
    public final FrameLayout root;
    public final AutoLoadRecyclerView bookList;
    public final AppCompatImageView emptyImg;
    public final AppCompatTextView emptyText;
    /**
     * Holds the empty-state group. emptyImg and emptyText are kept as separate fields, so each can
     * be changed on its own.
     */
    public final LinearLayout emptyView;

    public BookShelfBinding(@NonNull FrameLayout root, @NonNull AutoLoadRecyclerView bookList,
            @NonNull AppCompatImageView emptyImg, @NonNull AppCompatTextView emptyText,
            @NonNull LinearLayout emptyView) {
        this.root = root;
        this.bookList = bookList;
        this.emptyImg = emptyImg;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
    }
}
