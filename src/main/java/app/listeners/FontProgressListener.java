/*
 * Progress callback that turns each download event into a percentage. It writes that percentage,
 * with two decimals and a percent sign, into the font screen's progress text. Each call replaces
 * the text, so only the latest event is shown.
 */
package app.listeners;

import android.widget.TextView;

import app.download.DownloadJob;
import app.download.ProgressCallback;
import app.download.ProgressSource;
import app.ui.binding.ActivityFontBinding;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.other.FontActivity;

public final class FontProgressListener implements ProgressCallback {
    public final FontActivity activity;

    @Override // app.download.ProgressCallback
    public final void onProgress(ProgressSource.Event event) {
        FontActivity fontActivity = this.activity;
        // The cast assumes every event is a DownloadJob.Progress; any other Event type throws
        // ClassCastException.
        DownloadJob.Progress progress = (DownloadJob.Progress) event;
        Intrinsics.checkNotNullParameter(fontActivity, "this$0");
        Intrinsics.checkNotNullParameter(progress, "it");
        // Uses float division. For example, 512 of 2048 bytes gives 25.0, which shows as "25.00%".
        // A total of 0 gives Infinity or NaN, not an exception.
        float abs = Math.abs(progress.downloaded * 100.0f / progress.outer.totalBytes);
        ActivityFontBinding activityFontBinding = fontActivity.binding;
        if (activityFontBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = activityFontBinding.progressText;
        // String.format uses the default locale here, so the decimal separator can be a comma.
        String format = String.format("%.2f%%", Arrays.copyOf(new Object[]{Float.valueOf(abs)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }

    public FontProgressListener(FontActivity fontActivity) {
        this.activity = fontActivity;
    }
}
