/*
 * Pairs a LinearLayout with an int mode. getRoot returns that same layout for every mode, and both
 * fields are fixed at construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LayoutHolder {
    public final LinearLayout root;
    public final int mode;

    public final LinearLayout getRoot() {
        switch (mode) {
            case 0: return root;
            default: return root;
        }
    }

    public LayoutHolder(@NonNull LinearLayout rootView, int mode) {
        this.mode = mode;
        this.root = rootView;
    }
}
