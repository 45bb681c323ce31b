// Stands for Google Mobile Ads' AdListener (play-services-ads is not served; a plain stand-in): every ad load of
// the stand-in ends in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Abstract here, empty in the SDK.
     */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
