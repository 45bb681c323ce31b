/*
 * Failure callback for the update check. It shows the same no_new_version toast as a successful
 * check that finds nothing newer, so a failed request looks the same to the user as being up to
 * date. The exception must be non-null but is otherwise ignored.
 */
package app.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.R;
import me.soltatia.bunko.other.AboutActivity;

public final class UpdateErrorListener implements OnFailureListener {
    public final AboutActivity activity;

    public UpdateErrorListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        AboutActivity aboutActivity = this.activity;
        Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        Toast.makeText(aboutActivity, R.string.no_new_version, Toast.LENGTH_SHORT).show();
    }
}
