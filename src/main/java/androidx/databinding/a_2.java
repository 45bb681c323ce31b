package androidx.databinding;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import me.soltatia.bunko.App;

/**
 * The app's version helpers, which R8 merged into this library package: d is the installed
 * version name and b its version code, both read from the package manager.
 */
public final class a_2 {
    private a_2() {
    }

    private static PackageInfo packageInfo() throws PackageManager.NameNotFoundException {
        return App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0);
    }

    public static String d() {
        try {
            return packageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int b() {
        try {
            return packageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
