// Stands for androidx.core.content.ContextCompat: Compat.getColor is getColor.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static final class Compat {
        private Compat() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
