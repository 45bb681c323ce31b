/*
 * Looks up this app's PackageInfo through App.context on every call, with no caching, so
 * App.context must be set before the first call.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import me.soltatia.bunko.App;

/**
 * The installed app's version name and version code, both read from the package manager.
 */
public final class AppVersion {
    private AppVersion() {
    }

    private static PackageInfo packageInfo() throws PackageManager.NameNotFoundException {
        return App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0);
    }

    public static String versionName() {
        try {
            return packageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package gives an empty name rather than an
            // exception.
            return "";
        }
    }

    public static int versionCode() {
        try {
            return packageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Likewise, a failed lookup gives code 0.
            return 0;
        }
    }
}
