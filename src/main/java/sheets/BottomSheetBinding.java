/*
 * Inflates the confirmation sheet's layout and looks up its three required views, failing at once
 * if any is absent. inflate is the only way in, so the private constructor only ever receives
 * views that were all found.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/** Binding of the confirmation sheet (sheet_confirm): a message and cancel / confirm buttons. */
public final class BottomSheetBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView cancel;
    public final AppCompatTextView confirm;
    public final TextView message;

    private BottomSheetBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView cancel,
            @NonNull AppCompatTextView confirm, @NonNull TextView message) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.message = message;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller attaches the root itself, and the
        // XML root's layout params are not applied here.
        View root = inflater.inflate(R.layout.sheet_confirm, null, false);
        // missingId always names the view about to be looked up, so when a lookup returns null the
        // exception names exactly that view.
        int missingId = R.id.cancel;
        AppCompatTextView cancel = ViewBindings.findChildViewById(root, R.id.cancel);
        if (cancel != null) {
            missingId = R.id.confirm;
            AppCompatTextView confirm = ViewBindings.findChildViewById(root, R.id.confirm);
            if (confirm != null) {
                missingId = R.id.message;
                TextView message = ViewBindings.findChildViewById(root, R.id.message);
                if (message != null) {
                    // The cast assumes that sheet_confirm's top element is a LinearLayoutCompat;
                    // any other root throws ClassCastException.
                    return new BottomSheetBinding((LinearLayoutCompat) root, cancel, confirm, message);
                }
            }
        }
        // This is reached only after a failed lookup; getResourceName gives the id's
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
