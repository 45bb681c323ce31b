package app.store;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.m0_2;

import app.auth.Credential;
import app.batch.BatchStore;
import app.batch.OverlayStore;
import app.booklist.NavigationClickListener;
import app.deferred.DeferredSource;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.inject.Listener;
import app.inject.PendingRegistrar;
import app.inject.Registrar;
import app.media.MessageDialog;
import app.media.ResultKt;
import app.model.Overlay;
import app.proto.InvalidMessageException;
import app.query.QueryResult;
import app.records.DroppedEvent;
import app.tasks.PendingResult;
import app.tasks.ResultMapper;
import app.text.Strings;
import app.ui.binding.BookGridItemBinding;
import app.ui.binding.DialogMessageBinding;
import app.ui.binding.FragmentHomeBinding;
import app.util.Mapper;
import app.wire.OverlayProto;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.App;
import me.soltatia.bunko.R;
import me.soltatia.bunko.data.BasicInfo;

/** Shared callback object; {@code kind} selects what {@link #apply} does with {@code target}. */
public final class TaskDispatcher implements EventStore.RowMapper, Registrar, ResultMapper, Mapper, m0_2 {
  public final Object target;
  public final int kind;

  @Override
  public final Object apply(Object obj) {
    Overlay overlay;
    // Kind 1 records dropped-event counts per transport, kind 4 decodes one overlay blob, and any
    // other kind decodes a batch.
    switch (kind) {
      case 1: {
        EventStore eventStore = (EventStore) target;
        Cursor cursor = (Cursor) obj;
        // Each row is (count, transport name), as produced by the grouped query in
        // StaleEventDeleter, and each is recorded as dropped for being too old.
        while (cursor.moveToNext()) {
          eventStore.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
      }
      case 4: {
        OverlayStore overlayStore = (OverlayStore) target;
        Cursor cursor = (Cursor) obj;
        // A null cursor yields a null overlay rather than an error.
        if (cursor != null) {
          try {
            overlay = overlayStore.serializer.codec.decode(OverlayProto.parseFrom(cursor.getBlob(0)));
          } catch (InvalidMessageException e) {
            // A blob that does not parse never yields an overlay; this path always ends in an
            // exception.
            ResultKt.fail("Overlay failed to parse: %s", e);
            throw null;
          }
        } else {
          overlay = null;
        }
        return overlay;
      }
      default: {
        BatchStore batchStore = (BatchStore) target;
        Cursor cursor = (Cursor) obj;
        // Column 0 must hold an int and column 1 the encoded blob.
        return batchStore.decodeBatch(cursor.getInt(0), cursor.getBlob(1));
      }
    }
  }

  @Override
  public void f(final Object obj) {
    final HomeFragment _this = (HomeFragment) target;
    HomeViewModel.UiState uiState = (HomeViewModel.UiState) obj;
    int defaultIndex = HomeFragment.DEFAULT_INDEX;
    // Loading turns the refresh spinner on, Loaded binds the page, and Empty shows an error toast
    // and turns the spinner off.
    boolean loading = Intrinsics.areEqual(uiState, HomeViewModel.UiState.Loading.INSTANCE);
    int rankingFlag = 1;
    if (loading) {
      FragmentHomeBinding loadingBinding = _this.binding;
      loadingBinding.refreshLayout.setRefreshing(true);
    } else if (Intrinsics.areEqual(uiState, HomeViewModel.UiState.Loaded.INSTANCE)) {
      _this.isAdShown = true;
      BasicInfo basicInfo = ((HomeViewModel) _this.viewModel.getValue()).basicInfo;
      // With no basic info loaded, nothing on the page is bound.
      if (basicInfo != null) {
        FragmentHomeBinding homeBinding = _this.binding;
        BookGridItemBinding bookGridItemBinding = homeBinding.latestList;
        _this.bindBookList(bookGridItemBinding, basicInfo.getLatest());
        FragmentHomeBinding homeBinding2 = _this.binding;
        BookGridItemBinding bookGridItemBinding2 = homeBinding2.rankingList;
        _this.bindBookList(bookGridItemBinding2, basicInfo.getHot());
        String title = basicInfo.getNotice().getTitle();
        // The notice is made visible only when both its title and its link are non-empty.
        // Otherwise its visibility is left as it was.
        if (!(title == null || title.length() == 0) && !(basicInfo.getNotice().getLink() == null || basicInfo.getNotice().getLink().length() == 0)) {
          FragmentHomeBinding noticeBinding = _this.binding;
          noticeBinding.noticeText.setVisibility(0);
          FragmentHomeBinding noticeBinding2 = _this.binding;
          noticeBinding2.noticeText.setText(basicInfo.getNotice().getTitle());
        }

        if (_this.adLoadPending) {
          _this.onRefreshComplete();
        }
        PackageInfo packageInfo;
        try {
          Context context = App.context;
          // Any failure leaves the package info null, so the installed version code counts as 0
          // and any positive server code looks newer.
          packageInfo = App.ContextHolder.getContext().getPackageManager().getPackageInfo(App.ContextHolder.getContext().getPackageName(), 16384);
        } catch (Exception unused) {
          packageInfo = null;
        }
        // The update dialog is shown only when the server code is higher and the level is at least
        // 2. For example, installed 10 with server 12 at level 2 shows it, while level 1 does not.
        if ((packageInfo != null ? packageInfo.versionCode : 0) < basicInfo.getVersion().getCode() && basicInfo.getVersion().getLevel() >= 2) {
          MessageDialog messageDialog = new MessageDialog(_this.Q());
          messageDialog.create();
          String updateTitle = _this.getString(R.string.version_update);
          DialogMessageBinding dialogBinding = (DialogMessageBinding) messageDialog.binding;
          // Without a dialog binding, the title and message are simply not set.
          TextView textView = dialogBinding != null ? dialogBinding.titleText : null;
          if (textView != null) {
            textView.setText(updateTitle);
          }

          String msg = basicInfo.getVersion().getMsg();
          // Literal backslash-n pairs in the server message become real line breaks.
          String message = msg != null ? Strings.replace(msg, "\\n", "\n") : null;
          DialogMessageBinding dialogBinding2 = (DialogMessageBinding) messageDialog.binding;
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
          rankingFlag = 0;
        }
        if (rankingFlag != 0) {
          String rankingDate = basicInfo.getRankingDate();
          MMKV mmkv = MMKV.defaultMMKV();
          if (mmkv != null) {
            mmkv.j("ranking_date", rankingDate);
          }
        }
      }
    } else if (Intrinsics.areEqual(uiState, HomeViewModel.UiState.Empty.INSTANCE)) {
      // Duration 0 is the short toast length.
      Toast.makeText(_this.Q(), R.string.hint_error, 0).show();
      FragmentHomeBinding errorBinding = _this.binding;
      errorBinding.refreshLayout.setRefreshing(false);
    }
  }

  public TaskDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void register(final Listener listener) {
    final DeferredSource source = (DeferredSource) this.target;
    synchronized (source) {
      // Listeners that arrive before the real delegate exists are kept for later.
      if (source.delegate instanceof PendingRegistrar) {
        source.pending.add(listener);
      }
      // The delegate is called whether or not the listener was also queued, all while holding the
      // source's lock.
      source.delegate.register(listener);
    }
  }

  @Override
  public final Object map(final PendingResult task) {
    com.google.firebase.firestore.a_2 firestore = (com.google.firebase.firestore.a_2) target;
    Credential credential = (Credential) task.getOutcome();
    // The last flag is true only for a non-null credential that has a token; a task with no
    // outcome gives false.
    return new QueryResult(firestore.b, firestore.a, credential, true, credential != null && credential.hasToken());
  }
}
