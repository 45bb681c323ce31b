/*
 * A static holder for one binding adapter; the private constructor means it is never instantiated.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding adapters the detail layout's expressions call (DetailBinding).
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Shows the view only while the bound text has characters; a null or empty text removes it
     * from the layout.
     */
    public static void bindVisibility(View view, String text) {
        // A text of only spaces is not empty, so it still shows the view.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
