/*
 * Chooses how to attach a suppressed exception, based on the platform API level. The nested holder
 * reads that level once, and addSuppressed uses Throwable.addSuppressed directly unless the level
 * is known and below 19, when it defers to the superclass.
 */
package exceptions;

import ba.i_2;

import exception.SuppressionHelper;

public class SuppressingStrategy extends SuppressionHelper {

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer latestSdk;
            try {
                // Looked up by reflection, so the class also loads where the Android Build class
                // is absent; any Throwable there leaves the level null.
                Object version = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (version instanceof Integer) {
                    latestSdk = (Integer) version;
                } else {
                    latestSdk = null;
                }
            } catch (Throwable e) {
                latestSdk = null;
            }
            Integer result = null;
            // Only a positive Integer is kept. A missing field, a non-Integer value, or zero or
            // below all yield null.
            if (latestSdk != null && latestSdk.compareTo(0) > 0) {
                result = latestSdk;
            }
            sdkInt = result;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        i_2.e(cause, "cause");
        i_2.e(exception, "exception");
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown level counts as new enough. Example: level 18 takes the superclass path,
        // while null or 21 calls cause.addSuppressed(exception).
        boolean isKitKat = sdkInt == null || sdkInt.compareTo(19) >= 0;
        if (isKitKat) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }

    }

}
