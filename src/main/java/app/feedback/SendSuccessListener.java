/*
 * When sending feedback succeeds, empties the author and title fields of the held binding and
 * shows a short success toast; the result value is ignored.
 */
package app.feedback;

import android.text.Editable;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.BookItemBinding;

import me.soltatia.bunko.R;
import me.soltatia.bunko.other.feedback.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SendSuccessListener implements OnSuccessListener {
    public final BookItemBinding binding;
    public final FeedbackActivity activity;

    public SendSuccessListener(BookItemBinding bookItemBinding, FeedbackActivity feedbackActivity) {
        this.binding = bookItemBinding;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        BookItemBinding thisApply = this.binding;
        FeedbackActivity owner = this.activity;
        Void it = (Void) result;
        Intrinsics.checkNotNullParameter(thisApply, "$this_apply");
        Intrinsics.checkNotNullParameter(owner, "");
        // getText() may return null, so each field is cleared only when it has an Editable, and
        // clearing empties that same Editable rather than setting new text.
        Editable text = ((AppCompatEditText) thisApply.authorEdit).getText();
        if (text != null) {
            text.clear();
        }
        Editable text2 = ((AppCompatEditText) thisApply.titleEdit).getText();
        if (text2 != null) {
            text2.clear();
        }
        Toast.makeText(owner, R.string.feedback_send_success, Toast.LENGTH_SHORT).show();
    }
}
