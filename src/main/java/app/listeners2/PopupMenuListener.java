/*
 * Handles clicks for four screens, picking the branch from the int given at construction and
 * casting the stored target to match. Type 0 opens a custom popup window with a feedback entry
 * under the article detail screen's more button. Type 1 sends the user to the app's store listing,
 * type 2 picks theme 6, and any other type shows the browser screen's overflow menu. Both popup
 * branches need the activity's binding to be set and throw otherwise.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.Dimens;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.browser.BrowserBinding;
import app.listing.DialogClickListener;
import app.read.settings.ReadThemeSettingsDialog;
import app.tasks.MultiEventHandler;
import app.ui.binding.BaseDetailBinding;

import androidx.appcompat.view.SupportMenuInflater;
import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.other.AboutActivity;
import me.soltatia.bunko.ui.BrowserActivity;

public final class PopupMenuListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PopupMenuListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = true;
        switch (this.type) {
            case 0:
                ArticleDetailActivity this$0 = (ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PopupWindow popupWindow = new PopupWindow(this$0);
                LayoutInflater layoutInflater = this$0.getLayoutInflater();
                BaseDetailBinding baseDetailBinding = this$0.binding;
                if (baseDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The layout is inflated with topBar as parent but not attached, so its layout
                // params resolve against the top bar while the popup window owns the view.
                View inflate = layoutInflater.inflate(R.layout.layout_menu_article_detail, baseDetailBinding.topBar, false);
                ((TextView) inflate.findViewById(R.id.feedback)).setOnClickListener(new DialogClickListener(1, this$0, popupWindow));
                // Focusable plus outside-touchable lets a tap outside close the window, and the
                // elevation is 12 dp converted to pixels with rounding.
                popupWindow.setBackgroundDrawable(null);
                popupWindow.setFocusable(true);
                popupWindow.setElevation(Dimens.dpToPxRounded(this$0, 12.0f));
                popupWindow.setContentView(inflate);
                popupWindow.setOutsideTouchable(true);
                BaseDetailBinding baseDetailBinding2 = this$0.binding;
                if (baseDetailBinding2 != null) {
                    // Dropped under moreButton, shifted 120 dp left and 12 dp down. This throws if
                    // binding is still unset.
                    popupWindow.showAsDropDown(baseDetailBinding2.moreButton, -Dimens.dpToPxTruncated(this$0, 120.0f), Dimens.dpToPxTruncated(this$0, 12.0f), 80);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                AboutActivity this$02 = (AboutActivity) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                try {
                    // The market URI is pinned to one store package via setPackage. If that app is
                    // missing, startActivity throws and the catch turns the click into a no-op.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=me.soltatia.bunko"));
                    intent.setPackage("com.android.vending");
                    intent.addFlags(268435456);
                    this$02.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                ReadThemeSettingsDialog this$03 = (ReadThemeSettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.selectTheme(6);
                return;
            default:
                BrowserActivity this$04 = (BrowserActivity) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                BrowserBinding activityBrowserBinding = this$04.binding;
                if (activityBrowserBinding != null) {
                    // Anchored to menuButton with gravity 80. Unlike the year menu elsewhere, a
                    // new menu and handler are built on every click instead of being cached.
                    PopupMenu popupMenu = new PopupMenu(this$04, activityBrowserBinding.menuButton, 80);
                    new SupportMenuInflater(this$04).inflate(R.menu.menu_browser, popupMenu.getMenu());
                    // MultiEventHandler type 5, created with the activity, handles the chosen
                    // item.
                    MultiEventHandler menuHandler = new MultiEventHandler(5, this$04);
                    // Always returns true, so every item click counts as consumed.
                    popupMenu.setOnMenuItemClickListener(item -> {
                        menuHandler.onMenuItemClick(item);
                        return true;
                    });
                    // A menu that is already showing is left as it is. A missing anchor view throws
                    // IllegalStateException.
                    popupMenu.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
