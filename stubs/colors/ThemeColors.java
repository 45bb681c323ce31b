// Stands for androidx.core.content.ContextCompat: Palette.get is getColor.
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static final class Palette {
        private Palette() {
        }

        public static int get(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
