/*
 * Two static dp-to-pixel conversions that read the density from the given context's display
 * metrics.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * The app's unit helpers: they turn dp into whole pixels, dpToPxRounded to the nearest pixel and
 * dpToPxTruncated dropping the fraction, as TypedValue does.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int dpToPxRounded(Context context, float dp) {
        // With density 2.75, 10 dp is 27.5 px: adding 0.5 gives 28, while dpToPxTruncated gives
        // 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxTruncated(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
