/*
 * Failure callback for a font download. It hides the progress container and shows the hint_error
 * toast. When the target file exists as a regular file, it also deletes that file on the IO
 * dispatcher through DeleteFontFileJob, scoped to the activity's lifecycle. The UI steps run
 * before the deletion is launched, and the deletion finishes in the background.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;
import app.media.CoroutineBuildersKt;
import app.ui.binding.ActivityFontBinding;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.R;
import me.soltatia.bunko.other.FontActivity;

public final class FontDownloadErrorListener implements OnFailureListener {
    public final FontActivity activity;
    public final File file;

    public FontDownloadErrorListener(FontActivity fontActivity, File file) {
        this.activity = fontActivity;
        this.file = file;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        FontActivity fontActivity = this.activity;
        File file = this.file;
        Intrinsics.checkNotNullParameter(fontActivity, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");
        // The exception must be non-null, but nothing else reads it; every failure gets the same
        // toast.
        Intrinsics.checkNotNullParameter(exc, "it");
        ActivityFontBinding activityFontBinding = fontActivity.binding;
        // If the activity's binding is unset, this throws before the toast or the cleanup can
        // happen.
        if (activityFontBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFontBinding.progressContainer.setVisibility(View.GONE);
        Toast.makeText(fontActivity, R.string.hint_error, Toast.LENGTH_SHORT).show();
        // The check skips the launch when nothing was written or the path is a directory.
        if (file.exists() && file.isFile()) {
            CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fontActivity), Dispatchers.getIO(), 0, new DeleteFontFileJob(file, null), 2);
        }
    }
}
