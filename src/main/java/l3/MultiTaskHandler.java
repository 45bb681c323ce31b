/*
 * Handles a year choice from a popup menu for one of two screens, with kind deciding which screen.
 * The clicked item's id is mapped to a year through a switch, and that year is compared with the
 * screen's current year. On the ranking screen a change retitles the screen, gives the pager a
 * fresh adapter and reloads. On the recent-public screen a change resets the view model's year and
 * page, empties its list and starts loading again.
 */
package l3;

import android.view.MenuItem;

import androidx.appcompat.widget.z0_2;

import java.util.ArrayList;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.RankingActivity;
import me.soltatia.bunko.ui.RecentPublicActivity;

import app.reader.RecentPublicViewModel;

/**
 * The meaning of target depends on kind. For onMenuItemClick(), 3 means a RankingActivity and any
 * other value means a RecentPublicActivity. A mismatched pair fails with ClassCastException.
 */
public final class MultiTaskHandler implements z0_2.a_2 {
    /**
     * Screen instance whose fields are read and written on each click; kind decides which type it
     * is cast to.
     */
    public final Object target;
    /**
     * Selects the branch in onMenuItemClick(); it is compared only against 3.
     */
    public final int kind;

    /**
     * Arguments are kind first, then the screen object; nothing is checked here, so a mismatched
     * pair only fails on the first click.
     */
    public MultiTaskHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 3: {
                RankingActivity activity = (RankingActivity) this.target;
                // Read before selectedYear is overwritten below, so the change test can compare
                // the old year with the new one.
                int previousYear = activity.selectedYear;
                // Starts at 2020 so the year_2020 case can break without assigning; picking
                // year_2020 while selectedYear is 2015 leaves year at 2020, which differs, so the
                // screen reloads.
                int year = 2020;
                switch (menuItem.getItemId()) {
                    case R.id.year_2009:
                        year = 2009;
                        break;
                    case R.id.year_2010:
                        year = 2010;
                        break;
                    case R.id.year_2011:
                        year = 2011;
                        break;
                    case R.id.year_2012:
                        year = 2012;
                        break;
                    case R.id.year_2013:
                        year = 2013;
                        break;
                    case R.id.year_2014:
                        year = 2014;
                        break;
                    case R.id.year_2015:
                        year = 2015;
                        break;
                    case R.id.year_2016:
                        year = 2016;
                        break;
                    case R.id.year_2017:
                        year = 2017;
                        break;
                    case R.id.year_2018:
                        year = 2018;
                        break;
                    case R.id.year_2019:
                        year = 2019;
                        break;
                    case R.id.year_2020:
                        break;
                    case R.id.year_2021:
                        year = 2021;
                        break;
                    // Any id not listed above, including one from a different menu, is treated as
                    // 2022.
                    default:
                        year = 2022;
                        break;
                }
                // Written on every click, before the comparison, which uses the saved
                // previousYear.
                activity.selectedYear = year;
                // Re-picking the current year does nothing, not even a title update, so the pager
                // is not rebuilt and no reload happens.
                if (previousYear != year) {
                    activity.binding.title.setText(menuItem.getTitle());
                    // A new adapter instance is built from the activity's inner class, and only
                    // then is reload() called.
                    activity.binding.pager.setAdapter(activity.new RankingPagerAdapter(activity));
                    activity.reload();
                }
                return;
            }
            default: {
                RecentPublicActivity activity = (RecentPublicActivity) this.target;
                int year;
                switch (menuItem.getItemId()) {
                    case R.id.year_2001:
                        year = 2001;
                        break;
                    case R.id.year_2002:
                        year = 2002;
                        break;
                    case R.id.year_2003:
                        year = 2003;
                        break;
                    case R.id.year_2004:
                        year = 2004;
                        break;
                    case R.id.year_2005:
                        year = 2005;
                        break;
                    case R.id.year_2006:
                        year = 2006;
                        break;
                    case R.id.year_2007:
                        year = 2007;
                        break;
                    case R.id.year_2008:
                        year = 2008;
                        break;
                    case R.id.year_2009:
                        year = 2009;
                        break;
                    case R.id.year_2010:
                        year = 2010;
                        break;
                    case R.id.year_2011:
                        year = 2011;
                        break;
                    case R.id.year_2012:
                        year = 2012;
                        break;
                    case R.id.year_2013:
                        year = 2013;
                        break;
                    case R.id.year_2014:
                        year = 2014;
                        break;
                    case R.id.year_2015:
                        year = 2015;
                        break;
                    case R.id.year_2016:
                        year = 2016;
                        break;
                    case R.id.year_2017:
                        year = 2017;
                        break;
                    case R.id.year_2018:
                        year = 2018;
                        break;
                    case R.id.year_2019:
                        year = 2019;
                        break;
                    case R.id.year_2020:
                        year = 2020;
                        break;
                    case R.id.year_2021:
                        year = 2021;
                        break;
                    case R.id.year_2022:
                        year = 2022;
                        break;
                    // Unlisted ids fall to 2023 in this branch, whereas the ranking branch falls
                    // to 2022.
                    default:
                        year = 2023;
                        break;
                }
                // Unlike the ranking branch, the label is set on every click, before the change
                // test.
                activity.binding.yearText.setText(menuItem.getTitle());
                RecentPublicViewModel viewModel = activity.getViewModel();
                // The current year is held in the view model, not the activity, so the comparison
                // is made against it.
                if (viewModel.year != year) {
                    // Start over from the first page for the newly chosen year
                    viewModel.year = year;
                    viewModel.page = 0;
                    viewModel.items.setValue(new ArrayList<>());
                    // Called only after year, page and items have all been reset, so it starts
                    // with the new year in place.
                    viewModel.load();
                }
                return;
            }
        }
    }
}
