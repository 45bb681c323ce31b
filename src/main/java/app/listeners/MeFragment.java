/*
 * Builds the profile screen and wires it to MeViewModel. The constructor sets up the view model
 * lazily through producers for its owner, store, creation extras and factory. A inflates
 * fragment_me and checks that each required child view exists, failing with a named exception if
 * one does not. It then stores a FragmentMeBinding, sets the dark-mode label and attaches click
 * listeners. Last, it observes the view model's two streams and returns the root ScrollView. C
 * sets binding back to null, and G colors the status bar, so binding is only usable between A and
 * C.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.q_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import app.batch.BatchTaskHolder;
import app.batch.TopFavoriteAuthorsObserver;
import app.booklist.NavigationClickListener;
import androidx.core.content.ContextCompat;
import app.listeners2.ActionClickListener;
import app.listeners2.DispatchClickListener;
import app.listeners2.MenuClickListener;
import app.ui.binding.FragmentMeBinding;
import app.ui.items.FavoriteAuthorItemBinding;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import me.soltatia.bunko.R;
import me.soltatia.bunko.widgets.CurveChartView;

public final class MeFragment extends q_2 {
    /**
     * Assigned in A and reset to null in C; code that reads it must run between those two calls.
     */
    public FragmentMeBinding binding;
    /**
     * Lazy view-model holder built in the constructor; A reads the MeViewModel through getValue.
     */
    public final e1_2 viewModel;

    public MeFragment() {
        // The owner is this fragment itself, and ownerLazy wraps it so the three producers below
        // share one owner lookup.
        final Function0<Object> ownerProducer = new Function0<Object>() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return MeFragment.this;
            }
        };
        final Lazy<j1_2> ownerLazy = LazyKt.lazy(new Function0<j1_2>() {
            @Override // kotlin.jvm.functions.Function0
            public final j1_2 invoke() {
                return (j1_2) ownerProducer.invoke();
            }
        });
        this.viewModel = x0_2.t(this, Reflection.getOrCreateKotlinClass(MeViewModel.class), new Function0<i1_2>() {
            @Override // kotlin.jvm.functions.Function0
            public final i1_2 invoke() {
                // The store comes from the owner's y(); if that returns null, the non-null check
                // throws.
                i1_2 store = x0_2.c(ownerLazy).y();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
        }, new Function0<CreationExtras>() {
            @Override // kotlin.jvm.functions.Function0
            public final CreationExtras invoke() {
                CreationExtras extras;
                j1_2 owner = x0_2.c(ownerLazy);
                // The owner supplies creation extras only if it is an androidx.lifecycle.q_2.
                androidx.lifecycle.q_2 defaultsOwner = owner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) owner : null;
                // Uses the owner's t() when it is non-null; otherwise it uses
                // CreationExtras.Empty, so this producer never returns null.
                return (defaultsOwner == null || (extras = defaultsOwner.t()) == null) ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory factory;
                j1_2 owner = x0_2.c(ownerLazy);
                androidx.lifecycle.q_2 defaultsOwner = owner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) owner : null;
                // Same owner test for the factory. When the owner has none, this fragment's s()
                // supplies it, and if that is null too the check below throws.
                if (defaultsOwner == null || (factory = defaultsOwner.s()) == null) {
                    factory = MeFragment.this.s();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            }
        });
    }

    /**
     * C marks T and then drops the binding, which releases its references to the inflated views;
     * the next A call builds a new one.
     */
    @Override // androidx.fragment.app.q_2
    public final void C() {
        this.T = true;
        this.binding = null;
    }

    /**
     * G marks T and then sets the window's status bar color from the windowBackgroundColor
     * resource.
     */
    @Override // androidx.fragment.app.q_2
    public final void G() {
        this.T = true;
        // O() is used both for the window and as the context for resolving the color.
        Window window = O().getWindow();
        FragmentActivity activity = O();
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.windowBackgroundColor));
    }

    /**
     * Builds and returns the root view. Each required child is looked up in order, and the nested
     * ifs let the code reach the binding only when all twelve lookups succeed.
     */
    @Override // androidx.fragment.app.q_2
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_me, viewGroup, false);
        // id always holds the view currently being looked up. If a lookup returns null, control
        // skips to the throw at the end, which reports that id. For example, if rate is missing,
        // id is still R.id.rate and the message ends with its resource name.
        int id = R.id.chart;
        CurveChartView curveChartView = (CurveChartView) ViewBindings.findChildViewById(inflate, R.id.chart);
        if (curveChartView != null) {
            id = R.id.cur_mode;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cur_mode);
            if (textView != null) {
                id = R.id.dark_mode;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dark_mode);
                if (linearLayout != null) {
                    id = R.id.favorite_author;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.favorite_author);
                    if (linearLayout2 != null) {
                        id = R.id.favorite_author_1;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.favorite_author_1);
                        if (findChildViewById != null) {
                            // The four favorite_author_N children each get their own
                            // FavoriteAuthorItemBinding; a missing one stops A with the exception.
                            FavoriteAuthorItemBinding favoriteAuthor1 = FavoriteAuthorItemBinding.bind(findChildViewById);
                            id = R.id.favorite_author_2;
                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.favorite_author_2);
                            if (findChildViewById2 != null) {
                                FavoriteAuthorItemBinding favoriteAuthor2 = FavoriteAuthorItemBinding.bind(findChildViewById2);
                                id = R.id.favorite_author_3;
                                View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.favorite_author_3);
                                if (findChildViewById3 != null) {
                                    FavoriteAuthorItemBinding favoriteAuthor3 = FavoriteAuthorItemBinding.bind(findChildViewById3);
                                    id = R.id.favorite_author_4;
                                    View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.favorite_author_4);
                                    if (findChildViewById4 != null) {
                                        FavoriteAuthorItemBinding favoriteAuthor4 = FavoriteAuthorItemBinding.bind(findChildViewById4);
                                        id = R.id.favorite_author_group;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.favorite_author_group);
                                        if (linearLayout3 != null) {
                                            id = R.id.rate;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.rate);
                                            if (textView2 != null) {
                                                id = R.id.settings;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.settings);
                                                if (textView3 != null) {
                                                    id = R.id.share_tv;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_tv);
                                                    if (textView4 != null) {
                                                        this.binding = new FragmentMeBinding((ScrollView) inflate, curveChartView, textView, linearLayout, linearLayout2, favoriteAuthor1, favoriteAuthor2, favoriteAuthor3, favoriteAuthor4, linearLayout3, textView2, textView3, textView4);
                                                        MMKV mmkv = MMKV.defaultMMKV();
                                                        // dark_mode defaults to false and is also false when
                                                        // defaultMMKV returns null; this same value sets the
                                                        // label and is handed to DarkModeToggleListener.
                                                        boolean darkMode = mmkv != null ? mmkv.decodeBool("dark_mode", false) : false;
                                                        // Shows the current mode only. The label is set once
                                                        // here and not updated from storage later.
                                                        textView.setText(darkMode ? R.string.dark : R.string.light);
                                                        linearLayout2.setOnClickListener(new ActionClickListener(2, this));
                                                        textView3.setOnClickListener(new MenuClickListener(1, this));
                                                        // The toggle keeps this darkMode value and flips it
                                                        // on click; it never rereads storage, so it relies
                                                        // on MainActivity being relaunched.
                                                        linearLayout.setOnClickListener(new DarkModeToggleListener(darkMode, this));
                                                        textView4.setOnClickListener(new DispatchClickListener(this, 2));
                                                        textView2.setOnClickListener(new NavigationClickListener(this, 2));
                                                        ((MeViewModel) this.viewModel.getValue()).authorsLiveData.e(n(), new BatchTaskHolder(3, this));
                                                        ((MeViewModel) this.viewModel.getValue()).statsLiveData.e(n(), new TopFavoriteAuthorsObserver(4, this));
                                                        // The two observers above use n() as their lifecycle
                                                        // owner. The checks here cannot fail because binding
                                                        // was assigned a few lines earlier in the same call.
                                                        FragmentMeBinding fragmentMeBinding = this.binding;
                                                        Intrinsics.checkNotNull(fragmentMeBinding);
                                                        ScrollView scrollView = fragmentMeBinding.root;
                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
                                                        return scrollView;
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
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the saved id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
