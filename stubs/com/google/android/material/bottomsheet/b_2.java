// Stands for com.google.android.material.bottomsheet.BottomSheetDialog under its obfuscated name:
// c() is ensureContainerAndBehavior, after which t holds the behavior; t.D is its hideable flag.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class b_2 extends BottomSheetDialog {
    public Behavior t;

    public b_2(Context context, int theme) {
        super(context, theme);
    }

    public void c() {
        t = new Behavior(getBehavior());
    }

    // Stands for BottomSheetBehavior as R8 left it in these calls: D is isHideable().
    public static final class Behavior {
        public final boolean D;

        Behavior(BottomSheetBehavior<?> behavior) {
            // Copied once when c() runs, so later setHideable calls are not seen here.
            D = behavior.isHideable();
        }
    }
}
