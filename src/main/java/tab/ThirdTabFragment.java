/*
 * Builds the library tab from a TabLayout and a ViewPager2 that pages between four fragments.
 * TITLES alone sets the page count and the tab labels, and createFragment maps each position to
 * its fragment, so the two must change together. TabLayoutMediator keeps the selected tab and the
 * current page in step.
 */
package tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.reader.AuthorListFragment;
import app.reader.CategoryIndexFragment;
import app.reader.KanaIndexFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import me.soltatia.bunko.R;

/**
 * The library tab: works by kana, authors by kana row, and the NDC classes, general and
 * children's, one page each.
 */
public final class ThirdTabFragment extends Fragment {
    private static final int[] TITLES = {R.string.title_works, R.string.title_authors, R.string.title_categories, R.string.title_children};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third_tab, container, false);
        TabLayout tabs = view.findViewById(R.id.tabs);
        ViewPager2 pager = view.findViewById(R.id.pager);
        // The adapter is built from this fragment, so the pages live in its child fragment manager
        // and follow its lifecycle.
        pager.setAdapter(new LibraryPagerAdapter(this));
        // attach labels the tab at position p with TITLES[p]; the pager's adapter must already be
        // set, or attach throws, which is why the line above comes first.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(TITLES[position])).attach();
        return view;
    }

    /** The four pages of the library tab. */
    public static final class LibraryPagerAdapter extends FragmentStateAdapter {
        public LibraryPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return TITLES.length;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new KanaIndexFragment();
                case 1:
                    return new AuthorListFragment();
                case 2:
                    return CategoryIndexFragment.Factory.newInstance(false);
                default:
                    // Position 3, and any other, gets the children's index; the flag passed to
                    // newInstance is the only difference from position 2.
                    return CategoryIndexFragment.Factory.newInstance(true);
            }
        }
    }
}
