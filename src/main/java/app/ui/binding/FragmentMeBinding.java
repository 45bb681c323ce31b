/*
 * Holds the views of the me tab as public final fields, set once by the constructor in parameter
 * order; it looks nothing up itself. The four favorite-author slots are item bindings, each with
 * its own root and text views, while favoriteAuthor and favoriteAuthorGroup are separate plain
 * layouts.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.items.FavoriteAuthorItemBinding;

import me.soltatia.bunko.widgets.CurveChartView;

/**
 * View binding of fragment_me, built by MeFragment once it has found every view.
 */
public final class FragmentMeBinding {
    public final ScrollView root;

    public final CurveChartView curveChart;

    public final TextView curMode;

    public final LinearLayout darkMode;

    public final LinearLayout favoriteAuthor;

    /**
     * The slots are four distinct fields, not an array, so code that fills them from a list has to
     * name each field in turn.
     */
    public final FavoriteAuthorItemBinding favoriteAuthor1;

    public final FavoriteAuthorItemBinding favoriteAuthor2;

    public final FavoriteAuthorItemBinding favoriteAuthor3;

    public final FavoriteAuthorItemBinding favoriteAuthor4;

    public final LinearLayout favoriteAuthorGroup;

    public final TextView rate;

    public final TextView settings;

    public final TextView shareTv;

    /**
     * Several parameters share a type (TextView, LinearLayout, the slot binding), so swapping two
     * of them still compiles; the caller must keep the order listed here.
     */
    public FragmentMeBinding(@NonNull ScrollView root, @NonNull CurveChartView curveChart,
            @NonNull TextView curMode, @NonNull LinearLayout darkMode,
            @NonNull LinearLayout favoriteAuthor, @NonNull FavoriteAuthorItemBinding favoriteAuthor1,
            @NonNull FavoriteAuthorItemBinding favoriteAuthor2,
            @NonNull FavoriteAuthorItemBinding favoriteAuthor3,
            @NonNull FavoriteAuthorItemBinding favoriteAuthor4,
            @NonNull LinearLayout favoriteAuthorGroup, @NonNull TextView rate,
            @NonNull TextView settings, @NonNull TextView shareTv) {
        this.root = root;
        this.curveChart = curveChart;
        this.curMode = curMode;
        this.darkMode = darkMode;
        this.favoriteAuthor = favoriteAuthor;
        this.favoriteAuthor1 = favoriteAuthor1;
        this.favoriteAuthor2 = favoriteAuthor2;
        this.favoriteAuthor3 = favoriteAuthor3;
        this.favoriteAuthor4 = favoriteAuthor4;
        this.favoriteAuthorGroup = favoriteAuthorGroup;
        this.rate = rate;
        this.settings = settings;
        this.shareTv = shareTv;
    }
}
