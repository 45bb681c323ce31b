/*
 * Builds and runs the home page: A inflates fragment_home, checks that every required view exists,
 * stores the resulting FragmentHomeBinding and wires the refresh, more, search and notice taps.
 * The HomeViewModel comes from the provider chain built in the constructor, and A observes its
 * state through HomeStateObserver; onRefreshComplete reveals the body and bindBookList fills one
 * book grid. Native ads go through one cached loader: loadAd sends each request, G asks for
 * another only when both ad flags are set, and B releases the ad and drops the loader. coverTheme
 * is read once at construction and picks cover colours and images.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.q_2;
import androidx.fragment.app.x0_2;
import app.cover.CoverStyle;
import androidx.lifecycle.e1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.NativeAdLoadedHandler;

import app.listeners2.ToolbarClickListener;
import app.listeners2.ActionClickListener;
import app.listeners2.MenuClickListener;

import app.media.a20;
import app.media.bp;
import app.media.cp;
import app.media.LayoutHomeNativeAdBinding;
import app.media.ts;
import app.media.wl;

import ba.i_2;
import kotlin.jvm.internal.Reflection;

import app.booklist.ContextClickListener;
import app.listing.ToggleClickListener;
import app.listing.MultiActionClickListener;
import app.listing.DialogClickListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.mmkv.MMKV;


import app.ui.binding.BookGridItemBinding;
import app.ui.binding.BookshelfDetailItemBinding;
import app.ui.binding.FragmentHomeBinding;

import app.listeners.AuthorListClick1Listener;
import app.listeners.AuthorListClick2Listener;
import app.listeners.AuthorListClick3Listener;

import kotlin.text.StringsKt;
import ha.k_2;

import java.util.List;

import k5.u_2;


import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.data.HomeBook;

import navigation.LatestMoreClickListener;

import app.store.HomeStateObserver;

import app.data.ArticleBinder;
import app.data.ListUpdateListener;

import app.info.a_2;

public final class HomeFragment extends q_2 {
    /**
     * Always 0 and never reassigned; DEFAULT_INDEX takes its value from it.
     */
    public static final int companionMarker = 0;
    /** companionMarker under the name the listeners and observers of this tab read. */
    public static final int DEFAULT_INDEX = companionMarker;
    /**
     * Set only when A finishes all its view checks, and cleared in C. onRefreshComplete and bindBookList
     * must not run outside that window.
     */
    public FragmentHomeBinding binding;
    /**
     * Not assigned anywhere in this class; B only reads it and calls a() on it when it is
     * non-null.
     */
    public k4.b_2 nativeAd;
    /**
     * Cached ad loader. loadAd builds one only while this is null and reuses it otherwise; B sets
     * it back to null, so the first loadAd after B goes through the builder and its listener and
     * option setup again.
     */
    public y3.d_2 adLoader;
    /**
     * Set when an ad request first loads or fails, and never cleared.
     * G reloads only when this and adAnswered are both true.
     */
    public boolean adAnsweredOnce;
    /**
     * Set when the last ad request has loaded or failed.
     * loadAd clears this first, so one resume causes at most one reload until something sets it
     * again.
     */
    public boolean adAnswered;
    /** Set once the home data has loaded; the page shows when this and adAnswered are both set. */
    public boolean homeLoaded;
    /**
     * Handle to the HomeViewModel, built once per fragment instance; A calls getValue() on it and
     * casts the result to HomeViewModel to reach its state.
     */
    public final e1_2 viewModel;
    /**
     * Final and set once, so every cover colour and image bindBookList picks for this fragment
     * uses the same theme; a theme stored later only shows in a fragment created after that.
     */
    public final int coverTheme;

    /**
     * OwnerProvider returns this fragment, ViewModelStoreOwnerProvider hands that result on cast
     * to j1_2, and u_2.d is applied to it to give the one ownerLazy. That same ownerLazy is passed
     * to the store, extras and factory providers.
     */
    public HomeFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        r9.c_2 ownerLazy = u_2.d(new ViewModelStoreOwnerProvider(ownerProvider));
        // HomeViewModel's Kotlin class names the view model asked for, and the three providers are
        // passed in the order store, extras, factory.
        this.viewModel = x0_2.t(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        MMKV mmkv = MMKV.f();
        // When MMKV.f() returns null the theme is 0. Otherwise it is the value mmkv.d gives for
        // the key cover_theme with 0 as its other argument.
        this.coverTheme = mmkv != null ? mmkv.d(0, "cover_theme") : 0;
    }

    /**
     * Inflates fragment_home and checks each required view in nesting order. The first one found
     * null ends the checks, and a NullPointerException naming its resource is thrown, so no
     * binding is stored for a broken layout. When all are found it builds FragmentHomeBinding,
     * stores it, starts an ad request, observes the view model state, installs the listeners and
     * returns the root view.
     */
    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(layoutInflater, "inflater");
        // With attachToRoot false the inflated layout comes back unattached and viewGroup only
        // supplies layout parameters; this inflated view is the root A returns.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // i always holds the ID of the top-level view checked last, and the final throw names it.
        // For example, a missing latest_more leaves i equal to R.id.latest_more when that throw is
        // reached.
        int i = R.id.body;
        ConstraintLayout constraintLayout = (ConstraintLayout) a_2.i(inflate, R.id.body);
        // Leaving rootChecks, by reaching its end or through break rootChecks, skips the holder
        // throw and lands on the final throw that reports i. This covers a missing body, a missing
        // holder and every failed top-level check after the holder group.
        rootChecks:
        {
            if (constraintLayout != null) {
                i = R.id.holder;
                View holderRoot = a_2.i(inflate, R.id.holder);
                if (holderRoot != null) {
                    // The children of holder use their own tracker, holderMissingId. A miss here
                    // is reported through holderRoot's resources by the throw after this chain,
                    // not by the final throw.
                    int holderMissingId = R.id.holder_1;
                    View holder1 = a_2.i(holderRoot, R.id.holder_1);
                    if (holder1 != null) {
                        holderMissingId = R.id.holder_10;
                        View holder10 = a_2.i(holderRoot, R.id.holder_10);
                        if (holder10 != null) {
                            holderMissingId = R.id.holder_11;
                            View holder11 = a_2.i(holderRoot, R.id.holder_11);
                            if (holder11 != null) {
                                holderMissingId = R.id.holder_12;
                                View holder12 = a_2.i(holderRoot, R.id.holder_12);
                                if (holder12 != null) {
                                    holderMissingId = R.id.holder_13;
                                    View holder13 = a_2.i(holderRoot, R.id.holder_13);
                                    if (holder13 != null) {
                                        holderMissingId = R.id.holder_14;
                                        View holder14 = a_2.i(holderRoot, R.id.holder_14);
                                        if (holder14 != null) {
                                            holderMissingId = R.id.holder_6;
                                            View holder6 = a_2.i(holderRoot, R.id.holder_6);
                                            if (holder6 != null) {
                                                holderMissingId = R.id.holder_7;
                                                View holder7 = a_2.i(holderRoot, R.id.holder_7);
                                                if (holder7 != null) {
                                                    holderMissingId = R.id.holder_8;
                                                    View holder8 = a_2.i(holderRoot, R.id.holder_8);
                                                    if (holder8 != null) {
                                                        holderMissingId = R.id.holder_9;
                                                        View holder9 = a_2.i(holderRoot, R.id.holder_9);
                                                        if (holder9 != null) {
                                                            // The holder views are passed in the order they were
                                                            // checked: holder_1, then holder_10 to holder_14,
                                                            // then holder_6 to holder_9, with 0 as the last
                                                            // argument. The constructor's parameter order has to
                                                            // match this.
                                                            BookshelfDetailItemBinding bookshelfDetailItemBinding = new BookshelfDetailItemBinding((ConstraintLayout) holderRoot, holder1, holder10, holder11, holder12, holder13, holder14, holder6, holder7, holder8, holder9, 0);
                                                            i = R.id.latest_label;
                                                            // Leaving bodyChecks, through break bodyChecks or by
                                                            // reaching its end, always reaches break rootChecks.
                                                            // Every top-level miss from latest_label onward is
                                                            // therefore reported through i rather than through
                                                            // the holder or ad trackers.
                                                            bodyChecks:
                                                            {
                                                                // latest_label only has to exist and is not kept in
                                                                // the binding; ranking_label below is handled the
                                                                // same way.
                                                                if (((TextView) a_2.i(inflate, R.id.latest_label)) != null) {
                                                                    i = R.id.latest_list;
                                                                    View latestListView = a_2.i(inflate, R.id.latest_list);
                                                                    if (latestListView != null) {
                                                                        // The latest list is bound as its own
                                                                        // BookGridItemBinding, the type bindBookList fills;
                                                                        // ranking_list gets a second instance of the same
                                                                        // binding class.
                                                                        BookGridItemBinding latestList = BookGridItemBinding.bind(latestListView);
                                                                        i = R.id.latest_more;
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) a_2.i(inflate, R.id.latest_more);
                                                                        if (appCompatTextView != null) {
                                                                            i = R.id.native_ad;
                                                                            // Views inside the ad card are looked up under
                                                                            // nativeAdRoot, tracked in adMissingId and reported
                                                                            // through nativeAdRoot's resources; a missing
                                                                            // native_ad itself is still reported through i.
                                                                            View nativeAdRoot = a_2.i(inflate, R.id.native_ad);
                                                                            if (nativeAdRoot != null) {
                                                                                int adMissingId = R.id.ad_app_icon;
                                                                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) a_2.i(nativeAdRoot, R.id.ad_app_icon);
                                                                                if (shapeableImageView2 != null) {
                                                                                    adMissingId = R.id.ad_body;
                                                                                    TextView textView = (TextView) a_2.i(nativeAdRoot, R.id.ad_body);
                                                                                    if (textView != null) {
                                                                                        adMissingId = R.id.headline;
                                                                                        TextView textView2 = (TextView) a_2.i(nativeAdRoot, R.id.headline);
                                                                                        if (textView2 != null) {
                                                                                            adMissingId = R.id.media_view;
                                                                                            MediaView mediaView = (MediaView) a_2.i(nativeAdRoot, R.id.media_view);
                                                                                            if (mediaView != null) {
                                                                                                adMissingId = R.id.native_label;
                                                                                                TextView textView3 = (TextView) a_2.i(nativeAdRoot, R.id.native_label);
                                                                                                if (textView3 != null) {
                                                                                                    adMissingId = R.id.native_msg_container;
                                                                                                    // Required to exist but not passed into LayoutHomeNativeAdBinding.
                                                                                                    if (((LinearLayout) a_2.i(nativeAdRoot, R.id.native_msg_container)) != null) {
                                                                                                        adMissingId = R.id.native_view;
                                                                                                        NativeAdView nativeAdView = (NativeAdView) a_2.i(nativeAdRoot, R.id.native_view);
                                                                                                        if (nativeAdView != null) {
                                                                                                            // nativeAdRoot is cast to CardView here, so a
                                                                                                            // native_ad view of another type fails with
                                                                                                            // ClassCastException instead of the missing-view
                                                                                                            // error.
                                                                                                            LayoutHomeNativeAdBinding nativeAdBinding = new LayoutHomeNativeAdBinding((CardView) nativeAdRoot, shapeableImageView2, textView, textView2, mediaView, textView3, nativeAdView);
                                                                                                            i = R.id.notice;
                                                                                                            TextView textView4 = (TextView) a_2.i(inflate, R.id.notice);
                                                                                                            if (textView4 != null) {
                                                                                                                i = R.id.ranking_label;
                                                                                                                if (((TextView) a_2.i(inflate, R.id.ranking_label)) != null) {
                                                                                                                    i = R.id.ranking_list;
                                                                                                                    View rankingListView = a_2.i(inflate, R.id.ranking_list);
                                                                                                                    if (rankingListView != null) {
                                                                                                                        BookGridItemBinding rankingList = BookGridItemBinding.bind(rankingListView);
                                                                                                                        i = R.id.ranking_more;
                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) a_2.i(inflate, R.id.ranking_more);
                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                            i = R.id.refresh_layout;
                                                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) a_2.i(inflate, R.id.refresh_layout);
                                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                                i = R.id.scroll_view;
                                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) a_2.i(inflate, R.id.scroll_view);
                                                                                                                                if (nestedScrollView != null) {
                                                                                                                                    i = R.id.search_bar;
                                                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) a_2.i(inflate, R.id.search_bar);
                                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                                        i = R.id.top_bar;
                                                                                                                                        LinearLayout linearLayout = (LinearLayout) a_2.i(inflate, R.id.top_bar);
                                                                                                                                        if (linearLayout != null) {
                                                                                                                                            // inflate is cast to RelativeLayout as the binding
                                                                                                                                            // root. The holder binding, both list bindings and
                                                                                                                                            // the ad binding built above are nested inside it.
                                                                                                                                            FragmentHomeBinding binding = new FragmentHomeBinding((RelativeLayout) inflate, constraintLayout, bookshelfDetailItemBinding, latestList, appCompatTextView, nativeAdBinding, textView4, rankingList, appCompatTextView2, swipeRefreshLayout, nestedScrollView, appCompatTextView3, linearLayout);
                                                                                                                                            // Stored before loadAd, the state observer and the
                                                                                                                                            // listeners are set up. The rest of this method uses
                                                                                                                                            // the local binding, and the field is read again
                                                                                                                                            // only for the return value.
                                                                                                                                            this.binding = binding;
                                                                                                                                            // Each successful A starts one ad request, reusing
                                                                                                                                            // adLoader unless B has cleared it.
                                                                                                                                            loadAd();
                                                                                                                                            ((HomeViewModel) this.viewModel.getValue()).state.e(n(), new HomeStateObserver(6, this));
                                                                                                                                            // If NestedScrollView.setOnScrollChangeListener is
                                                                                                                                            // missing at run time, the NoSuchMethodError is
                                                                                                                                            // swallowed. The page then opens without the
                                                                                                                                            // ListUpdateListener, and the remaining listeners
                                                                                                                                            // are still installed.
                                                                                                                                            try {
                                                                                                                                                nestedScrollView.setOnScrollChangeListener(new ListUpdateListener(this));
                                                                                                                                            } catch (NoSuchMethodError unused) {
                                                                                                                                            }
                                                                                                                                            // onRefreshComplete is the method that sets
                                                                                                                                            // refreshing back to false on this
                                                                                                                                            // SwipeRefreshLayout after ArticleBinder is
                                                                                                                                            // triggered.
                                                                                                                                            binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);
                                                                                                                                            binding.refreshLayout.setOnRefreshListener(new ArticleBinder(this));
                                                                                                                                            // Each of the four tap targets gets a listener built
                                                                                                                                            // with this fragment. latest_more uses
                                                                                                                                            // LatestMoreClickListener, and the other three use
                                                                                                                                            // numbered constructors of shared listener classes;
                                                                                                                                            // noticeText is the view found under R.id.notice.
                                                                                                                                            binding.latestMore.setOnClickListener(new LatestMoreClickListener(this));
                                                                                                                                            binding.rankingMore.setOnClickListener(new ActionClickListener(6, this));
                                                                                                                                            binding.searchBar.setOnClickListener(new MenuClickListener(4, this));
                                                                                                                                            binding.noticeText.setOnClickListener(new ToolbarClickListener(5, this));
                                                                                                                                            // Read back from the field and passed through i_2.b;
                                                                                                                                            // its root is the inflated RelativeLayout.
                                                                                                                                            FragmentHomeBinding currentBinding = this.binding;
                                                                                                                                            i_2.b(currentBinding);
                                                                                                                                            return currentBinding.root;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // a missing view outside the ad card is reported against the root layout
                                                                                                            break bodyChecks;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached only when native_ad exists but one of its
                                                                                // children does not. For example, with headline
                                                                                // missing, adMissingId is R.id.headline and the
                                                                                // message ends with that view's full name from
                                                                                // getResourceName; native_msg_container is checked
                                                                                // the same way.
                                                                                String resourceName = nativeAdRoot.getResources().getResourceName(adMissingId);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Skips the holder throw just below, so any
                                                            // top-level miss found after the holder group falls
                                                            // to the final throw with i.
                                                            break rootChecks;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when holder exists but one of its children does not. holderMissingId
                    // names the first child found null, checked in the order holder_1, holder_10
                    // to holder_14, then holder_6 to holder_9.
                    String resourceName2 = holderRoot.getResources().getResourceName(holderMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
            }
        }
        // Reports the top-level view held in i. If body is missing, i is still R.id.body from the
        // start; if holder is missing, it is R.id.holder.
        String resourceName22 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName22));
    }

    /**
     * Calls a() on the current native ad when one is set, then drops adLoader so the next loadAd
     * builds and configures a new loader. binding is left for C to clear.
     */
    @Override
    public final void B() {
        this.T = true;
        k4.b_2 currentAd = this.nativeAd;
        if (currentAd != null) {
            currentAd.a();
        }
        this.adLoader = null;
    }

    /**
     * After this, binding is set again only by a later A that passes every view check.
     */
    @Override
    public final void C() {
        this.T = true;
        this.binding = null;
    }

    /**
     * Sets the status bar colour to windowBackgroundColorLight and may start a new ad request. The
     * colour step is skipped when g() yields no activity or the activity has no window.
     */
    @Override
    public final void G() {
        Window window;
        this.T = true;
        Activity activity = g();
        if (activity == null) {
            window = null;
        } else {
            window = activity.getWindow();
        }
        if (window != null) {
            Context context = Q();
            Object obj = a0.a_2.a;
            window.setStatusBarColor(a0.a_2.c_2.a(context, R.color.windowBackgroundColorLight));
        }
        // For example, right after A has called loadAd, adAnswered is false, so G makes no request
        // here even when adAnsweredOnce is true. It stays that way until the pending answer sets
        // adAnswered again.
        if (this.adAnsweredOnce && this.adAnswered) {
            loadAd();
        }
    }

    /**
     * Starts one native ad request. It clears adAnswered, builds the loader on first use or after
     * B, caches it in adLoader, then sends a request made from a fresh bp and cp. Errors while
     * building or sending are passed to f4.e1_2 with a message and are not rethrown, so adAnswered
     * stays false after a failed send and G will not request again while it does.
     */
    public final void loadAd() {
        // Cleared before anything else, including when the build or send below fails, so a request
        // that never reaches the loader still counts as unanswered.
        this.adAnswered = false;
        y3.d_2 loader = this.adLoader;
        // The builder setup runs only when no loader is cached, so the handlers and options are
        // attached once per loader rather than once per request.
        if (loader == null) {
            y3.d_2.a_2 builder = new y3.d_2.a_2(Q(), "YOUR_AD_UNIT_ID");
            // NativeAdLoadedHandler goes in wrapped in a20, and NativeAdLoadCallback is added with
            // builder.b just below; both are built with this fragment.
            NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(this);
            try {
                // keeps the checked RemoteException catch valid
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.Q0(new a20(loadedHandler));
            } catch (RemoteException e) {
                // A failure here does not stop the build; the loader is still made, without this
                // handler.
                f4.e1_2.k("Failed to add google native ad listener", e);
            }
            builder.b(new NativeAdLoadCallback(this));
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The ts arguments are fixed, so every loader built here gets the same options.
                builder.b.a3(new ts(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e2) {
                f4.e1_2.k("Failed to specify native ad options", e2);
            }
            loader = builder.a();
        }
        // Stored even when just built, so later calls skip the builder; B is the only method here
        // that clears it.
        this.adLoader = loader;
        // When no loader is available, no request is sent, adAnswered stays false, and G makes no
        // new request either.
        if (loader != null) {
            bp requestBuilder = new bp();
            // A new bp and cp are made for each request, so the device ID string is added once to
            // that request's d list.
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            cp request = new cp(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loader.c.G0(wl.a(loader.b, request));
            } catch (RemoteException e3) {
                // A send failure is passed to f4.e1_2.h and swallowed; adAnswered stays false from
                // the first step.
                f4.e1_2.h("Failed to load ad.", e3);
            }
        }
    }

    /**
     * Stops the SwipeRefreshLayout spinner, removes the holder view from the root, then makes body
     * visible. Each step reads binding afresh.
     */
    public final void onRefreshComplete() {
        FragmentHomeBinding binding1 = this.binding;
        i_2.b(binding1);
        binding1.refreshLayout.setRefreshing(false);
        FragmentHomeBinding binding2 = this.binding;
        i_2.b(binding2);
        // ViewGroup.removeView does nothing for a view that is not a child, so a repeated call
        // only repeats the spinner and visibility steps.
        binding2.root.removeView(binding2.holder.getRoot());
        FragmentHomeBinding binding3 = this.binding;
        i_2.b(binding3);
        binding3.body.setVisibility(View.VISIBLE);
    }

    /**
     * Opens ArticleDetailActivity for the first book only, passing its card id, title and link
     * together with the activity from O(). list must be non-empty, because List.get(0) on an empty
     * list throws IndexOutOfBoundsException.
     */
    public static final void openFirstBook(HomeFragment homeFragment, List<HomeBook> list) {
        androidx.fragment.app.FragmentActivity activity = homeFragment.O();
        ArticleDetailActivity.Launcher.launch(list.get(0).getCardId(), activity, list.get(0).getTitle(), list.get(0).getLink());
    }

    /**
     * Fills one book grid from list. Book 0 fills the main title, subtitle, author, tags and
     * description, books 0 to 3 fill covers 1 to 4, and book 4 fills cover 5 when
     * home_show_more_book is true. An empty list changes nothing, but any non-empty list needs at
     * least four books, or five with the flag, or List.get throws IndexOutOfBoundsException.
     */
    public final void bindBookList(BookGridItemBinding bookGridItemBinding, List<HomeBook> list) {
        String str;
        if (!list.isEmpty()) {
            bookGridItemBinding.mainTitle.setText(list.get(0).getTitle());
            String subTitle = list.get(0).getSubTitle();
            // A null or empty subtitle hides the view. Otherwise it is made
            // visible again, because the view may be reused across binds.
            if (subTitle == null || subTitle.length() == 0) {
                bookGridItemBinding.mainSubtitle.setVisibility(View.GONE);
            } else {
                bookGridItemBinding.mainSubtitle.setVisibility(View.VISIBLE);
                bookGridItemBinding.mainSubtitle.setText(list.get(0).getSubTitle());
            }
            TextView textView = bookGridItemBinding.mainAuthor;
            String author = list.get(0).getAuthor();
            // A null author skips StringsKt.replace and is passed to setText as null.
            if (author != null) {
                // Turns each two-character backslash-n sequence into a real line break. For
                // example, the text A\nB written with a literal backslash shows as A and B on two
                // lines.
                author = StringsKt.replace(author, "\\n", "\n", false);
            }
            textView.setText(author);
            bookGridItemBinding.mainTag1.setText(list.get(0).getTag1());
            bookGridItemBinding.mainTag2.setText(list.get(0).getTag2());
            bookGridItemBinding.mainDesc.setText(list.get(0).getDesc());
            // cover colours and images depend on the theme and the card id's last digit
            bookGridItemBinding.coverTitle1.setTextColor(CoverStyle.titleColor(this.coverTheme, list.get(0).getCardId() % 10));
            bookGridItemBinding.coverTitle2.setTextColor(CoverStyle.titleColor(this.coverTheme, list.get(1).getCardId() % 10));
            bookGridItemBinding.coverTitle3.setTextColor(CoverStyle.titleColor(this.coverTheme, list.get(2).getCardId() % 10));
            bookGridItemBinding.coverTitle4.setTextColor(CoverStyle.titleColor(this.coverTheme, list.get(3).getCardId() % 10));
            // Author colours depend only on coverTheme, so all covers in one grid share the same
            // author colour.
            bookGridItemBinding.coverAuthor1.setTextColor(CoverStyle.authorColor(this.coverTheme));
            bookGridItemBinding.coverAuthor2.setTextColor(CoverStyle.authorColor(this.coverTheme));
            bookGridItemBinding.coverAuthor3.setTextColor(CoverStyle.authorColor(this.coverTheme));
            bookGridItemBinding.coverAuthor4.setTextColor(CoverStyle.authorColor(this.coverTheme));
            bookGridItemBinding.coverSubtitle1.setTextColor(CoverStyle.subtitleColor(this.coverTheme, list.get(0).getCardId() % 10));
            bookGridItemBinding.coverSubtitle2.setTextColor(CoverStyle.subtitleColor(this.coverTheme, list.get(1).getCardId() % 10));
            bookGridItemBinding.coverSubtitle3.setTextColor(CoverStyle.subtitleColor(this.coverTheme, list.get(2).getCardId() % 10));
            bookGridItemBinding.coverSubtitle4.setTextColor(CoverStyle.subtitleColor(this.coverTheme, list.get(3).getCardId() % 10));
            // Each cover shows its book's full title, while the subtitle is cut down below.
            bookGridItemBinding.coverTitle1.setText(list.get(0).getTitle());
            bookGridItemBinding.coverTitle2.setText(list.get(1).getTitle());
            bookGridItemBinding.coverTitle3.setText(list.get(2).getTitle());
            bookGridItemBinding.coverTitle4.setText(list.get(3).getTitle());
            TextView textView2 = bookGridItemBinding.coverSubtitle1;
            // A null subtitle gives null text. Otherwise only element 0 of what k_2.l0 returns for
            // the subtitle and the one-element array holding a space is shown. Unlike
            // mainSubtitle, an empty subtitle is not hidden here, and str is reused for each
            // cover.
            if (list.get(0).getSubTitle() == null) {
                str = null;
            } else {
                str = (String) k_2.l0(list.get(0).getSubTitle(), new String[]{" "}).get(0);
            }
            textView2.setText(str);
            TextView textView3 = bookGridItemBinding.coverSubtitle2;
            if (list.get(1).getSubTitle() == null) {
                str = null;
            } else {
                str = (String) k_2.l0(list.get(1).getSubTitle(), new String[]{" "}).get(0);
            }
            textView3.setText(str);
            TextView textView4 = bookGridItemBinding.coverSubtitle3;
            if (list.get(2).getSubTitle() == null) {
                str = null;
            } else {
                str = (String) k_2.l0(list.get(2).getSubTitle(), new String[]{" "}).get(0);
            }
            textView4.setText(str);
            TextView textView5 = bookGridItemBinding.coverSubtitle4;
            if (list.get(3).getSubTitle() == null) {
                str = null;
            } else {
                str = (String) k_2.l0(list.get(3).getSubTitle(), new String[]{" "}).get(0);
            }
            textView5.setText(str);
            // Cover authors get the same backslash-n conversion as mainAuthor, each behind its own
            // null check.
            TextView textView6 = bookGridItemBinding.coverAuthor1;
            String author2 = list.get(0).getAuthor();
            if (author2 != null) {
                author2 = StringsKt.replace(author2, "\\n", "\n", false);
            }
            textView6.setText(author2);
            TextView textView7 = bookGridItemBinding.coverAuthor2;
            String author3 = list.get(1).getAuthor();
            if (author3 != null) {
                author3 = StringsKt.replace(author3, "\\n", "\n", false);
            }
            textView7.setText(author3);
            TextView textView8 = bookGridItemBinding.coverAuthor3;
            String author4 = list.get(2).getAuthor();
            if (author4 != null) {
                author4 = StringsKt.replace(author4, "\\n", "\n", false);
            }
            textView8.setText(author4);
            TextView textView9 = bookGridItemBinding.coverAuthor4;
            String author5 = list.get(3).getAuthor();
            if (author5 != null) {
                author5 = StringsKt.replace(author5, "\\n", "\n", false);
            }
            textView9.setText(author5);
            // Each cover image is what CoverStyle.coverImage returns for the theme and that book's
            // card id digit, loaded by Glide into cover1 to cover4.
            Glide.with(this).load(CoverStyle.coverImage(this.coverTheme, list.get(0).getCardId() % 10)).into(bookGridItemBinding.cover1);
            Glide.with(this).load(CoverStyle.coverImage(this.coverTheme, list.get(1).getCardId() % 10)).into(bookGridItemBinding.cover2);
            Glide.with(this).load(CoverStyle.coverImage(this.coverTheme, list.get(2).getCardId() % 10)).into(bookGridItemBinding.cover3);
            Glide.with(this).load(CoverStyle.coverImage(this.coverTheme, list.get(3).getCardId() % 10)).into(bookGridItemBinding.cover4);
            // Every listener is given the whole list, not one book. cover1 and mainDesc get
            // identical ContextClickListener arguments, and mainTitle and mainTag2 get identical
            // AuthorListClick1Listener arguments. Binding again replaces each listener.
            bookGridItemBinding.cover1.setOnClickListener(new ContextClickListener(2, this, list));
            bookGridItemBinding.mainTitle.setOnClickListener(new AuthorListClick1Listener(this, list, 1));
            bookGridItemBinding.mainSubtitle.setOnClickListener(new AuthorListClick2Listener(this, list, 1));
            bookGridItemBinding.mainAuthor.setOnClickListener(new AuthorListClick3Listener(this, list, 1));
            bookGridItemBinding.mainTag1.setOnClickListener(new app.listing.ActionClickListener(3, this, list));
            bookGridItemBinding.mainTag2.setOnClickListener(new AuthorListClick1Listener(this, list, 1));
            bookGridItemBinding.mainDesc.setOnClickListener(new ContextClickListener(2, this, list));
            bookGridItemBinding.cover2.setOnClickListener(new MultiActionClickListener(2, this, list));
            bookGridItemBinding.cover3.setOnClickListener(new DialogClickListener(5, this, list));
            bookGridItemBinding.cover4.setOnClickListener(new ToggleClickListener(5, this, list));
            // The flag is a bool resource read on each call. When it is false, cover5 is not
            // touched and keeps whatever visibility the layout or an earlier bind gave it, and
            // four books are enough.
            if (l().getBoolean(R.bool.home_show_more_book)) {
                // When the flag is true, cover5 is made visible and filled from book 4 in the same
                // way as covers 1 to 4, so list needs at least five entries.
                bookGridItemBinding.cover5.setVisibility(View.VISIBLE);
                bookGridItemBinding.coverTitle5.setTextColor(CoverStyle.titleColor(this.coverTheme, list.get(4).getCardId() % 10));
                bookGridItemBinding.coverSubtitle5.setTextColor(CoverStyle.subtitleColor(this.coverTheme, list.get(4).getCardId() % 10));
                bookGridItemBinding.coverAuthor5.setTextColor(CoverStyle.authorColor(this.coverTheme));
                bookGridItemBinding.coverTitle5.setText(list.get(4).getTitle());
                TextView textView10 = bookGridItemBinding.coverSubtitle5;
                if (list.get(4).getSubTitle() == null) {
                    str = null;
                } else {
                    str = (String) k_2.l0(list.get(4).getSubTitle(), new String[]{" "}).get(0);
                }
                textView10.setText(str);
                TextView textView11 = bookGridItemBinding.coverAuthor5;
                String author6 = list.get(4).getAuthor();
                if (author6 != null) {
                    author6 = StringsKt.replace(author6, "\\n", "\n", false);
                }
                textView11.setText(author6);
                Glide.with(this).load(CoverStyle.coverImage(this.coverTheme, list.get(4).getCardId() % 10)).into(bookGridItemBinding.cover5);
                // cover5 alone uses BookClickListener, built with this fragment and the whole
                // list.
                bookGridItemBinding.cover5.setOnClickListener(new BookClickListener(this, list));
            }
        }
    }
}
