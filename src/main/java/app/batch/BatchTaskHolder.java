/*
 * One callback object is both a tab-title strategy for RankingActivity's TabLayoutMediator and an
 * androidx Observer, with id choosing what onChanged does. For id 3 it turns a list of ReadRecord
 * into seven daily durations for the last week and hands them to MeFragment's curve chart. Any
 * other id shows or hides RecentPublicActivity's error view from a Boolean. target is cast in each
 * branch, so its type must match the method and id used.
 */
package app.batch;

import android.view.View;

import androidx.lifecycle.Observer;

import app.listeners.MeFragment;
import app.library.model.ReadRecord;
import app.media.ResourcesKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import me.soltatia.bunko.ui.RankingActivity;
import me.soltatia.bunko.ui.RecentPublicActivity;
import me.soltatia.bunko.widgets.CurveChartView;

public final class BatchTaskHolder implements Observer, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the onChanged branch: 3 for the chart update, any other value for the error view;
     * onConfigureTab ignores it.
     */
    public final int id;
    /**
     * The screen this callback acts on; its required type depends on which method is called and on
     * id.
     */
    public final Object target;

    public BatchTaskHolder(int i, Object obj) {
        this.target = obj;
        this.id = i;
    }

    /**
     * Names tab i. In the current year (currentYearMonth holds the year at 0 and the month at 1)
     * tabs count back from the current month, so in May tab 0 is 5月 and tab 4 is 1月. Otherwise tab
     * 0 is 通年 and tab i is 13 - i, so tab 1 is 12月 and tab 12 is 1月.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        RankingActivity rankingActivity = (RankingActivity) this.target;
        String title;
        if (rankingActivity.selectedYear == ((Number) rankingActivity.currentYearMonth.get(0)).intValue()
                && ((Number) rankingActivity.currentYearMonth.get(1)).intValue() < 13) {
            // Subtraction runs before concatenation, left to right, so month 5 and i 2 give "3月".
            title = ((Number) rankingActivity.currentYearMonth.get(1)).intValue() - i + "月";
        } else if (i == 0) {
            title = "通年";
        } else {
            title = 13 - i + "月";
        }
        // Set the tab's text and refresh its view
        tab.setText(title);
    }

    @Override
    public final void onChanged(Object obj) {
        // The id selects which observer this instance stands for
        switch (this.id) {
            case 3: {
                MeFragment meFragment = (MeFragment) this.target;
                List<ReadRecord> list = (List) obj;
                // Seven slots, oldest day at index 0 and today at 6; days with no matching record
                // stay 0, and a null or empty list leaves all zeros.
                List durations = new ArrayList<>(Arrays.asList(new Integer[]{0, 0, 0, 0, 0, 0, 0}));
                if (!(list == null || list.isEmpty())) {
                    // Dates of today and the six days before, newest first
                    Calendar calendar = Calendar.getInstance();
                    // Records count only when their date string equals one of these exact yyyyMMdd
                    // strings.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    String[] dates = new String[7];
                    dates[0] = simpleDateFormat.format(calendar.getTime());
                    // add() carries across month and year ends.
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    dates[1] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    dates[2] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    dates[3] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    dates[4] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    dates[5] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    dates[6] = simpleDateFormat.format(calendar.getTime());
                    List<String> days = ResourcesKt.listOf(dates);
                    // days is newest first while durations is oldest first, so days index k fills
                    // durations index 6 - k. A later record with the same date overwrites an
                    // earlier one, and records outside the week are ignored.
                    for (ReadRecord readRecord : list) {
                        String str = readRecord.date;
                        if (Objects.equals(str, days.get(6))) {
                            durations.set(0, readRecord.duration);
                        } else if (Objects.equals(str, days.get(5))) {
                            durations.set(1, readRecord.duration);
                        } else if (Objects.equals(str, days.get(4))) {
                            durations.set(2, readRecord.duration);
                        } else if (Objects.equals(str, days.get(3))) {
                            durations.set(3, readRecord.duration);
                        } else if (Objects.equals(str, days.get(2))) {
                            durations.set(4, readRecord.duration);
                        } else if (Objects.equals(str, days.get(1))) {
                            durations.set(5, readRecord.duration);
                        } else if (Objects.equals(str, days.get(0))) {
                            durations.set(6, readRecord.duration);
                        }
                    }
                }
                // The chart reads durations when it draws; postInvalidate schedules that redraw on
                // the UI thread.
                CurveChartView curveChartView = meFragment.binding.curveChart;
                curveChartView.durations = durations;
                curveChartView.postInvalidate();
                return;
            }
            // obj must be a non-null Boolean: true shows the error view, false sets it GONE so it
            // takes no layout space.
            default: {
                RecentPublicActivity recentPublicActivity = (RecentPublicActivity) this.target;
                Boolean bool = (Boolean) obj;
                recentPublicActivity.binding.errorView.root.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
