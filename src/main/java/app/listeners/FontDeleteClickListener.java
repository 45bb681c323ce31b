/*
 * Click handler for deleting a font file. When the file exists as a regular file, it launches
 * DeleteMenuFileJob on the IO dispatcher in the activity's lifecycle scope. It then sets the
 * stored view to not selected and dismisses the b_2 it was given. The deletion runs in the
 * background, so both UI steps can finish before the file is actually gone.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;
import app.media.CoroutineBuildersKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.other.FontActivity;

public final class FontDeleteClickListener implements View.OnClickListener {
    public final FontActivity activity;
    public final File fontFile;
    public final com.google.android.material.bottomsheet.b_2 sheet;
    public final View view;

    public FontDeleteClickListener(File file, FontActivity fontActivity, LinearLayout linearLayout, com.google.android.material.bottomsheet.b_2 bottomSheet) {
        this.fontFile = file;
        this.activity = fontActivity;
        this.view = linearLayout;
        this.sheet = bottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        File file = this.fontFile;
        FontActivity fontActivity = this.activity;
        View view2 = this.view;
        com.google.android.material.bottomsheet.b_2 sheet = this.sheet;
        // The "$v" and "$this_apply" labels only name the values in the exception thrown if one is
        // null.
        Intrinsics.checkNotNullParameter(file, "$fontFile");
        Intrinsics.checkNotNullParameter(fontActivity, "this$0");
        Intrinsics.checkNotNullParameter(view2, "$v");
        Intrinsics.checkNotNullParameter(sheet, "$this_apply");
        // A missing path or a directory skips the launch, but the view and the b_2 below are
        // handled in every case.
        if (file.exists() && file.isFile()) {
            // The job gets a null continuation; the coroutine machinery supplies a real one
            // through create when it runs.
            CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fontActivity), Dispatchers.getIO(), 0, new DeleteMenuFileJob(file, null), 2);
        }
        view2.setSelected(false);
        sheet.dismiss();
    }
}
