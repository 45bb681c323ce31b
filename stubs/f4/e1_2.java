// Stands for Google Mobile Ads' internal client logger under its obfuscated name: k warns and h reports an error,
// through android.util.Log.
package f4;

import android.util.Log;

public final class e1_2 {
    private static final String TAG = "Ads";

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
