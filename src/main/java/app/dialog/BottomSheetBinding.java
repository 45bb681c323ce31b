package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * View binding of layout_bottom_sheet_confirm, the confirmation sheet: a message, cancel and
 * confirm.
 */
public final class BottomSheetBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView confirm;
    @NonNull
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
        View view = inflater.inflate(R.layout.layout_bottom_sheet_confirm, null, false);
        int missingId = R.id.cancel;
        AppCompatTextView cancel = ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            missingId = R.id.confirm;
            AppCompatTextView confirm = ViewBindings.findChildViewById(view, R.id.confirm);
            if (confirm != null) {
                missingId = R.id.message;
                TextView message = ViewBindings.findChildViewById(view, R.id.message);
                if (message != null) {
                    return new BottomSheetBinding((LinearLayoutCompat) view, cancel, confirm, message);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
