package options;

import android.view.View;

import app.read.settings.ReadFontSettingsDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener whose action depends on kind: 2 closes a confirmation sheet, 3 chooses the
 * reader's mamelon font.
 */
public final class FontOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FontOptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((BottomSheetDialog) target).dismiss();
            return;
        }
        ((ReadFontSettingsDialog) target).selectFont(4, "3.otf");
    }
}
