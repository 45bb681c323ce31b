package androidx.activity;

import android.content.Context;
import android.util.TypedValue;

/**
 * The app's unit helpers, which R8 merged into this library package: l and r turn dp into whole
 * pixels (l rounds to the nearest pixel, r drops the fraction, as TypedValue does), and k is
 * Kotlin's coerceAtMost, which caps a progress figure at its maximum.
 */
public final class j_2 {
    private j_2() {
    }

    public static int l(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int r(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static double k(double value, double maximum) {
        return Math.min(value, maximum);
    }
}
