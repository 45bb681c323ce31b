/*
 * Holds the views of one book row as final fields, set once by the constructor, which only stores
 * its arguments. Unlike the author work row, its root field is named root and it has an id text
 * view instead of isPublic.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of list_item_book_simple, one row of a book list: the row number, the generated
 * thumbnail with its title and author, and the title, subtitle, author and kana label beside it.
 */
public final class ListItemBookSimpleBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView author;
    /**
     * id is a text view, not a number: the row number goes in as its text.
     */
    public final AppCompatTextView id;
    public final AppCompatTextView kanaType;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView thumbAuthor;
    public final AppCompatTextView thumbTitle;
    public final ShapeableImageView thumbnail;
    public final AppCompatTextView title;

    /**
     * Seven text view parameters share one type, so the argument order must follow this list; a
     * swap compiles and only shows as wrong text.
     */
    public ListItemBookSimpleBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView author,
            @NonNull AppCompatTextView id, @NonNull AppCompatTextView kanaType,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView thumbAuthor,
            @NonNull AppCompatTextView thumbTitle, @NonNull ShapeableImageView thumbnail,
            @NonNull AppCompatTextView title) {
        this.root = root;
        this.author = author;
        this.id = id;
        this.kanaType = kanaType;
        this.subtitle = subtitle;
        this.thumbAuthor = thumbAuthor;
        this.thumbTitle = thumbTitle;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
