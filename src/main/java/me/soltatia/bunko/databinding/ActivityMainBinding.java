/*
 * Inflates activity_main and finds the pager and the bottom bar. If one is missing, it fails with
 * the resource name of the first one not found.
 */
package me.soltatia.bunko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.soltatia.bunko.R;

/**
 * View binding of activity_main: the tab pager above the bottom navigation bar.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;

    public final ViewPager2 viewPager;

    public final BottomNavigationView navView;

    public ActivityMainBinding(@NonNull LinearLayout root, @NonNull ViewPager2 viewPager,
            @NonNull BottomNavigationView navView) {
        this.root = root;
        this.viewPager = viewPager;
        this.navView = navView;
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the activity attaches root with setContentView.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id is advanced before each lookup, so if the pager is found but nav_view is not, the
        // message names R.id.nav_view.
        int id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
        if (viewPager != null) {
            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(root, id);
            if (navView != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new ActivityMainBinding((LinearLayout) root, viewPager, navView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
