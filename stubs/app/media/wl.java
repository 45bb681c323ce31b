// Stands for Google Mobile Ads' internal conversion of an AdRequest into the request the loader takes, under its
// obfuscated name (a plain stand-in): no parcel is needed here, so the request itself is handed on.
package app.media;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class wl {
    public static AdRequest a(Context context, cp request) {
        return request;
    }
}
