/*
 * Wraps a Context's PackageManager for package lookups and for deciding whether the process on the
 * other end of the current binder call is an instant app: same-process calls go to
 * ViewBindings.isInstantApp, other callers are resolved by uid on Android O and later, and
 * anything else answers false.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Binder;

import androidx.annotation.NonNull;

import platform.BuildChecks;

public final class PackageQuery 
{
    public final Context context;
    
    public PackageQuery(Context context)
    {
    	this.context = context;
    }
    
    /**
     * Takes the flags before the package name, the reverse of PackageManager's argument order, and
     * lets NameNotFoundException propagate to the caller.
     */
    @NonNull
	public final ApplicationInfo getApplicationInfo2(final int flags, final @NonNull String packageName) throws NameNotFoundException
    {
		return context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	@NonNull
	public final PackageInfo getPackageInfo2(final int flags, final @NonNull String packageName) throws NameNotFoundException
	{
		return context.getPackageManager().getPackageInfo(packageName, flags);
	}

	public final boolean isCallerInstantApp()
	{
		if (Binder.getCallingUid() == android.os.Process.myUid()) return ViewBindings.isInstantApp(context);
		if (BuildChecks.isAtLeastO())
		{
			// getNameForUid can return null for a uid with no package, and that case falls through
			// to false.
			final String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());
			if (name != null) return context.getPackageManager().isInstantApp(name);
		}
		return false;
	}
}
