/*
 * Holds a shelf grid cell's views exactly as passed to the constructor, and inflates nothing
 * itself. The cover is an image with its title, author and subtitle texts placed over it. The
 * all-read marker and the progress bar are separate views, so code showing one state can hide the
 * other.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import me.soltatia.bunko.widgets.HorizontalProgressBar;

/**
 * View binding of list_item_bookshelf, the shelf's grid cell: the generated cover with its title,
 * author and subtitle (cover_subtitle, held as subtitle), the "all read" marker and the progress
 * dots.
 */
public final class BookshelfItemBinding {
    public final ConstraintLayout root;
    /**
     * A plain TextView, unlike the AppCompatTextView cover texts.
     */
    public final TextView allRead;
    public final ShapeableImageView cover;
    public final AppCompatTextView coverAuthor;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView coverTitle;
    public final HorizontalProgressBar progressBar;

    public BookshelfItemBinding(@NonNull ConstraintLayout root, @NonNull TextView allRead,
            @NonNull ShapeableImageView cover, @NonNull AppCompatTextView coverAuthor,
            @NonNull AppCompatTextView coverSubtitle, @NonNull AppCompatTextView coverTitle,
            @NonNull HorizontalProgressBar progressBar) {
        this.root = root;
        this.allRead = allRead;
        this.cover = cover;
        this.coverAuthor = coverAuthor;
        // This is the only field whose name differs from its constructor parameter.
        this.subtitle = coverSubtitle;
        this.coverTitle = coverTitle;
        this.progressBar = progressBar;
    }
}
