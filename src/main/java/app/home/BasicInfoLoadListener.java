/*
 * Handles the result of the query started by HomeViewModel.loadBooks. If the result has documents,
 * it stores the first one as BasicInfo in the view model and passes Loaded to state. A null result
 * or one with no documents passes Empty instead, and any earlier basicInfo is left in place.
 */
package app.home;

import e8.s_2;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.data.BasicInfo;

import o5.e_2;

public final class BasicInfoLoadListener implements e_2 {

  @Override
  public final void a(Object obj) {
    HomeViewModel homeViewModel = viewModel;
    s_2 querySnapshot = (s_2) obj;
    Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
    if (querySnapshot != null && (!querySnapshot.s.b.r.isEmpty())) {
      // basicInfo is assigned before Loaded is passed to state, so the value is already in place
      // when the new state goes out.
      homeViewModel.basicInfo = (BasicInfo) querySnapshot.d(BasicInfo.class).get(0);
      homeViewModel.state.j(HomeViewModel.State.Loaded.instance);
    } else {
      homeViewModel.state.j(HomeViewModel.State.Empty.instance);
    }
  }

  public BasicInfoLoadListener(HomeViewModel homeViewModel) {
    this.viewModel = homeViewModel;
  }

  public final HomeViewModel viewModel;
}
