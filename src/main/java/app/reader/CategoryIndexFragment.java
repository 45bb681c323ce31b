/*
 * Shows a list of category counts read from MMKV and opens CategoryActivity for a tapped entry.
 * Factory.newInstance stores the isChild flag in the arguments, and onCreateView reads it back,
 * picks the stored count string for that mode, builds CategoryIndexAdapter with a click handler
 * and observes the view model's isLoading. G starts the count-loading coroutine through
 * CategoryIndexViewModel, but only on its first run and only when isChild is false. The nested
 * producer classes give x0_2.t the store owner, store, creation extras and factory it uses to
 * obtain that view model.
 */
package app.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.e1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ListUpdateListener;
import app.layout.CategoryIndexBinding;
import app.listing.CategoryIndexAdapter;

import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.Job;

import aa.a_2;
import kotlin.jvm.functions.Function2;
import ba.i_2;
import ba.j_2;
import kotlin.jvm.internal.Reflection;
import r9.c_2;

import java.util.Collection;
import java.util.List;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.CategoryActivity;

public final class CategoryIndexFragment extends androidx.fragment.app.q_2 {

    public static final class Factory {
        /**
         * Puts isChild into a new Bundle handed to U. onCreateView reads the same key back from w,
         * so both sides must keep using one key.
         */
        public static CategoryIndexFragment newInstance(boolean isChild) {
            CategoryIndexFragment categoryFragment = new CategoryIndexFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("", isChild);
            categoryFragment.U(bundle);
            return categoryFragment;
        }
    }

    /**
     * Set in onCreateView. The click handler throws through i_2.i if it is still null when a row
     * is tapped.
     */
    public CategoryIndexAdapter adapter;
    /**
     * Holds the inflated views from onCreateView until C sets it back to null.
     */
    public CategoryIndexBinding binding;
    /**
     * Read from the arguments in onCreateView and false by default. It chooses which stored count
     * string is shown, is passed to each opened CategoryActivity, and makes G skip loading.
     */
    public boolean isChild;
    public final e1_2 viewModelLazy;
    /**
     * Starts true and is cleared by G after the first load, so later runs of G do not start
     * another load for this instance.
     */
    public boolean needsLoad;

    public static final int DEFAULT_VALUE = 0;

