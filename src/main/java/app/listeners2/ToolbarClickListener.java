/*
 * A third numbered click dispatcher with the same shape, casting the stored target in each case.
 * It handles back navigation on the article and recent-publications screens, composes a feedback
 * email prefilled with device and app details, and selects theme 1 in the reader settings. It can
 * also show a year menu anchored to the ranking title, or open the home notice link in the in-app
 * browser.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.ui.binding.TabPagerBinding;
import app.read.settings.ReadThemeSettingsDialog;

import runtime.NullChecks;

import l3.MultiTaskHandler;
import androidx.appcompat.view.SupportMenuInflater;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.data.BasicInfo;
import me.soltatia.bunko.data.Notice;
import me.soltatia.bunko.other.feedback.FeedbackActivity;
import me.soltatia.bunko.ui.BrowserActivity;
import me.soltatia.bunko.ui.RankingActivity;
import me.soltatia.bunko.ui.RecentPublicActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select the explicit cases; any other value handles the home notice link.
     */
    public final int actionId;
    public final Object target;

    // actionId selects which screen's click handler runs.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupMenu popupMenu;
        switch (this.actionId) {
            case 0:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                NullChecks.checkParameter(articleDetailActivity, "this$0");
                articleDetailActivity.onBackPressed();
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                NullChecks.checkParameter(feedbackActivity, "this$0");
                // The run of line breaks leaves blank room above a separator for the user's
                // message; below it follow the OS release and SDK level, the app version name and
                // code, then brand and model.
                StringBuilder d = android.support.v4.media.a_2.d("<br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/>------------<br/>OS Version: Android ");
                String str = Build.VERSION.RELEASE;
                NullChecks.checkExpression(str, "RELEASE");
                StringBuilder sb = d.append(str).append("  ").append(String.valueOf(Build.VERSION.SDK_INT)).append("<br/>App Version: ").append(app.util.AppVersion.versionName()).append("  ").append(app.util.AppVersion.versionCode()).append("<br/>Device Model: ");
                String str2 = Build.BRAND;
                NullChecks.checkExpression(str2, "BRAND");
                StringBuilder sb2 = sb.append(str2).append("  ");
                String str3 = Build.MODEL;
                NullChecks.checkExpression(str3, "MODEL");
                // The whole body is URL-encoded as one query value, so its <br/> tags and spaces
                // survive inside the mailto URI.
                Uri parse = Uri.parse("mailto:support@mail.example?body=" + Uri.encode(sb2.append(str3).toString()));
                try {
                    feedbackActivity.startActivity(new Intent("android.intent.action.SENDTO", parse));
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            case 2:
                ReadThemeSettingsDialog readThemeSettingsDialog = (ReadThemeSettingsDialog) this.target;
                NullChecks.checkParameter(readThemeSettingsDialog, "this$0");
                readThemeSettingsDialog.selectTheme(1);
                return;
            case 3:
                RankingActivity rankingActivity = (RankingActivity) this.target;
                NullChecks.checkParameter(rankingActivity, "this$0");
                TabPagerBinding tabPagerBinding = rankingActivity.binding;
                // throwUninitialized reports the missing binding, and the throw null after it
                // makes sure this branch never goes on with a null binding.
                if (tabPagerBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = tabPagerBinding.title;
                // Anchored to the title text view with gravity 0, which is Gravity.NO_GRAVITY.
                popupMenu = new PopupMenu(rankingActivity, textView, 0);
                new SupportMenuInflater(rankingActivity).inflate(R.menu.menu_ranking_year, popupMenu.getMenu());
                // Menu item clicks go to a handler built with 3 and the ranking activity; the
                // lambda always returns true, marking each click as consumed.
                MultiTaskHandler yearHandler = new MultiTaskHandler(3, rankingActivity);
                popupMenu.setOnMenuItemClickListener(item -> {
                    yearHandler.onMenuItemClick(item);
                    return true;
                });
                // Shows the popup unless already showing; an anchor view is required.
                popupMenu.show();
                return;
            case 4:
                RecentPublicActivity recentPublicActivity = (RecentPublicActivity) this.target;
                NullChecks.checkParameter(recentPublicActivity, "this$0");
                recentPublicActivity.onBackPressed();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                NullChecks.checkParameter(homeFragment, "this$0");
                // Each step toward the link is null-checked, so without loaded basic info, a
                // notice or a link, the click does nothing.
                BasicInfo basicInfo = ((HomeViewModel) homeFragment.viewModel.getValue()).basicInfo;
                if (basicInfo != null) {
                    Notice notice = basicInfo.getNotice();
                    if (notice != null) {
                        String link = notice.getLink();
                        if (link != null) {
                            BrowserActivity.Launcher.start(homeFragment.O(), link);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Stores both values without checks; the target's type is tested only by the cast on click.
     */
    public ToolbarClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
