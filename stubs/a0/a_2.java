// Stands for androidx.core.content.ContextCompat under its obfuscated name: a is its lock object
// (sLock), c_2.a(context, id) is getColor.
package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class c_2 {
        private c_2() {
        }

        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
