// Stands for Google Mobile Ads' MediaContent (play-services-ads is not served; a plain stand-in): the media of a
// native ad.
package com.google.android.gms.ads;

/**
 * Declares none of the SDK's methods.
 */
public interface MediaContent {
}
