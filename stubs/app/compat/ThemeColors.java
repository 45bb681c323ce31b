// Stands for androidx.core.content.ContextCompat: INSTANCE is its lock object, ColorHelper.getColor
// is getColor.
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeColors {
    public static final Object INSTANCE = new Object();

    private ThemeColors() {
    }

    public static final class ColorHelper {
        private ColorHelper() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
