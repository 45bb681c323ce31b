/*
 * Holds a pager screen's icon, title, TabLayout and ViewPager2, all passed in through the
 * constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public TabPagerBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull ViewPager2 pager,
            @NonNull TabLayout tabs,
            @NonNull TextView title) {
        // Final fields may be declared after the constructor; Java still requires each to be
        // assigned exactly once here.
        this.icon = icon;
        this.pager = pager;
        this.tabs = tabs;
        this.title = title;
    }

    /**
     * Declared below the constructor but fixed once it returns, like the other three fields.
     */
    public final AppCompatImageView icon;

    public final ViewPager2 pager;

    public final TabLayout tabs;

    public final TextView title;
}
