/*
 * Wraps the error panel's root and its retry text so that screens can show the panel and attach a
 * retry tap. Instances come only from bind(), because the constructor is private.
 */
package app.error;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * Binding of the error panel (layout_error), included as error_view by the screens that load from
 * the site.
 */
public final class ErrorBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView retry;

    private ErrorBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView retry) {
        this.root = root;
        this.retry = retry;
    }

    /** The panel itself. */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ErrorBinding bind(@NonNull View rootView) {
        // Searches the children of rootView for R.id.retry. A layout without it fails here, with
        // the resource name in the message, rather than later on first use.
        AppCompatTextView retry = ViewBindings.findChildViewById(rootView, R.id.retry);
        if (retry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.retry)));
        }
        // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
        return new ErrorBinding((LinearLayoutCompat) rootView, retry);
    }
}
