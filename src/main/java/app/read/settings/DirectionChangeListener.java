/*
 * Switches the reading direction when the radio selection changes, then rebuilds the reader page
 * in the host ReadActivity. The direction is set on the web view before the page HTML is built
 * from it. The current progression is kept in pendingProgression across the reload, and the choice
 * is passed to AppSettings.mmkv. Nothing happens unless g() returns a ReadActivity.
 */
package app.read.settings;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import app.media.ResourcesKt;

import com.tencent.mmkv.MMKV;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.ReadActivity;

import app.reader.AppSettings;

import app.reader.ReadingDirection;

public final class DirectionChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final ReadTextSettingsDialog fragment;

    public DirectionChangeListener(ReadTextSettingsDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ReadTextSettingsDialog this_ = fragment;
        ReadingDirection mode;
        ReadActivity activity;
        ReadActivity activity_ = null;
        // Only the horizontal button gives LTR; any other checked id gives RTL.
        if (checkedId == R.id.direction_horizontal) {
            FragmentActivity host = this_.g();
            if (host instanceof ReadActivity) {
                activity_ = (ReadActivity) host;
            }
            final ReadActivity reader = activity_;
            if (reader == null) return;
            mode = ReadingDirection.LTR;
            activity = reader;
        } else {
            FragmentActivity host_ = this_.g();
            if (host_ instanceof ReadActivity) {
                activity_ = (ReadActivity) host_;
            }
            final ReadActivity reader_ = activity_;
            if (reader_ == null) return;
            mode = ReadingDirection.RTL;
            activity = reader_;
        }

        ReadingDirection mode_ = mode;
        ReadActivity reader = activity;

        reader.reloadRequested = true;
        reader.contentLoaded = false;
        // The background drawable is looked up by name from the current skin, so skin 3 gives
        // "read_bg_3". Passing 0 to the overlay clears its background.
        reader.getBinding().root.setBackgroundResource(
                ResourcesKt.drawableByName(reader, "read_bg_" + AppSettings.currentSkin())
        );
        reader.getBinding().overlay.setBackgroundResource(0);

        // Save progression before load
        reader.pendingProgression = reader.getBinding().webView.getProgression();

        // This must come before buildHtml, which is fed the direction read back from the web view.
        reader.getBinding().webView.setReadingDirection(mode_);

        reader.getBinding().webView.loadDataWithBaseURL(
                reader.getResourceUrl(),
                reader.getViewModel().buildHtml(
                        reader.getBinding().webView.getReadingDirection(),
                        reader.getBinding().webView.getScrollMode()
                ),
                null, null, null
        );

        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            // RTL is passed as 0 and LTR as 1; the call is skipped when mmkv is null.
            mmkv.h(mode_ == ReadingDirection.RTL ? 0 : 1, "read_direction");
        }
    }
}
