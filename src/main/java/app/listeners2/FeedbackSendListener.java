/*
 * Sends in-app feedback about an article to the Firestore "feedback" collection, then closes the
 * dialog. A send happens only when at least one checkbox is ticked or the message has non-blank
 * text. The document ID is the current local time, and the fields combine the article ID, the
 * answers, OS, app and device details, and a server-set timestamp. The dialog is dismissed on
 * every click, whether or not anything was sent.
 */
package app.listeners2;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.util.AppVersion;

import com.google.firebase.firestore.FirebaseFirestore;
import app.media.FeedbackDialogBinding;
import kotlin.collections.MapsKt;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

import kotlin.Pair;
import fields.FieldValue;
import kotlin.jvm.internal.Intrinsics;
import model.ResourcePath;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;

public final class FeedbackSendListener implements View.OnClickListener {
    public final FeedbackDialogBinding dialogBinding;
    public final ArticleDetailActivity activity;
    public final AlertDialog dialog;

    public FeedbackSendListener(FeedbackDialogBinding feedbackDialogBinding, ArticleDetailActivity articleDetailActivity, AlertDialog alertDialog) {
        this.dialogBinding = feedbackDialogBinding;
        this.activity = articleDetailActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackDialogBinding dialogBinding = this.dialogBinding;
        ArticleDetailActivity this$0 = this.activity;
        AlertDialog this_apply = this.dialog;
        Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // For example, with both boxes unticked and a message of "   ", the text is blank, so
        // nothing is written and the dialog just closes.
        if (dialogBinding.firstOptionCheckBox.isChecked()
                || dialogBinding.secondOptionCheckBox.isChecked()
                || !StringsKt.isBlank(String.valueOf(dialogBinding.messageEditText.getText()))) {
            CollectionReference collection = FirebaseFirestore.getInstance().collection("feedback");
            // The locale only affects formatting, and the time zone is the device default. IDs
            // have one-second resolution, so two sends in the same second name the same document
            // and set writes over it.
            String format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.JAPAN).format(new Date());
            if (format == null) {
                throw new NullPointerException("Provided document path must not be null.");
            }
            // The timestamp string is appended to the collection's path as one more segment, and
            // that path names the document.
            DocumentReference document = DocumentReference.forPath((ResourcePath) collection.query.path.append(ResourcePath.fromString(format)), collection.firestore);
            Pair[] pairArr = new Pair[6];
            // For example, article 42 with the first box ticked, the second not, and the message
            // "typo" gives "42, true, false, typo".
            pairArr[0] = new Pair("msg", this$0.articleId + ", " + dialogBinding.firstOptionCheckBox.isChecked() + ", "
                    + dialogBinding.secondOptionCheckBox.isChecked() + ", "
                    + dialogBinding.messageEditText.getText());
            pairArr[1] = new Pair("contact", "");
            pairArr[2] = new Pair("os", Build.VERSION.RELEASE + "  " + Build.VERSION.SDK_INT);
            pairArr[3] = new Pair("app", AppVersion.versionName() + "  " + AppVersion.versionCode());
            String str = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(str, "BRAND");
            String str2 = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(str2, "MODEL");
            pairArr[4] = new Pair("device", str + "  " + str2);
            // This sentinel is replaced by the server's time when the write is applied.
            pairArr[5] = new Pair("timestamp", FieldValue.SERVER_TIMESTAMP_INSTANCE);
            document.set(MapsKt.hashMapOf(pairArr));
            // The toast is shown straight after set is called, without waiting for the write to
            // succeed.
            Toast.makeText(this$0, R.string.feedback_send_success, Toast.LENGTH_SHORT).show();
        }
        this_apply.dismiss();
    }
}
