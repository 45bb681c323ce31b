/*
 * Dispatches clicks for several screens by the int given at construction, casting the stored
 * target to the type each branch expects. The branches reload the article, dismiss an alert
 * dialog, share the app as plain text and log a "Share APP" analytics event, close the feedback
 * screen, replace the text settings dialog with the font dialog, pick theme 2, navigate back from
 * rankings, or show the recent-public year menu. The year menu is the only branch that keeps state
 * across clicks: it is built once, stored in the activity's toolbarHelper and reused.
 */
package app.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import l3.MultiTaskHandler;
import app.listeners.MeFragment;
import app.read.settings.ReadFontSettingsDialog;
import app.read.settings.ReadTextSettingsDialog;
import app.read.settings.ReadThemeSettingsDialog;
import app.ui.binding.ActivityRecentPublicBinding;

import compat.IntentClipData;
import androidx.appcompat.view.SupportMenuInflater;
import kotlin.jvm.internal.Intrinsics;
import measurement.MeasurementEvent;
import measurement.MeasurementSender;

import me.soltatia.bunko.App;
import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.other.feedback.FeedbackActivity;
import me.soltatia.bunko.ui.RankingActivity;
import me.soltatia.bunko.ui.RecentPublicActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as View.OnCreateContextMenuListener, which the platform's Activity and Dialog classes
     * and androidx Fragment implement, so one field can hold any of the targets below.
     */
    public final View.OnCreateContextMenuListener target;

    public DispatchClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ArticleDetailActivity this$0 = (ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ArticleDetailViewModel viewModel = this$0.getViewModel();
                // The reload goes through the view model, and the activity itself is not changed
                // here.
                viewModel.fetchArticle();
                return;
            case 1:
                AlertDialog dialog = (AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
            case 2:
                Fragment this$02 = (MeFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Any exception while building or starting the share chooser is swallowed, so a
                // failed share still falls through to the analytics event below.
                try {
                    // Plain-text share intent carrying the calling package and activity
                    Context context = this$02.requireContext();
                    Intent intent = new Intent().setAction("android.intent.action.SEND");
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                    intent.addFlags(524288);
                    // Unwrap the context until the hosting activity is found
                    Activity activity;
                    // Walks base contexts until an Activity turns up. The Activity test sits
                    // inside the ContextWrapper test because Activity is itself a ContextWrapper,
                    // and a context that is not a wrapper ends the walk with null. For example, a
                    // ContextThemeWrapper around the activity is unwrapped once and the activity
                    // is returned.
                    while (true) {
                        if (!(context instanceof ContextWrapper)) {
                            activity = null;
                            break;
                        }
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    // The calling-activity extras are added only when the walk found an activity,
                    // while the package extras are always present.
                    if (activity != null) {
                        ComponentName componentName = activity.getComponentName();
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                    }
                    intent.putExtra("android.intent.extra.TEXT", (CharSequence) this$02.getString(R.string.share_content));
                    intent.setType("text/plain");
                    // The action is set again and any stream extra and clip data are cleared, so
                    // the chooser receives text only.
                    intent.setAction("android.intent.action.SEND");
                    intent.removeExtra("android.intent.extra.STREAM");
                    IntentClipData.removeClipData(intent);
                    // The chooser is created with a null title.
                    this$02.startActivity(Intent.createChooser(intent, null).addFlags(134742016));
                } catch (Exception unused) {
                }
                Context appContext = App.context;
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(App.Companion.getContext());
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(App.context)");
                Bundle bundle = new Bundle();
                String MODEL = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
                String BRAND = Build.BRAND;
                Intrinsics.checkNotNullExpressionValue(BRAND, "BRAND");
                // Model comes first and brand second, joined by " - ", and the result is stored
                // under the key "share".
                String value = MODEL + " - " + BRAND;
                Intrinsics.checkNotNullParameter(value, "value");
                bundle.putString("share", value);
                MeasurementSender sender = instance.a;
                // The event is sent whether or not the share itself succeeded.
                sender.execute(new MeasurementEvent(sender, null, "Share APP", bundle, false));
                return;
            case 3:
                FeedbackActivity this$03 = (FeedbackActivity) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.finish();
                return;
            case 4:
                ReadTextSettingsDialog this$04 = (ReadTextSettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The font dialog is shown through the hosting activity's fragment manager under
                // the tag "fontDialog" before this dialog is dismissed. requireActivity throws
                // IllegalStateException if this dialog is not attached to an activity.
                new ReadFontSettingsDialog().show(this$04.requireActivity().getSupportFragmentManager(), "fontDialog");
                this$04.dismiss();
                return;
            case 5:
                ReadThemeSettingsDialog this$05 = (ReadThemeSettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.selectTheme(2);
                return;
            case 6:
                RankingActivity this$06 = (RankingActivity) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.onBackPressed();
                return;
            default:
                RecentPublicActivity this$07 = (RecentPublicActivity) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The first click builds the popup and stores it in toolbarHelper, and later
                // clicks go straight to show. This means the menu and its handler are created once
                // per activity instance.
                if (this$07.toolbarHelper == null) {
                    ActivityRecentPublicBinding activityRecentPublicBinding = this$07.binding;
                    if (activityRecentPublicBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The popup is anchored to the year text with gravity 0.
                    PopupMenu popupMenu = new PopupMenu(this$07, activityRecentPublicBinding.yearText, 0);
                    new SupportMenuInflater(this$07).inflate(R.menu.menu_recent_year, popupMenu.getMenu());
                    MultiTaskHandler yearHandler = new MultiTaskHandler(4, this$07);
                    // Returns true regardless of what the handler does, so every item click counts
                    // as consumed.
                    popupMenu.setOnMenuItemClickListener(item -> {
                        yearHandler.onMenuItemClick(item);
                        return true;
                    });
                    this$07.toolbarHelper = popupMenu;
                }
                PopupMenu popupMenu2 = this$07.toolbarHelper;
                if (popupMenu2 != null) {
                    popupMenu2.show();
                }
                return;
        }
    }
}
