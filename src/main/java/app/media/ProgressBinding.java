/*
 * Wraps the loading panel's root view. bind() is the only way to get an instance, because the
 * constructor is private.
 */
package app.media;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Binding of the loading panel (layout_loading), included as loading_view. */
public final class ProgressBinding {
    public final LinearLayoutCompat root;

    private ProgressBinding(@NonNull LinearLayoutCompat root) {
        this.root = root;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // A null root fails with the message "rootView". A root that is not a LinearLayoutCompat
        // fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProgressBinding((LinearLayoutCompat) rootView);
    }
}
