/*
 * Wraps one favorite-author slot: bind finds the name and kana text views under the slot's root,
 * or the public constructor takes them ready-made.
 */
package app.ui.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * View binding of item_favorite_author, one of the four favorite-author slots of the "me" tab.
 */
public final class FavoriteAuthorItemBinding {
    public final LinearLayout root;

    public final TextView authorName;

    public final TextView nameKana;

    public FavoriteAuthorItemBinding(@NonNull LinearLayout root, @NonNull TextView authorName,
            @NonNull TextView nameKana) {
        this.root = root;
        this.authorName = authorName;
        this.nameKana = nameKana;
    }

    public static FavoriteAuthorItemBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so the error names the first missing view, author_name
        // before name_kana.
        int id = R.id.author_name;
        TextView authorName = ViewBindings.findChildViewById(rootView, id);
        if (authorName != null) {
            id = R.id.name_kana;
            TextView nameKana = ViewBindings.findChildViewById(rootView, id);
            if (nameKana != null) {
                // The root is cast to LinearLayout, so any other root type throws
                // ClassCastException here.
                return new FavoriteAuthorItemBinding((LinearLayout) rootView, authorName, nameKana);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
