/*
 * Builds the tab's pager with two fixed pages, labels the tabs through a mediator and shows only
 * the button that belongs to the selected page. The binding is shared by the page callback and the
 * click handlers and is cleared in onDestroyView, so anything that runs later has to check it for
 * null. The shelf popup reads the stored layout type each time it opens.
 */
package history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mmkv.MMKV;

import app.bookshelf.BookShelfFragment;
import app.history.ReadingHistoryFragment;
import app.listeners2.ActionClickListener;
import app.listing.DialogClickListener;
import app.listing.ToggleClickListener;

import me.soltatia.bunko.R;

/**
 * Tab 1 of MainActivity: a pager whose pages are the shelf (BookShelfFragment, tag "f0") and the
 * reading history (ReadingHistoryFragment, tag "f1"). On the shelf page the menu button opens a
 * popup that toggles the shelf between grid and list and opens the sort sheet; on the history page
 * the delete button asks before clearing the whole history.
 */
public final class HistoryFragment extends androidx.fragment.app.q_2 {
    public FragmentHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is passed for layout parameters only; the fragment framework attaches the
        // returned root.
        FragmentHistoryBinding binding = FragmentHistoryBinding.inflate(inflater, container);
        this.binding = binding;
        // FragmentStateAdapter tags each page "f" + its item id, so the listeners find the shelf
        // as "f0" and the history as "f1" in the child fragment manager.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 yields the history page, which matches the two pages
                // that getItemCount reports.
                return position == 0 ? new BookShelfFragment() : new ReadingHistoryFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.title_bookshelf : R.string.title_history)).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This reads the field rather than the local binding, so once onDestroyView has
                // cleared it the callback changes nothing.
                FragmentHistoryBinding current = HistoryFragment.this.binding;
                if (current != null) {
                    // Exactly one of the two buttons is visible: page 0 shows the menu button and
                    // page 1 the delete button.
                    current.more.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    current.deleteAll.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
        binding.more.setOnClickListener(this::showShelfMenu);
        binding.deleteAll.setOnClickListener(new ActionClickListener(1, this));
        return binding.root;
    }

    /**
     * The layout toggle is selected while the shelf shows the grid (layout type 0); a tap flips
     * it and the shelf's layout, and the sort entry opens the sort sheet. Both close the popup.
     */
    private void showShelfMenu(View anchor) {
        View content = LayoutInflater.from(requireContext()).inflate(R.layout.layout_popup_shelf_menu, null, false);
        // The content is inflated without a parent, so the popup sizes it by WRAP_CONTENT. The
        // true flag makes the popup focusable, so it takes key input such as back.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View toggle = content.findViewById(R.id.layout_toggle);
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing store or a missing key counts as type 0, so the toggle starts selected; a
        // stored 1 leaves it unselected.
        toggle.setSelected((mmkv != null ? mmkv.decodeInt("shelf_layout_type", 0) : 0) == 0);
        toggle.setOnClickListener(new ToggleClickListener(1, this, popup));
        content.findViewById(R.id.sort).setOnClickListener(new DialogClickListener(2, this, popup));
        popup.showAsDropDown(anchor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be collected while the fragment lives on,
        // and the page callback checks for this null.
        binding = null;
    }
}
