/*
 * When sending feedback fails, shows a short error toast on the feedback screen; the exception is
 * only null-checked, never logged or shown.
 */
package app.feedback;

import android.widget.Toast;

import me.soltatia.bunko.R;
import me.soltatia.bunko.other.feedback.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class SendErrorListener implements OnFailureListener {
    public final FeedbackActivity activity;

    public SendErrorListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        FeedbackActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(e, "");
        Toast.makeText(owner, R.string.hint_error, Toast.LENGTH_SHORT).show();
    }
}
