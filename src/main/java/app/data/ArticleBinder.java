/*
 * Gathers four unrelated UI callbacks into one class that shares a single untyped target. Window
 * insets expect a ReadActivityBinding, LiveData changes an ArticleDetailActivity, pull to refresh
 * a HomeFragment and bottom navigation a MainActivity. Each callback casts target on entry, so an
 * instance works only for the callback that matches the object it was built with; any other
 * callback fails with a ClassCastException. The largest path, onChanged, turns a UiState into view
 * visibility on the article detail screen. On success it fills in text, colors, the cover and
 * classification labels, or asks the view model to look the classification up when ndc is null or
 * fails the prefix check.
 */
package app.data;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners2.ArticleDetailViewModel;
import app.listeners2.FetchLocalNdcBlock;
import app.media.CoroutineBuildersKt;
import app.media.ResourcesKt;
import app.ui.binding.BaseDetailBinding;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.ui.binding.ReadActivityBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.navigation.NavigationBarView;

import me.soltatia.bunko.MainActivity;
import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import app.state.UiState;

import kotlin.text.StringsKt;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class ArticleBinder implements Observer, OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener {
    /**
     * Set only by the constructor and never type-checked there, so a wrong type shows up only when
     * a callback runs.
     */
    public final Object target;

    /**
     * Sets the bottom bar's bottom padding to the bottom system window inset and keeps its start,
     * top and end padding, so the bar sits above the system navigation area. The insets are
     * returned as received rather than consumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ReadActivityBinding thisApply = (ReadActivityBinding) this.target;
        Intrinsics.checkNotNullParameter(thisApply, "$this_apply");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        View bottomBar = thisApply.bottomBar;
        Intrinsics.checkNotNullExpressionValue(bottomBar, "bottomBar");
        int bottomInset = windowInsetsCompat.getSystemWindowInsets().bottom;
        // Assigns the inset rather than adding it, so repeated inset passes do not stack padding;
        // any bottom padding from the layout is overwritten.
        bottomBar.setPaddingRelative(bottomBar.getPaddingStart(), bottomBar.getPaddingTop(), bottomBar.getPaddingEnd(), bottomInset);
        return windowInsetsCompat;
    }

    /**
     * Each UiState shows a different mix of four views: Error shows only the loading layout,
     * Loading only the native ad layout, and Success the body and bottom bar. A value of any other
     * type changes nothing. Every read of activity.binding throws an uninitialized-property
     * exception if the binding was never set, so this observer must receive values only after the
     * activity has assigned it.
     */
    @Override
    public final void onChanged(Object obj) {
        ArticleDetailActivity activity = (ArticleDetailActivity) this.target;
        UiState uiState = (UiState) obj;
        Intrinsics.checkNotNullParameter(activity, "");
        // Error hides the body and bottom bar so no partial article shows, leaving the loading
        // layout as the only visible one.
        if (uiState instanceof UiState.Error) {
            BaseDetailBinding baseDetailBinding = activity.binding;
            if (baseDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding.loadingBinding.root.setVisibility(View.VISIBLE);
            BaseDetailBinding baseDetailBinding2 = activity.binding;
            if (baseDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding2.nativeAdBinding.root.setVisibility(View.GONE);
            BaseDetailBinding baseDetailBinding3 = activity.binding;
            if (baseDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding3.scrollBody.setVisibility(View.GONE);
            BaseDetailBinding baseDetailBinding4 = activity.binding;
            if (baseDetailBinding4 != null) {
                baseDetailBinding4.bottomBar.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Loading also keeps the body and bottom bar hidden; it differs from Error only in which
        // of the two placeholder layouts is visible.
        if (uiState instanceof UiState.Loading) {
            BaseDetailBinding baseDetailBinding5 = activity.binding;
            if (baseDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding5.nativeAdBinding.root.setVisibility(View.VISIBLE);
            BaseDetailBinding baseDetailBinding6 = activity.binding;
            if (baseDetailBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding6.loadingBinding.root.setVisibility(View.GONE);
            BaseDetailBinding baseDetailBinding7 = activity.binding;
            if (baseDetailBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding7.scrollBody.setVisibility(View.GONE);
            BaseDetailBinding baseDetailBinding8 = activity.binding;
            if (baseDetailBinding8 != null) {
                baseDetailBinding8.bottomBar.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Success hides both placeholder layouts before filling the content, so a later state can
        // switch back by toggling the same four views.
        if (uiState instanceof UiState.Success) {
            BaseDetailBinding baseDetailBinding9 = activity.binding;
            if (baseDetailBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding9.nativeAdBinding.root.setVisibility(View.GONE);
            BaseDetailBinding baseDetailBinding10 = activity.binding;
            if (baseDetailBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding10.loadingBinding.root.setVisibility(View.GONE);
            BaseDetailBinding baseDetailBinding11 = activity.binding;
            if (baseDetailBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding11.scrollBody.setVisibility(View.VISIBLE);
            BaseDetailBinding baseDetailBinding12 = activity.binding;
            if (baseDetailBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding12.bottomBar.setVisibility(View.VISIBLE);
            BaseDetailBinding baseDetailBinding13 = activity.binding;
            if (baseDetailBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hands the article to the layout's data binding; the lines below still set the cover,
            // colors and texts directly on the views.
            baseDetailBinding13.setViewModel(activity.getViewModel().getArticle());
            // The cover image, title color and subtitle color all use the same key, coverTheme
            // together with articleId % 10, so a non-negative id picks one of ten variants and ids
            // 3, 13 and 23 share a cover. Glide loads the image asynchronously into thumbnailView.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                    .load(app.cover.CoverStyle.coverImage(activity.coverTheme, activity.articleId % 10));
            BaseDetailBinding baseDetailBinding14 = activity.binding;
            if (baseDetailBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into(baseDetailBinding14.thumbnailView);
            BaseDetailBinding baseDetailBinding15 = activity.binding;
            if (baseDetailBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding15.thumbSubtitleText.setTextColor(app.cover.CoverStyle.titleColor(activity.coverTheme, activity.articleId % 10));
            BaseDetailBinding baseDetailBinding16 = activity.binding;
            if (baseDetailBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tagPrimaryText = baseDetailBinding16.tagPrimaryText;
            int coverTheme = activity.coverTheme;
            // The author color depends on coverTheme alone, not on the article id.
            tagPrimaryText.setTextColor(app.cover.CoverStyle.authorColor(coverTheme));
            BaseDetailBinding baseDetailBinding17 = activity.binding;
            if (baseDetailBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding17.thumbTitleText.setTextColor(app.cover.CoverStyle.subtitleColor(activity.coverTheme, activity.articleId % 10));
            BaseDetailBinding baseDetailBinding18 = activity.binding;
            if (baseDetailBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // thumbSubtitleText holds the title, colored by titleColor above, and thumbTitleText
            // holds the subtitle, colored by subtitleColor, so each view's text and color go
            // together.
            baseDetailBinding18.thumbSubtitleText.setText(activity.getViewModel().getArticle().title);
            BaseDetailBinding baseDetailBinding19 = activity.binding;
            if (baseDetailBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseDetailBinding19.tagPrimaryText.setText(activity.getViewModel().getArticle().author);
            BaseDetailBinding baseDetailBinding20 = activity.binding;
            if (baseDetailBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = baseDetailBinding20.thumbTitleText;
            String str = activity.getViewModel().getArticle().subtitle;
            // Shows the subtitle only up to its first space, so "Vol 2 Part" becomes "Vol" and a
            // subtitle with no space shows whole; a null subtitle passes null to setText.
            textView.setText(str != null ? (String) StringsKt.split(str, new String[]{" "}, false, 0).get(0) : null);
            // The classification labels are filled only when ndc is non-null and passes the prefix
            // check. The ndc text is then split into parts and the part count decides which labels
            // are set. Every path through this block returns without asking the view model for
            // anything.
            if (activity.getViewModel().getArticle().ndc != null) {
                String str2 = activity.getViewModel().getArticle().ndc;
                Intrinsics.checkNotNull(str2);
                if (str2.startsWith("")) {
                    String str3 = activity.getViewModel().getArticle().ndc;
                    List splitByStrings = str3 != null ? StringsKt.split(str3, new String[]{"", " "}, false, 0) : null;
                    Intrinsics.checkNotNull(splitByStrings);
                    // Fewer than two parts ends the method and leaves both labels as they were.
                    // More than two parts looks up string resources by names built from parts 1
                    // and 2, one for each label.
                    if (splitByStrings.size() != 2) {
                        if (splitByStrings.size() > 2) {
                            try {
                                BaseDetailBinding baseDetailBinding21 = activity.binding;
                                if (baseDetailBinding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // If getString finds no string for the id that
                                // ResourcesKt.getResourceId returns, it throws
                                // Resources.NotFoundException, which the catch below handles.
                                baseDetailBinding21.workerLabelText.setText(activity.getString(ResourcesKt.getResourceId(activity, "" + ((String) splitByStrings.get(1)))));
                                BaseDetailBinding baseDetailBinding22 = activity.binding;
                                if (baseDetailBinding22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                baseDetailBinding22.workerLabelText.setVisibility(View.VISIBLE);
                                BaseDetailBinding baseDetailBinding23 = activity.binding;
                                if (baseDetailBinding23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                baseDetailBinding23.tagSecondText.setText(activity.getString(ResourcesKt.getResourceId(activity, "" + ((String) splitByStrings.get(2)))));
                                BaseDetailBinding baseDetailBinding24 = activity.binding;
                                if (baseDetailBinding24 != null) {
                                    baseDetailBinding24.tagSecondText.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } catch (Resources.NotFoundException unused) {
                                // A failed lookup ends the method quietly. A label that was
                                // already made visible stays visible, so the first label can show
                                // without the second.
                                return;
                            }
                        }
                        return;
                    }
                    // With exactly two parts, the first label uses a name built from the first
                    // character of part 1 followed by "00", and the second label uses part 1
                    // whole. For example, part 1 "913" gives names built from "900" and "913".
                    try {
                        BaseDetailBinding baseDetailBinding25 = activity.binding;
                        if (baseDetailBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = baseDetailBinding25.workerLabelText;
                        String str4 = (String) splitByStrings.get(1);
                        String substring = str4.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        textView2.setText(activity.getString(ResourcesKt.getResourceId(activity, "" + substring + "00")));
                        BaseDetailBinding baseDetailBinding26 = activity.binding;
                        if (baseDetailBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseDetailBinding26.workerLabelText.setVisibility(View.VISIBLE);
                        BaseDetailBinding baseDetailBinding27 = activity.binding;
                        if (baseDetailBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseDetailBinding27.tagSecondText.setText(activity.getString(ResourcesKt.getResourceId(activity, "" + ((String) splitByStrings.get(1)))));
                        BaseDetailBinding baseDetailBinding28 = activity.binding;
                        if (baseDetailBinding28 != null) {
                            baseDetailBinding28.tagSecondText.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Resources.NotFoundException unused2) {
                        return;
                    }
                }
            }
            // Reached when ndc is null or fails the prefix check. Launches FetchLocalNdcBlock in
            // the view model's scope, so the lookup runs in a coroutine that is cancelled when the
            // view model is cleared; this method returns without waiting for it.
            ArticleDetailViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new FetchLocalNdcBlock(viewModel, null), 3);
        }
    }

    public ArticleBinder(Object obj) {
        this.target = obj;
    }

    /**
     * HomeFragment's pull to refresh: loads the home data again; the data observer stops the
     * spinner.
     */
    @Override
    public final void onRefresh() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        ((HomeViewModel) homeFragment.viewModel.getValue()).loadBooks();
    }

    /**
     * MainActivity's bottom bar: each item shows its tab, without the pager's scroll animation.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = (MainActivity) this.target;
        int page;
        // Menu ids map to pager pages 0 to 3 in the order home, shelf, library, other, so a new
        // bottom item needs a matching page index here.
        int itemId = item.getItemId();
        if (itemId == R.id.nav_home) {
            page = 0;
        } else if (itemId == R.id.nav_shelf) {
            page = 1;
        } else if (itemId == R.id.nav_library) {
            page = 2;
        } else if (itemId == R.id.nav_other) {
            page = 3;
        } else {
            // An unknown id returns false, which leaves the item unselected and the pager where it
            // was.
            return false;
        }
        mainActivity.binding.viewPager.setCurrentItem(page, false);
        return true;
    }
}
