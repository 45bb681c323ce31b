/*
 * Drives HomeFragment from its view model's state. Loading starts the refresh spinner. Loaded
 * marks the page loaded, binds the latest and ranking grids and the notice from the view model's
 * basic info, may show an update dialog and saves the ranking date. Empty shows an error toast and
 * stops the spinner.
 */
package app.store;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.booklist.NavigationClickListener;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.media.MessageDialog;
import kotlin.text.StringsKt;
import app.ui.binding.BookGridItemBinding;
import app.ui.binding.DialogMessageBinding;
import app.ui.binding.FragmentHomeBinding;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.App;
import me.soltatia.bunko.R;
import me.soltatia.bunko.data.BasicInfo;

/** HomeFragment's observer of its view model's state; {@code kind} is the case R8 gave it. */
public final class HomeStateObserver implements Observer {
  /**
   * Cast to HomeFragment on every change, so any other object throws ClassCastException in
   * onChanged.
   */
  public final Object target;
  public final int kind;

  @Override
  public void onChanged(final Object obj) {
    final HomeFragment _this = (HomeFragment) target;
    HomeViewModel.State uiState = (HomeViewModel.State) obj;
    // Loading turns the refresh spinner on, Loaded binds the page, and Empty shows an error toast
    // and turns the spinner off.
    boolean loading = Intrinsics.areEqual(uiState, HomeViewModel.State.Loading.instance);
    // Stays 1 unless the ranking date is empty, and decides below whether the date is written.
    int rankingFlag = 1;
    if (loading) {
      // Loaded never calls setRefreshing(false) itself. It only calls onRefreshComplete when
      // adAnswered is set.
      _this.binding.refreshLayout.setRefreshing(true);
    } else if (Intrinsics.areEqual(uiState, HomeViewModel.State.Loaded.instance)) {
      // Set before the null check, so the page counts as loaded even when basic info is missing.
      _this.homeLoaded = true;
      // basicInfo is read from the view model at this moment, because the state carries no data.
      BasicInfo basicInfo = ((HomeViewModel) _this.viewModel.getValue()).basicInfo;
      // With no basic info loaded, nothing on the page is bound.
      if (basicInfo != null) {
        FragmentHomeBinding homeBinding = _this.binding;
        BookGridItemBinding bookGridItemBinding = homeBinding.latestList;
        // getLatest fills the latest grid and getHot fills the ranking grid.
        _this.bindBookList(bookGridItemBinding, basicInfo.getLatest());
        FragmentHomeBinding homeBinding2 = _this.binding;
        BookGridItemBinding bookGridItemBinding2 = homeBinding2.rankingList;
        _this.bindBookList(bookGridItemBinding2, basicInfo.getHot());
        // getNotice() is dereferenced without a check, so basic info must carry a notice object.
        String title = basicInfo.getNotice().getTitle();
        // The notice is made visible only when both its title and its link are non-empty.
        // Otherwise its visibility is left as it was.
        if (!(title == null || title.length() == 0) && !(basicInfo.getNotice().getLink() == null || basicInfo.getNotice().getLink().length() == 0)) {
          _this.binding.noticeText.setVisibility(View.VISIBLE);
          _this.binding.noticeText.setText(basicInfo.getNotice().getTitle());
        }

        // onRefreshComplete runs on this path only once the fragment's adAnswered flag is true.
        if (_this.adAnswered) {
          _this.onRefreshComplete();
        }
        PackageInfo packageInfo;
        try {
          // Any failure leaves the package info null, so the installed version code counts as 0
          // and any positive server code looks newer.
          packageInfo = App.ContextHolder.getContext().getPackageManager().getPackageInfo(App.ContextHolder.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception unused) {
          packageInfo = null;
        }
        // The update dialog is shown only when the server code is higher and the level is at least
        // 2. For example, installed 10 with server 12 at level 2 shows it, while level 1 does not.
        if ((packageInfo != null ? packageInfo.versionCode : 0) < basicInfo.getVersion().getCode() && basicInfo.getVersion().getLevel() >= 2) {
          MessageDialog messageDialog = new MessageDialog(_this.Q());
          messageDialog.create();
          String updateTitle = _this.getString(R.string.version_update);
          DialogMessageBinding dialogBinding = messageDialog.binding;
          // Without a dialog binding, the title and message are simply not set.
          TextView textView = dialogBinding != null ? dialogBinding.titleText : null;
          if (textView != null) {
            textView.setText(updateTitle);
          }

          String msg = basicInfo.getVersion().getMsg();
          // Literal backslash-n pairs in the server message become real line breaks.
          String message = msg != null ? StringsKt.replace(msg, "\\n", "\n", false) : null;
          DialogMessageBinding dialogBinding2 = messageDialog.binding;
          TextView textView2 = dialogBinding2 != null ? dialogBinding2.messageText : null;
          if (textView2 != null) {
            textView2.setText(message);
          }

          messageDialog.setPositiveButton(_this.getString(R.string.update_now), new NavigationClickListener(_this, 5));
          MessageDialog.addNegativeButton(messageDialog, _this.getString(R.string.cancel));
          androidx.appcompat.app.b_2 alertDialog = (androidx.appcompat.app.b_2) messageDialog.dialog;
          // An unset dialog throws rather than being skipped silently.
          if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
          }
          alertDialog.show();
        }

        // An empty ranking date is not stored, so any previously saved "ranking_date" stays.
        if (basicInfo.getRankingDate().length() <= 0) {
          // For example, a date of "" has length 0 and clears the flag.
          rankingFlag = 0;
        }
        if (rankingFlag != 0) {
          String rankingDate = basicInfo.getRankingDate();
          // The default store is fetched here, and a null store skips the write without error.
          MMKV mmkv = MMKV.defaultMMKV();
          if (mmkv != null) {
            mmkv.j("ranking_date", rankingDate);
          }
        }
      }
    } else if (Intrinsics.areEqual(uiState, HomeViewModel.State.Empty.instance)) {
      // Empty only shows a toast, and the grids bound earlier stay on screen.
      Toast.makeText(_this.Q(), R.string.hint_error, Toast.LENGTH_SHORT).show();
      _this.binding.refreshLayout.setRefreshing(false);
    }
  }

  public HomeStateObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
