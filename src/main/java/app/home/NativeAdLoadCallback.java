package app.home;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

import y3.j_2;

import app.ui.binding.FragmentHomeBinding;

public final class NativeAdLoadCallback extends y3.c_2 {

  @Override
  public final void d(j_2 loadError) {
    FragmentHomeBinding binding = fragment.binding;
    Intrinsics.checkNotNull(binding);
    // Hides the ad view when the native ad fails to load
    binding.nativeAdLayout.nativeAdView.setVisibility(View.GONE);
    // Both flags are set on failure too. Refresh is completed here only if homeLoaded is already
    // true.
    fragment.adAnsweredOnce = true;
    fragment.adAnswered = true;
    if (fragment.homeLoaded) {
      fragment.onRefreshComplete();
    }
  }

  public NativeAdLoadCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public final HomeFragment fragment;
}
