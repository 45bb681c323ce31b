package app.home;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

import y3.j_2;

import app.ui.binding.FragmentHomeBinding;

public final class NativeAdLoadCallback extends y3.c_2 {

  @Override
  public final void d(j_2 loadError) {
    FragmentHomeBinding binding = fragment.binding;
    Intrinsics.checkNotNull(binding);
    // Hides the ad view when the native ad fails to load
    ((NativeAdView) binding.nativeAdLayout.nativeAdView).setVisibility(8);
    // Both flags are set on failure too. Refresh is completed here only if isAdShown is already
    // true.
    fragment.hasResumed = true;
    fragment.adLoadPending = true;
    if (fragment.isAdShown) {
      fragment.onRefreshComplete();
    }
  }

  public NativeAdLoadCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public final HomeFragment fragment;
}
