/*
 * Puts an ad delivered to a(...) into the home fragment's native ad card and records that the ad
 * request has answered. Any ad the fragment already holds gets a() called on it before
 * fragment.nativeAd is replaced, so the fragment keeps one ad at a time. The card's views are
 * filled from ad.a and registered on nativeAdView before setNativeAd is called. onRefreshComplete
 * runs here only when fragment.homeLoaded is already true.
 */
package ads;

import android.view.View;

import app.home.HomeFragment;
import app.media.jp;
import app.media.LayoutHomeNativeAdBinding;
import app.media.z10;
import app.ui.binding.FragmentHomeBinding;

/**
 * Shows a loaded native ad in the home tab's ad card. It keeps the ad in the fragment, which
 * destroys it in onDestroy, and, like a failed load, marks the ad request as finished so the
 * content shows once the home data has loaded too.
 */
public final class NativeAdLoadedHandler implements k4.b_2.c_2 {
    public final HomeFragment fragment;

    public NativeAdLoadedHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(z10 ad) {
        FragmentHomeBinding binding = fragment.binding;
        // An ad that arrives after the view is gone is destroyed instead of kept.
        if (binding == null) {
            ad.a();
            return;
        }
        k4.b_2 previousAd = fragment.nativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        fragment.nativeAd = ad;
        LayoutHomeNativeAdBinding card = binding.nativeAdLayout;
        Object media = ad.a.i();
        // With no media content the media view is left unset, but the headline, the body and the
        // card are still shown.
        if (media != null) {
            card.mediaView.setMediaContent(new jp(media));
            card.nativeAdView.setMediaView(card.mediaView);
        }
        card.headline.setText(ad.a.u());
        card.nativeAdView.setHeadlineView(card.headline);
        card.adBody.setText(ad.a.o());
        card.nativeAdView.setBodyView(card.adBody);
        card.nativeAdView.setNativeAd(ad);
        card.nativeAdView.setVisibility(View.VISIBLE);
        fragment.adAnsweredOnce = true;
        fragment.adAnswered = true;
        if (fragment.homeLoaded) {
            fragment.onRefreshComplete();
        }
    }
}
