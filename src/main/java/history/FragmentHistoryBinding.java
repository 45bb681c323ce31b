/*
 * Inflates fragment_history and looks up its four required children, failing at once if any is
 * missing, so callers always get non-null views through the final fields.
 */
package history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import me.soltatia.bunko.R;

/**
 * View binding of fragment_history: the tabs, the shelf menu button, the clear-history button and
 * the pager that holds the shelf and the reading history.
 */
public final class FragmentHistoryBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final AppCompatImageView more;
    public final AppCompatImageView deleteAll;
    public final ViewPager2 viewPager;

    public FragmentHistoryBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
            @NonNull AppCompatImageView more, @NonNull AppCompatImageView deleteAll,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.more = more;
        this.deleteAll = deleteAll;
        this.viewPager = viewPager;
    }

    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent supplies layout parameters only; the view is not attached, and the fragment that
        // returns root leaves that to the framework.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        // id always holds the view being looked up, so the exception names the first one missing:
        // if the tabs are found but the menu button is not, id is R.id.more and the message gives
        // its resource name.
        int id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
        if (tabLayout != null) {
            id = R.id.more;
            AppCompatImageView more = ViewBindings.findChildViewById(root, id);
            if (more != null) {
                id = R.id.delete_all;
                AppCompatImageView deleteAll = ViewBindings.findChildViewById(root, id);
                if (deleteAll != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
                    if (viewPager != null) {
                        // The layout's root has to be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new FragmentHistoryBinding((LinearLayout) root, tabLayout, more, deleteAll, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
