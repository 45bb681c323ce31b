/*
 * Chooses a RandomBase implementation from the device's SDK level, which SdkIntHolder reads once
 * by reflection.
 */
package build.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.random.RandomBase;
import app.random.RandomHolder;
import app.random2.ThreadLocalRandomImpl;
import exceptions.SuppressingStrategy;

public class FactoryProvider extends SuppressingStrategy
{
    public final @NonNull
    RandomBase createPlatformImpl()
    {
    
        // Android N (API 24) and later get ThreadLocalRandomImpl, and so does an unknown level,
        // such as when android.os.Build is absent on a plain JVM. Lower levels get RandomHolder.
        return SdkIntHolder.SDK_INT == null || SdkIntHolder.SDK_INT >= android.os.Build.VERSION_CODES.N
                ? new ThreadLocalRandomImpl()
                : new RandomHolder();
    }

    // SDK level read through reflection; null when unavailable or not positive
    public static final class SdkIntHolder
    {
        
        /**
         * Computed when SdkIntHolder is first initialized, so the reflective lookup runs once per
         * class loader.
         */
        public static final @Nullable
        Integer SDK_INT = getSdkInt();
        
        private static Integer getSdkInt()
        {
            
            try
            {
                final Object sdkInt = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (sdkInt instanceof Integer && (Integer) sdkInt > 0)
                {
                    return (Integer) sdkInt;
                }
                else
                {
                    return null;
                }
            }
            catch (final Throwable e)
            {
                return null;
            }
        }
    }
}
