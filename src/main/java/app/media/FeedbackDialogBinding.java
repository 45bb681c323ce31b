/*
 * Holds the report dialog's views under neutral field names. The constructor parameters keep the
 * layout's names and are mapped onto those fields.
 */
package app.media;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of layout_article_report, the book page's report dialog: the "load error" and
 * "typography error" boxes, a free text and the send and cancel buttons.
 */
public final class FeedbackDialogBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatButton cancel;
    @NonNull
    public final AppCompatCheckBox firstOptionCheckBox;
    @NonNull
    public final AppCompatCheckBox secondOptionCheckBox;
    @NonNull
    public final AppCompatEditText messageEditText;
    @NonNull
    public final AppCompatButton send;
    @NonNull
    public final TextView title;

    public FeedbackDialogBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatButton cancel,
            @NonNull AppCompatCheckBox checkLoadError, @NonNull AppCompatCheckBox checkTypographyError,
            @NonNull AppCompatEditText feedbackOther, @NonNull AppCompatButton send, @NonNull TextView title) {
        this.root = root;
        this.cancel = cancel;
        // checkLoadError becomes firstOptionCheckBox and checkTypographyError becomes
        // secondOptionCheckBox, so the argument order decides which box is which. Swapping the two
        // arguments would still compile and would swap their meanings.
        this.firstOptionCheckBox = checkLoadError;
        this.secondOptionCheckBox = checkTypographyError;
        // The free-text field is exposed as messageEditText.
        this.messageEditText = feedbackOther;
        this.send = send;
        this.title = title;
    }
}
