// Stands for Google Mobile Ads' NativeAd (play-services-ads is not served; a plain stand-in). No ad ever loads in
// the stand-in, so no NativeAd is ever handed to the app.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract void destroy();
}
