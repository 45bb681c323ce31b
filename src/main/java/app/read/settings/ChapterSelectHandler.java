/*
 * Takes a chosen chapter index, asks the host ReadActivity to seek to it, and then closes the
 * bottom sheet that created this handler.
 */
package app.read.settings;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import me.soltatia.bunko.ui.ReadActivity;

public final class ChapterSelectHandler extends ba.j_2 implements aa.l_2 {
    public final ReadChapterBottomSheet fragment;

    public ChapterSelectHandler(ReadChapterBottomSheet readChapterBottomSheet) {
        super(1);
        this.fragment = readChapterBottomSheet;
    }

    @Override
    public final Object j(Object obj) {
        // The argument is unboxed from Number, so any numeric box works; the adapter passes the
        // row position.
        int intValue = ((Number) obj).intValue();
        FragmentActivity host = this.fragment.O();
        ReadActivity readActivity = null;
        if (host instanceof ReadActivity) {
            readActivity = (ReadActivity) host;
        }
        // Seeking is skipped when the host is missing or is not a ReadActivity, but the sheet is
        // still closed below.
        if (readActivity != null) {
            readActivity.seekTo(0.0, intValue);
        }
        com.google.android.material.bottomsheet.c_2 dialogFragment = this.fragment;
        Dialog dialog = dialogFragment.x0;
        if (dialog instanceof com.google.android.material.bottomsheet.b_2) {
            com.google.android.material.bottomsheet.b_2 sheetDialog = (com.google.android.material.bottomsheet.b_2) dialog;
            if (sheetDialog.t == null) {
                sheetDialog.c();
            }
            boolean dismissFlag = sheetDialog.t.D;
        }
        dialogFragment.W(false, false);
        return kotlin.Unit.INSTANCE;
    }
}
