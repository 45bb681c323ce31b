/*
 * Radio-group handler for two owners, picked by type. Type 0 treats owner as BookShelfFragment,
 * turns the checked sort button into a sortMethod value and persists it. Any other type treats
 * owner as ReadTextSettingsDialog and switches the hosting ReadActivity between scroll and
 * non-scroll reading. The scroll path marks the activity for reload, resets its backgrounds, saves
 * the reading position, changes the web view's mode, reloads rebuilt HTML and stores the choice
 * last.
 */
package app.bookshelf;

import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.fragment.app.q_2;
import androidx.fragment.app.FragmentActivity;

import app.media.ResourcesKt;
import app.reader.AppSettings;
import app.read.settings.ReadTextSettingsDialog;
import app.reader.ReadViewModel;
import app.ui.binding.ReadActivityBinding;

import ba.i_2;

import com.tencent.mmkv.MMKV;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.ReadActivity;

public final class SortAndScrollModeListener implements RadioGroup.OnCheckedChangeListener {
    public final androidx.fragment.app.Fragment owner;
    public final int type;

    public SortAndScrollModeListener(int type, androidx.fragment.app.Fragment owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        boolean z;
        MMKV mmkv;
        // Starts at 1 so the sort_by_addition case needs no assignment; the other cases overwrite
        // it.
        int sortMode = 1;
        switch (this.type) {
            case 0:
                BookShelfFragment bookShelfFragment = (BookShelfFragment) this.owner;
                i_2.e(bookShelfFragment, "this$0");
                // Mapping: addition is 1, recent read is 0, title is 2; the stored value equals
                // the one given to sortMethod in every case.
                switch (checkedId) {
                    case R.id.sort_by_addition:
                        // The view model is updated before MMKV is fetched, so a null MMKV still
                        // changes the sort but skips saving it.
                        bookShelfFragment.getViewModel().sortMethod.setValue(1);
                        mmkv = MMKV.f();
                        if (mmkv == null) {
                            return;
                        }
                        break;
                    case R.id.sort_by_recent_read:
                        bookShelfFragment.getViewModel().sortMethod.setValue(0);
                        MMKV f2 = MMKV.f();
                        if (f2 == null) {
                            return;
                        }
                        mmkv = f2;
                        sortMode = 0;
                        break;
                    case R.id.sort_by_title:
                        bookShelfFragment.getViewModel().sortMethod.setValue(2);
                        mmkv = MMKV.f();
                        if (mmkv == null) {
                            return;
                        }
                        sortMode = 2;
                        break;
                    default:
                        // An unknown button ID changes nothing.
                        return;
                }
                mmkv.h(sortMode, "shelf_sort");
                return;
            default:
                ReadTextSettingsDialog readTextSettingsDialog = (ReadTextSettingsDialog) this.owner;
                i_2.e(readTextSettingsDialog, "this$0");
                FragmentActivity host = readTextSettingsDialog.g();
                ReadActivity readActivity;
                // Only R.id.scroll_mode turns scrolling on, and any other checked ID turns it off.
                // Both branches need the host to be a ReadActivity; otherwise the handler returns
                // before touching anything.
                if (checkedId == R.id.scroll_mode) {
                    readActivity = null;
                    if (host instanceof ReadActivity) {
                        readActivity = (ReadActivity) host;
                    }
                    if (readActivity != null) {
                        z = true;
                    } else {
                        return;
                    }
                } else {
                    readActivity = null;
                    if (host instanceof ReadActivity) {
                        readActivity = (ReadActivity) host;
                    }
                    if (readActivity != null) {
                        z = false;
                    } else {
                        return;
                    }
                }
                readActivity.reloadRequested = true;
                readActivity.contentLoaded = false;
                ReadActivityBinding binding = readActivity.binding;
                // A null binding here, or a null resourceUrl below, ends in a throw rather than a
                // silent return.
                if (binding == null) {
                    i_2.i("binding");
                    throw null;
                }
                // The background drawable is looked up by name from the current skin; for example,
                // a skin value night would give read_bg_night.
                binding.root.setBackgroundResource(ResourcesKt.drawableByName(readActivity, "read_bg_" + AppSettings.currentSkin()));
                ReadActivityBinding binding2 = readActivity.binding;
                if (binding2 == null) {
                    i_2.i("binding");
                    throw null;
                }
                // Resource 0 clears the overlay background.
                binding2.overlay.setBackgroundResource(0);
                ReadActivityBinding binding3 = readActivity.binding;
                if (binding3 == null) {
                    i_2.i("binding");
                    throw null;
                }
                // The position is read before updateScrollMode and loadDataWithBaseURL run, so it
                // reflects the old mode's page.
                readActivity.pendingProgression = binding3.webView.getProgression();
                ReadActivityBinding binding4 = readActivity.binding;
                if (binding4 == null) {
                    i_2.i("binding");
                    throw null;
                }
                binding4.webView.updateScrollMode(z);
                ReadActivityBinding binding5 = readActivity.binding;
                if (binding5 == null) {
                    i_2.i("binding");
                    throw null;
                }
                WebView webView = binding5.webView;
                String str = readActivity.resourceUrl;
                if (str == null) {
                    i_2.i("resourceUrl");
                    throw null;
                }
                ReadViewModel viewModel = readActivity.getViewModel();
                ReadActivityBinding binding6 = readActivity.binding;
                if (binding6 == null) {
                    i_2.i("binding");
                    throw null;
                }
                // The HTML is rebuilt for the current reading direction and the new mode, and
                // resourceUrl is the base URL, so relative paths in it resolve against it.
                webView.loadDataWithBaseURL(str, viewModel.buildHtml(binding6.webView.getReadingDirection(), z), null, null, null);
                // The preference is written last and only when AppSettings.mmkv exists. The
                // on-screen switch happens either way.
                MMKV store = AppSettings.mmkv;
                if (store != null) {
                    store.i("scroll_mode", z);
                    return;
                }
                return;
        }
    }
}
