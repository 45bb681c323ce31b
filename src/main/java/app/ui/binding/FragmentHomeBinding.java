/*
 * Holds the home tab's views as public final fields so the fragment can reach them without more
 * lookups; the constructor finds nothing itself and only stores what the caller passes. Several
 * fields (holder, latestList, rankingList, nativeAdLayout) are bindings of included layouts rather
 * than views, so their views are reached through those bindings' own fields. Nothing here changes
 * after construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.LayoutHomeNativeAdBinding;

/**
 * View binding of fragment_home, built by HomeFragment once it has found every view. holder is the
 * loading placeholder that showContent takes out of root; cardView is the top bar (top_bar) that
 * the scroll listener raises.
 */
public final class FragmentHomeBinding {
    public final RelativeLayout root;

    public final ConstraintLayout body;

    public final BookshelfDetailItemBinding holder;

    /**
     * latestList and rankingList are two separate instances of the same binding type; their more
     * links, latestMore and rankingMore, are plain text views held beside them.
     */
    public final BookGridItemBinding latestList;

    public final AppCompatTextView latestMore;

    public final LayoutHomeNativeAdBinding nativeAdLayout;

    public final TextView noticeText;

    public final BookGridItemBinding rankingList;

    public final AppCompatTextView rankingMore;

    public final SwipeRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    public final AppCompatTextView searchBar;

    public final LinearLayout cardView;

    public FragmentHomeBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout body,
            @NonNull BookshelfDetailItemBinding holder, @NonNull BookGridItemBinding latestList,
            @NonNull AppCompatTextView latestMore, @NonNull LayoutHomeNativeAdBinding nativeAdLayout,
            @NonNull TextView noticeText, @NonNull BookGridItemBinding rankingList,
            @NonNull AppCompatTextView rankingMore, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView searchBar,
            @NonNull LinearLayout cardView) {
        this.root = root;
        this.body = body;
        this.holder = holder;
        this.latestList = latestList;
        this.latestMore = latestMore;
        this.nativeAdLayout = nativeAdLayout;
        this.noticeText = noticeText;
        this.rankingList = rankingList;
        this.rankingMore = rankingMore;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.searchBar = searchBar;
        this.cardView = cardView;
    }
}
