/*
 * Shows the categories fetched for one URL, with error, loading and list views over a
 * CategoryAdapter. z reads url and right_page from the arguments, and onAttach takes the click
 * listener from the hosting context. onCreateView wires the views, subscribes to the view model's
 * error, loading and categories, then calls fetchCategories. The fetch happens every time the view
 * is created, and no view is made at all when url is missing. The producer classes give x0_2.t the
 * fragment as store owner, plus its store, extras and factory for CategoryListViewModel.
 */
package app.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.e1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.data.LoadingObserver;
import app.error.ErrorBinding;
import app.listing.CategoryAdapter;
import app.listing.CategoryClickListener;
import app.listing.DispatchClickListener;
import app.media.CategoryListBinding;
import app.media.ProgressBinding;
import app.tasks.ErrorObserver;
import auth.ResultObserver;

import aa.a_2;
import ba.i_2;
import ba.j_2;
import kotlin.jvm.internal.Reflection;
import r9.c_2;

import me.soltatia.bunko.R;

public final class CategoryListFragment extends androidx.fragment.app.q_2 {

    public static final int DEFAULT_VALUE = 0;
    public CategoryListBinding binding;
    /**
     * Set in onAttach, and null when the context does not implement CategoryClickListener. It is
     * handed to the adapter as is, null or not.
     */
    public CategoryClickListener listener;
    /**
     * Comes from the right_page argument and is false by default. It is passed along to
     * fetchCategories.
     */
    public boolean rightPage;
    /**
     * Comes from the url argument. When it is null, onCreateView returns no view and nothing is
     * fetched.
     */
    public String url;
    public final e1_2 viewModelLazy;

    public CategoryListFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        c_2 ownerLazy = k5.u_2.d(new OwnerProducer(fragmentProducer));
        this.viewModelLazy = x0_2.t(this, Reflection.getOrCreateKotlinClass(CategoryListViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    @Override
    public final void onAttach(Context context) {
        i_2.e(context, "context");
        super.onAttach(context);
        // The context is captured on each attach, so the adapter built in onCreateView uses the
        // listener of the current host.
        this.listener = context instanceof CategoryClickListener ? (CategoryClickListener) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        // z must have read the arguments before this runs, or url stays null and the fragment
        // shows nothing.
        if (this.url == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_category_list, container, false);
        // id tracks the view currently being looked up, so the exception at the end names the
        // first missing one. For example, a layout without the list reports R.id.list.
        int id = R.id.error_view;
        View findViewById = y4.a_2.i(view, R.id.error_view);
        if (findViewById != null) {
            ErrorBinding bind = ErrorBinding.bind(findViewById);
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) y4.a_2.i(view, R.id.list);
            if (recyclerView != null) {
                id = R.id.loading_view;
                View findViewById2 = y4.a_2.i(view, R.id.loading_view);
                if (findViewById2 != null) {
                    ProgressBinding bind2 = ProgressBinding.bind(findViewById2);
                    this.binding = new CategoryListBinding((FrameLayout) view, bind, recyclerView, bind2);

                    // A new adapter is built each time the view is created, and the categories
                    // observer feeds it.
                    CategoryAdapter adapter = new CategoryAdapter(this.listener);

                    CategoryListBinding binding = this.binding;
                    i_2.b(binding);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ((ErrorBinding) binding.errorView).retry;
                    // Taps on the retry text go to a DispatchClickListener built with this
                    // fragment.
                    appCompatTextView.setOnClickListener(new DispatchClickListener(7, this));

                    CategoryListBinding binding2 = this.binding;
                    i_2.b(binding2);
                    RecyclerView recyclerView2 = (RecyclerView) binding2.list;
                    recyclerView2.setHasFixedSize(true);
                    CategoryListBinding binding3 = this.binding;
                    i_2.b(binding3);
                    RecyclerView recyclerView3 = (RecyclerView) binding3.list;
                    recyclerView3.setAdapter(adapter);

                    // Each observer uses n() as owner, and all three are registered before
                    // fetchCategories is called.
                    getViewModel().error.observe(n(), new ErrorObserver(4, this));
                    getViewModel().loading.observe(n(), new LoadingObserver(4, this));
                    getViewModel().categories.observe(n(), new ResultObserver(2, adapter));

                    CategoryListViewModel viewModel = getViewModel();
                    String url = this.url;
                    i_2.b(url);
                    // Runs each time the view is created, so coming back to the fragment fetches
                    // again with the same url and rightPage.
                    viewModel.fetchCategories(url, this.rightPage);

                    CategoryListBinding binding5 = this.binding;
                    i_2.b(binding5);
                    FrameLayout root = (FrameLayout) binding5.root;
                    return root;
                }
            }
        }
        // Reached when any of the three child views is missing. The message carries that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        Bundle arguments = this.w;
        if (arguments != null) {
            // Without arguments, url stays null and rightPage stays false.
            this.url = arguments.getString("url");
            this.rightPage = arguments.getBoolean("right_page", false);
        }
    }

    @Override
    public final void C() {
        // Clears binding. onCreateView creates a new one before using it.
        T = true;
        this.binding = null;
    }

    /**
     * Every view model access in this class goes through viewModelLazy.
     */
    public final CategoryListViewModel getViewModel() {
        return (CategoryListViewModel) viewModelLazy.getValue();
    }

    /**
     * Supplies the fragment it was given, which here is this fragment.
     */
    public static final class FragmentProducer extends j_2 implements a_2 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object c() {
            return fragment;
        }
    }

    /**
     * Turns that fragment into the ViewModelStoreOwner with a plain cast.
     */
    public static final class OwnerProducer extends j_2 implements a_2 {
        public final a_2 producer;

        public OwnerProducer(FragmentProducer producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object c() {
            return (ViewModelStoreOwner) producer.c();
        }
    }

    /**
     * Returns the ViewModelStore of the owner held in ownerLazy.
     */
    public static final class StoreProducer extends j_2 implements a_2 {
        public final c_2 ownerLazy;

        public StoreProducer(c_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object c() {
            ViewModelStore store = x0_2.c(ownerLazy).y();
            i_2.d(store, "owner.viewModelStore");
            return store;
        }
    }

    /**
     * Owners implementing HasDefaultViewModelProviderFactory supply default creation extras,
     * wrapped in a new a1.a_2. Otherwise a1.a_2.a_3.b is used.
     */
    public static final class ExtrasProducer extends j_2 implements a_2 {
        public final c_2 ownerLazy;

        public ExtrasProducer(c_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object c() {
            ViewModelStoreOwner owner = x0_2.c(ownerLazy);
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            a1.a_2 extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasDefaults) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = new a1.a_2(factoryOwner.getDefaultViewModelCreationExtras());
            }
            return extras == null ? a1.a_2.a_3.b : extras;
        }
    }

    /**
     * The owner's default factory is used first. The fragment's own default factory is the
     * fallback when the owner has none or returns null.
     */
    public static final class FactoryProducer extends j_2 implements a_2 {
        public final Fragment fragment;
        public final c_2 ownerLazy;

        public FactoryProducer(Fragment fragment, c_2 ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object c() {
            ViewModelStoreOwner owner = x0_2.c(ownerLazy);
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory factory;
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            i_2.d(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }
}
