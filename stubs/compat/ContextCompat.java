// Stands for androidx.core.content.ContextCompat under another name: Api23Impl.getColor is getColor.
package compat;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getColor(Context context, int id) {
            return androidx.core.content.ContextCompat.getColor(context, id);
        }
    }
}
