/*
 * Handles changes to the line-height radio group in ReadTextSettingsDialog. Each of three button
 * ids maps to level 0, 1 or 2, which goes first to the dialog's setLineHeight. Only when the
 * dialog's host activity is a ReadActivity is it then applied to that activity's readView and
 * passed, with the key line_height, to the shared AppSettings.mmkv instance.
 */
package app.read.settings;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import app.ui.binding.ReadActivityBinding;
import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.ReadActivity;
import app.reader.AppSettings;
import kotlin.ranges.RangesKt;

public final class LineHeightListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The dialog that receives the new level and whose host activity is checked before the view is
     * touched.
     */
    public final ReadTextSettingsDialog dialog;

    public LineHeightListener(ReadTextSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ReadTextSettingsDialog owner = this.dialog;

        int margin = 0;
        ReadActivity activity = null;

        // The dialog is updated before the host check. A host that is not a ReadActivity therefore
        // leaves the reader view and stored value unchanged while the dialog changes. Unknown ids
        // return at once.
        switch (checkedId) {
            case R.id.line_height_small:
                owner.setLineHeight(0);
                FragmentActivity host = owner.getActivity();
                if (host instanceof ReadActivity) {
                    activity = (ReadActivity) host;
                }
                if (activity != null) {
                    margin = 0;
                } else return;
                break;
            case R.id.line_height_standard:
                margin = 1;
                owner.setLineHeight(1);
                host = owner.getActivity();
                if (host instanceof ReadActivity) {
                    activity = (ReadActivity) host;
                }
                if (activity == null) return;
                break;
            case R.id.line_height_big:
                owner.setLineHeight(2);
                host = owner.getActivity();
                if (host instanceof ReadActivity) {
                    activity = (ReadActivity) host;
                }
                if (activity != null) {
                    margin = 2;
                } else return;
                break;
            default:
                return;
        }
        ReadActivityBinding rdBinding = activity.binding;
        rdBinding.readView.updateLineHeight(margin);
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            // coerceIn keeps the value within 0..2. Each case already produces 0, 1 or 2; for
            // example, the standard button passes 1 unchanged.
            mmkv.h(RangesKt.coerceIn(margin, 0, 2), "line_height");
        }
    }
}
