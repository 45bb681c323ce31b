// Stands for androidx.core.view.OnApplyWindowInsetsListener: the real callback hands the insets to the
// app's onApplyWindowInsets, which takes and returns them as view.WindowInsetsCompat.
package view;

import android.view.View;

public interface OnApplyWindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

    @Override
    default androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view,
            androidx.core.view.WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsetsCompat(insets)).mImpl;
    }
}
