// Stands for Google Mobile Ads' AdLoader (play-services-ads is not served; a plain stand-in that asks no server):
// loadAd fails every request as with no fill (code 3), through the ad listener given to the builder, later on
// the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;

    protected AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and never calls the native ad listener, whereas the SDK asks a
        // server and may deliver an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdRequest.ERROR_DOMAIN));
            }
        });
    }

    public static class Builder {
        protected final Context context;
        protected final String adUnitId;
        protected NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        protected AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
