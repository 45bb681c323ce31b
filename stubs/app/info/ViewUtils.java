// Stands for androidx.viewbinding.ViewBindings under another name: findChildViewById is the real one.
package app.info;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
