/*
 * Holds one author row's views exactly as passed to the constructor. It has no inflate or lookup
 * of its own, so whoever builds it must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of list_item_author_simple: one author row (AuthorAdapter). The row's right arrow
 * is only looked up, so it has no field.
 */
public final class AuthorSimpleItemBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView anotherName;
    @NonNull
    public final AppCompatImageView anotherNameArrow;
    /**
     * The divider is held as a plain View because only its visibility or layout is needed, not any
     * widget type.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView publicCount;

    public AuthorSimpleItemBinding(@NonNull RelativeLayout root, @NonNull TextView anotherName,
            @NonNull AppCompatImageView anotherNameArrow, @NonNull View divider,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView publicCount) {
        this.root = root;
        this.anotherName = anotherName;
        this.anotherNameArrow = anotherNameArrow;
        this.divider = divider;
        this.name = name;
        this.publicCount = publicCount;
    }
}
