/*
 * Holds the views of one row of an author's work list as final fields, filled once by the
 * constructor with no lookup of its own. It carries the same thumbnail, title, subtitle, author
 * and kana fields as ListItemBookSimpleBinding, but has isPublic where that class has id, and
 * names its root rootView rather than root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of list_item_article_by_author_detail: one work of an author (AuthorArticleAdapter).
 */
public final class ListItemArticleByAuthorDetailBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView author;
    @NonNull
    public final AppCompatTextView isPublic;
    @NonNull
    public final AppCompatTextView kanaType;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView thumbAuthor;
    @NonNull
    public final AppCompatTextView thumbTitle;
    @NonNull
    public final ShapeableImageView thumbnail;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Eight of the nine arguments are AppCompatTextView, so a swapped pair still compiles and only
     * shows as text in the wrong place; pass them in the order listed.
     */
    public ListItemArticleByAuthorDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView author, @NonNull AppCompatTextView isPublic,
            @NonNull AppCompatTextView kanaType, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView thumbAuthor, @NonNull AppCompatTextView thumbTitle,
            @NonNull ShapeableImageView thumbnail, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.author = author;
        this.isPublic = isPublic;
        this.kanaType = kanaType;
        this.subtitle = subtitle;
        this.thumbAuthor = thumbAuthor;
        this.thumbTitle = thumbTitle;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
