/*
 * Shows the ranking as tabs in a ViewPager2. onCreate parses MMKV "ranking_date" into
 * currentYearMonth and starts selectedYear at its year. reload() attaches a fresh
 * TabLayoutMediator. RankingPagerAdapter sets how many tabs there are and makes a RankingFragment
 * for each, asking period() for that tab's query. period() and getItemCount() use the same rule,
 * so tab positions and periods line up.
 */
package me.soltatia.bunko.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.batch.BatchTaskHolder;
import app.listeners2.DispatchClickListener;
import app.listeners2.ToolbarClickListener;
import app.reader.RankingFragment;
import app.ui.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import me.soltatia.bunko.R;

/**
 * The site's access ranking, one tab a month. The latest period the site has ranked is MMKV
 * "ranking_date" ("year,month", month 13 for a whole year): in that year the tabs count back from
 * its month; any other year has the whole year first, then December back to January.
 */
public final class RankingActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public TabPagerBinding binding;
    /** The latest ranked period: year, then month. */
    public List<Integer> currentYearMonth;
    /**
     * The year whose tabs are shown. It starts at the latest ranked year.
     */
    public int selectedYear;
    /**
     * Kept so reload() can detach it before attaching a new one.
     */
    public TabLayoutMediator mediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_ranking, null, false);
        binding = new TabPagerBinding(root, root.findViewById(R.id.back), root.findViewById(R.id.pager), root.findViewById(R.id.tabs),
                root.findViewById(R.id.year_selector));
        setContentView(root);
        MMKV mmkv = MMKV.defaultMMKV();
        // The default applies both when the key is missing and when there is no store; an empty
        // stored string falls back to it as well.
        String rankingDate = mmkv != null ? mmkv.decodeString("ranking_date", "2021,13") : null;
        if (rankingDate == null || rankingDate.isEmpty()) {
            rankingDate = "2021,13";
        }
        currentYearMonth = new ArrayList<>();
        // For example, "2021,13" becomes [2021, 13]. Parts are trimmed, so "2021, 5" works; a part
        // that is not a number throws NumberFormatException, and at least two parts are needed by
        // the code that reads index 1.
        for (String part : rankingDate.split(",")) {
            currentYearMonth.add(Integer.parseInt(part.trim()));
        }
        selectedYear = currentYearMonth.get(0);
        binding.title.setText(selectedYear + "年");
        binding.icon.setOnClickListener(new DispatchClickListener(this, 6));
        binding.title.setOnClickListener(new ToolbarClickListener(3, this));
        // The adapter is made once here, so its year is the selectedYear at this point.
        binding.pager.setAdapter(new RankingPagerAdapter(this));
        reload();
    }

    /** Builds the tabs of the selected year again and shows the first. */
    public final void reload() {
        // The old mediator is detached first so that only one mediator is attached to the tabs and
        // pager.
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(binding.tabs, binding.pager, new BatchTaskHolder(0, this));
        mediator.attach();
        // Jumps to the first tab without the scrolling animation.
        binding.pager.setCurrentItem(0, false);
    }

    /** The ranking period of a tab: "YYYY_MM" for a month, "YYYY" for the whole year. */
    public final String period(int position) {
        int month;
        // For example, with latest "2021,5" and 2021 selected, position 0 gives 2021_05 and
        // position 4 gives 2021_01.
        if (selectedYear == currentYearMonth.get(0) && currentYearMonth.get(1) < 13) {
            month = currentYearMonth.get(1) - position;
        } else if (position == 0) {
            return String.valueOf(selectedYear);
        } else {
            month = 13 - position;
        }
        // %02d pads the month to two digits, so 5 becomes 05.
        return String.format("%d_%02d", selectedYear, month);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }

    /** One RankingFragment a tab, for the year selected when the adapter was made. */
    public final class RankingPagerAdapter extends FragmentStateAdapter {
        public final int year;

        public RankingPagerAdapter(@NonNull FragmentActivity activity) {
            super(activity);
            this.year = selectedYear;
        }

        @Override
        public int getItemCount() {
            // In the latest year with a month below 13, there is one tab per month up to it (5 for
            // "2021,5"); otherwise there are 13 tabs: the whole year and then 12 months.
            if (year == currentYearMonth.get(0) && currentYearMonth.get(1) < 13) {
                return currentYearMonth.get(1);
            }
            return 13;
        }

        @Override
        public long getItemId(int position) {
            // For example, year 2019 at position 3 gives 201903, so ids from different years never
            // clash.
            return year * 100L + position;
        }

        @Override
        public boolean containsItem(long itemId) {
            // Reverses getItemId: 201903 / 100 gives 2019, and 201903 % 100 gives 3, which must be
            // below the tab count. Fragments are reused only if they belong to this adapter's
            // year.
            return itemId / 100 == year && itemId % 100 < getItemCount();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            RankingFragment fragment = new RankingFragment();
            Bundle args = new Bundle();
            args.putString("query", period(position));
            fragment.setArguments(args);
            return fragment;
        }
    }
}