    public CategoryIndexFragment() {
        // The fragment itself is the store owner: FragmentProducer returns this, and OwnerProducer
        // casts that to ViewModelStoreOwner.
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        c_2 ownerLazy = k5.u_2.d(new OwnerProducer(fragmentProducer));
        // onCreateView and G both reach the view model through viewModelLazy.getValue().
        this.viewModelLazy = x0_2.t(this, Reflection.getOrCreateKotlinClass(CategoryIndexViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
        this.needsLoad = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> countList;

        i_2.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_category_index, container, false);
        // A null from inflate skips straight to the NullPointerException at the end.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            // The layout's root is the RecyclerView itself, so it fills both binding slots, root
            // and list.
            binding = new CategoryIndexBinding(recyclerView, recyclerView);
            Bundle bundle2 = w;
            // Without arguments the fragment behaves as the main index.
            this.isChild = bundle2 != null ? bundle2.getBoolean("", false) : false;
            // Both branches fall back to a non-null default when there is no MMKV instance or the
            // lookup returns null, so ha.k_2.k0 never receives null. The main index reads the
            // ndc_count key and the child index reads a different one.
            if (isChild) {
                MMKV defaultMMKV = MMKV.f();
                String countJson = defaultMMKV != null ? defaultMMKV.e("", "") : null;
                if (countJson == null) {
                    countJson = "";
                }
                countList = ha.k_2.k0(countJson, new char[0]);
            } else {
                MMKV defaultMMKV = MMKV.f();
                String countJson = defaultMMKV != null ? defaultMMKV.e("ndc_count", "") : null;
                if (countJson == null) {
                    countJson = "";
                }
                countList = ha.k_2.k0(countJson, new char[0]);
            }
            CategoryIndexBinding binding2 = binding;
            i_2.b(binding2);
            RecyclerView listView = (RecyclerView) binding2.list;
            listView.setHasFixedSize(true);

            // Opens the category at the clicked position, or tells the user there is nothing there.
            final class OnCategoryClick extends j_2 implements Function2 {
                OnCategoryClick() {
                    super(2);
                }

                @Override
                public final Object invoke(Object position, Object title) {
                    // position arrives boxed and is unboxed through Number. title is the row's
                    // name and must not be null.
                    int index = ((Number) position).intValue();
                    String name = (String) title;
                    i_2.e(name, "name");
                    CategoryIndexAdapter indexAdapter = CategoryIndexFragment.this.adapter;
                    if (indexAdapter == null) {
                        i_2.i("adapter");
                        throw null;
                    }
                    // If the adapter has no names, either null or empty, the there_is_nothing
                    // toast is shown instead of opening anything.
                    Collection<String> items = indexAdapter.names;
                    if (items != null && !items.isEmpty()) {
                        CategoryIndexAdapter indexAdapter2 = CategoryIndexFragment.this.adapter;
                        if (indexAdapter2 == null) {
                            i_2.i("adapter");
                            throw null;
                        }
                        List<String> itemList = indexAdapter2.names;
                        i_2.b(itemList);
                        // The index must be below the list size, and ha.k_2.m0 must be false for
                        // the entry at that index. Otherwise the same toast appears.
                        if (index < itemList.size() && !ha.k_2.m0(itemList.get(index))) {
                            StringBuilder builder;
                            String prefix;
                            if (CategoryIndexFragment.this.isChild) {
                                builder = new StringBuilder();
                                prefix = "";
                            } else {
                                builder = new StringBuilder();
                                prefix = "";
                            }
                            // The URL is the prefix followed by the index and .html, so tapping
                            // index 3 yields the prefix followed by 3.html.
                            String url = builder.append(prefix).append(index).append(".html").toString();
                            Activity activity = CategoryIndexFragment.this.O();
                            boolean isChild = CategoryIndexFragment.this.isChild;
                            i_2.e(url, "url");
                            // CategoryActivity receives the tapped name, the built URL, the
                            // isChild flag and from_home_page set to false.
                            Intent intent = new Intent(activity, CategoryActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("url", url);
                            intent.putExtra("is_child", isChild);
                            intent.putExtra("from_home_page", false);
                            activity.startActivity(intent);
                            // Replaces the default transition with the slide-in-right and
                            // slide-out-left animations. It is called right after startActivity.
                            activity.overridePendingTransition(R.anim.enter_slide_in_right,
                                    R.anim.enter_slide_out_left);
                        } else {
                            Toast.makeText(CategoryIndexFragment.this.i(), R.string.there_is_nothing, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CategoryIndexFragment.this.i(), R.string.there_is_nothing, Toast.LENGTH_SHORT).show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }

            // countList is captured when the view is created, and a new adapter is built each time
            // onCreateView runs.
            adapter = new CategoryIndexAdapter(countList, new OnCategoryClick());
            CategoryIndexBinding binding3 = binding;
            i_2.b(binding3);
            RecyclerView listView2 = (RecyclerView) binding3.list;
            // With no item animator, row changes are applied without animation.
            listView2.setItemAnimator(null);
            CategoryIndexBinding binding4 = binding;
            i_2.b(binding4);
            RecyclerView listView3 = (RecyclerView) binding4.list;
            CategoryIndexAdapter categoryIndexAdapter = adapter;
            if (categoryIndexAdapter == null) {
                i_2.i("adapter");
                throw null;
            }
            // Once the adapter is attached, the next statement ties the view model's isLoading to
            // a ListUpdateListener for this fragment, with n() as owner.
            listView3.setAdapter(categoryIndexAdapter);
            ((CategoryIndexViewModel) viewModelLazy.getValue()).isLoading.observe(n(), new ListUpdateListener(this));

            CategoryIndexBinding binding5 = binding;
            i_2.b(binding5);
            // binding.root is the same RecyclerView as binding.list, and it is returned as the
            // fragment's view.
            RecyclerView root = (RecyclerView) binding5.root;
            i_2.d(root, "binding.root");
            return root;
        }
        // Reached only when inflate returned null.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void C() {
        // Clears binding. Only onCreateView reads it, and onCreateView assigns a fresh one first.
        // The click handler never touches it.
        T = true;
        binding = null;
    }

    // Loads the category counts once, and only for the main (non-child) index.
    @Override
    public final void G() {
        T = true;
        if (needsLoad && !isChild) {
            CategoryIndexViewModel categoryIndexViewModel = (CategoryIndexViewModel) viewModelLazy.getValue();
            Job job = categoryIndexViewModel.loadJob;
            // Any earlier loadJob is cancelled before a new one is launched, so a load started
            // here replaces the previous one instead of running beside it.
            if (job != null) {
                job.cancel(null);
            }
            // The returned Job is kept in loadJob so the next call can cancel it. The coroutine
            // receives the view model it updates.
            categoryIndexViewModel.loadJob = b5.u0_2.j(ViewModelKt.getViewModelScope(categoryIndexViewModel), null, 0, new UpdateCategoryCountCoroutine(categoryIndexViewModel, null), 3);
            // Cleared only after a load was started, so a child index keeps needsLoad true but
            // never loads.
            needsLoad = false;
        }
    }

    /**
     * Returns the fragment it was built with. In this class that is the owning fragment.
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
     * Casts whatever its producer returns to ViewModelStoreOwner. An object that is not an owner
     * would fail with ClassCastException.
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
     * Yields the ViewModelStore of the owner held in ownerLazy, obtained through x0_2.c and y().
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
     * When the owner implements HasDefaultViewModelProviderFactory, its default creation extras
     * are wrapped in a new a1.a_2. Any other owner gets the shared a1.a_2.a_3.b instead.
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
     * Prefers the owner's default factory. It falls back to the fragment's own default factory
     * when the owner does not implement HasDefaultViewModelProviderFactory or returns null.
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
