/*
 * Failure handler for the home query. Any exception, whatever its type, passes Empty to state,
 * which is the same state an empty result gives.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import o5.d_2;

public final class LoadFailureListener implements d_2 {

  public LoadFailureListener(HomeViewModel homeViewModel) {
    this.viewModel = homeViewModel;
  }

  @Override
  public final void d(Exception exc) {
    HomeViewModel homeViewModel = viewModel;
    Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
    Intrinsics.checkNotNullParameter(exc, "it");
    homeViewModel.state.j(HomeViewModel.State.Empty.instance);
  }

  public final HomeViewModel viewModel;
}
