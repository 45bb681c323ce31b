/*
 * Success callback for a font download: it hides the progress container and marks the given entry
 * view as selected.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ActivityFontBinding;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.other.FontActivity;

public final class FontDownloadSuccessListener implements OnSuccessListener {
    public final FontActivity activity;
    public final View view;

    public FontDownloadSuccessListener(FontActivity fontActivity, LinearLayout linearLayout) {
        this.activity = fontActivity;
        this.view = linearLayout;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FontActivity fontActivity = this.activity;
        View view = this.view;
        Intrinsics.checkNotNullParameter(fontActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "$v");
        ActivityFontBinding activityFontBinding = fontActivity.binding;
        // With an unset binding it throws before touching either view, so the entry stays
        // unselected.
        if (activityFontBinding != null) {
            activityFontBinding.progressContainer.setVisibility(View.GONE);
            // FontDeleteClickListener later sets this selected state back to false when a font is
            // deleted.
            view.setSelected(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
