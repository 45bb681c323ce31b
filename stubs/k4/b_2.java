// Stands for Google Mobile Ads' NativeAd under its obfuscated name (a plain stand-in): a() is destroy(), and c_2
// is OnNativeAdLoadedListener, whose a(ad) is onNativeAdLoaded. No ad ever loads in the stand-in.
package k4;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class b_2 extends NativeAd {
    public void a() {
        destroy();
    }

    public interface c_2 extends NativeAd.OnNativeAdLoadedListener {
        void a(app.media.z10 ad);

        @Override
        default void onNativeAdLoaded(NativeAd ad) {
            // An ad that is not an app.media.z10 throws ClassCastException here.
            a((app.media.z10) ad);
        }
    }
}
