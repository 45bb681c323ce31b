/*
 * Handles changes to the horizontal-margin radio group in ReadTextSettingsDialog. Each of three
 * button ids maps to level 0, 1 or 2. The level is first handed to the dialog's
 * setHorizontalMargins. Only when the dialog's host activity is a ReadActivity is it then applied
 * to that activity's readView and passed, with the key horizontal_margins, to the shared
 * AppSettings.mmkv instance.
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

public final class HorizontalMarginListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The dialog whose setter receives each new level and whose host activity decides whether the
     * view is updated.
     */
    public final ReadTextSettingsDialog dialog;

    public HorizontalMarginListener(ReadTextSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ReadTextSettingsDialog owner = this.dialog;

        int margin = 0;
        ReadActivity activity = null;

        // The dialog setter runs before the host check. With a host that is not a ReadActivity,
        // the dialog changes but the reader view and stored value do not. An id outside the three
        // buttons returns with nothing done.
        switch (checkedId) {
            case R.id.horizontal_margin_small:
                owner.setHorizontalMargins(0);
                FragmentActivity host = owner.getActivity();
                if (host instanceof ReadActivity) {
                    activity = (ReadActivity) host;
                }
                if (activity != null) {
                    margin = 0;
                } else return;
                break;
            case R.id.horizontal_margin_standard:
                margin = 1;
                owner.setHorizontalMargins(1);
                host = owner.getActivity();
                if (host instanceof ReadActivity) {
                    activity = (ReadActivity) host;
                }
                if (activity == null) return;
                break;
            case R.id.horizontal_margin_big:
                owner.setHorizontalMargins(2);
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
        rdBinding.readView.updateHorizontalMargins(margin);
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            // coerceIn holds the level within 0..2. Every case already yields 0, 1 or 2, so the
            // big button, for example, passes 2 through unchanged.
            mmkv.h(RangesKt.coerceIn(margin, 0, 2), "horizontal_margins");
        }
    }

}
