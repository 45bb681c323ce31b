// Stands for Google Mobile Ads' internal wrapper of an OnNativeAdLoadedListener under its obfuscated name (a plain
// stand-in): it carries the listener to the loader builder.
package app.media;

import com.google.android.gms.ads.nativead.NativeAd;

public final class a20 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public a20(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
