/*
 * Holds the ad card's views: the CardView root, the NativeAdView inside it, and the icon,
 * headline, body, label and media views that show the ad's assets. All fields are set once in the
 * constructor.
 */
package app.media;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the home tab's native ad card (layout_home_native_ad, included as native_ad).
 */
public final class LayoutHomeNativeAdBinding {
    public final CardView root;

    public final ShapeableImageView adAppIcon;

    public final TextView adBody;

    public final TextView headline;

    public final MediaView mediaView;

    public final TextView nativeLabel;

    /**
     * Its type is the Google Mobile Ads NativeAdView, unlike root, which is the surrounding
     * CardView.
     */
    public final NativeAdView nativeAdView;

    public LayoutHomeNativeAdBinding(@NonNull CardView root, @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
            @NonNull TextView headline, @NonNull MediaView mediaView, @NonNull TextView nativeLabel,
            @NonNull NativeAdView nativeAdView) {
        this.root = root;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.headline = headline;
        this.mediaView = mediaView;
        this.nativeLabel = nativeLabel;
        this.nativeAdView = nativeAdView;
    }
}
