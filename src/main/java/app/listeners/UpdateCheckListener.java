/*
 * Success callback for an update check. It compares the installed versionCode with the code field
 * of the UpdateResponse. When the remote code is higher, it shows a dialog with the version_update
 * title, the msg text, an update_now button and a cancel button. In every other case it shows the
 * no_new_version toast. The dialog branch returns early, so the toast and the dialog never both
 * appear.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners2.PopupMenuListener;
import app.media.MaterialDialogBuilder;
import app.remote.UpdateResponse;
import kotlin.text.StringsKt;
import app.ui.binding.DialogUpdateBinding;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.App;
import me.soltatia.bunko.R;
import me.soltatia.bunko.other.AboutActivity;

public final class UpdateCheckListener implements OnSuccessListener {
    public final AboutActivity activity;

    public UpdateCheckListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        AboutActivity aboutActivity = this.activity;
        UpdateResponse cfg = (UpdateResponse) obj;
        Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
        // A null response skips the comparison and goes straight to the toast.
        if (cfg != null) {
            PackageInfo pInfo = null;
            // Any exception while reading package info is swallowed and leaves pInfo null, which
            // counts as installed version 0 below.
            try {
                Context context = App.context;
                pInfo = App.ContextHolder.getContext().getPackageManager().getPackageInfo(App.ContextHolder.getContext().getPackageName(), 16384);
            } catch (Exception unused) {
            }
            // The int versionCode is widened to long so it can be compared with the remote value.
            long versionCode = pInfo != null ? pInfo.versionCode : 0L;
            Number number = cfg.get(Number.class, "code");
            Long latestCode = number != null ? Long.valueOf(number.longValue()) : null;
            // A missing code counts as 0. With installed version 12 and no code, 12 < 0 is false,
            // so the toast shows. With code 13, 12 < 13 is true, so the dialog opens. With
            // installed version 0 and code 0, nothing is newer.
            if (versionCode < (latestCode == null ? Long.valueOf(0L) : latestCode).longValue()) {
                MaterialDialogBuilder builder = new MaterialDialogBuilder(aboutActivity);
                builder.init();
                String string = aboutActivity.getString(R.string.version_update);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.version_update)");
                DialogUpdateBinding dialogUpdateBinding = (DialogUpdateBinding) builder.binding;
                // If binding is null, the title and message are left unset, but the dialog is
                // still built and shown.
                TextView textView = dialogUpdateBinding != null ? dialogUpdateBinding.title : null;
                if (textView != null) {
                    textView.setText(string);
                }
                String str = cfg.get(String.class, "msg");
                if (str != null) {
                    // Replaces each literal backslash-n pair with a real newline, matching
                    // case-sensitively, so a single-line msg value can carry line breaks.
                    str = StringsKt.replace(str, "\\n", "\n", false);
                }
                DialogUpdateBinding dialogUpdateBinding2 = (DialogUpdateBinding) builder.binding;
                TextView textView2 = dialogUpdateBinding2 != null ? dialogUpdateBinding2.message : null;
                if (textView2 != null) {
                    textView2.setText(str);
                }
                builder.setPositiveButton(aboutActivity.getString(R.string.update_now), new PopupMenuListener(1, aboutActivity));
                MaterialDialogBuilder.setNegativeButton(builder, aboutActivity.getString(R.string.cancel));
                // If dialog is unset at this point, this throws instead of showing anything, and
                // the toast is not reached either.
                Dialog dialog = (androidx.appcompat.app.b_2) builder.dialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
        }
        Toast.makeText(aboutActivity, R.string.no_new_version, Toast.LENGTH_SHORT).show();
    }
}
