// Stands for androidx.viewbinding.ViewBindings under its obfuscated name: i is findChildViewById.
package app.info;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
