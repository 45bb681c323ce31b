// Stands for androidx.core.view.WindowInsetsCompat as the app's inset listener receives it: mImpl is
// the real insets, whose getSystemWindowInsets() the listener reads.
package view;

public final class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat mImpl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        mImpl = insets;
    }
}
