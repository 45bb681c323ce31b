/*
 * Lists books returned for a query and opens the detail page of a tapped one. z reads the query
 * argument. onCreateView binds the error, list and loading views, attaches a BookListAdapter,
 * subscribes to the view model's loading, error and authors data, then calls fetchAuthor with the
 * query. The fetch repeats each time the view is created, and a null query is sent as an empty
 * string. The producer classes hand x0_2.t the fragment as store owner, together with its store,
 * extras and factory for RankingViewModel.
 */
package app.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.e1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.authors.AuthorListObserver;
import app.booklist.BookListAdapter;
import app.error.ErrorBinding;
import app.library.model.BookSimple;
import app.listeners2.ReadActionListener;
import app.media.ProgressBinding;
import app.progress.ProgressObserver;
import app.ranking.RankingBinding;
import app.tasks.MultiEventHandler;

import aa.a_2;
import aa.l_2;
import ba.i_2;
import ba.j_2;
import kotlin.jvm.internal.Reflection;
import r9.c_2;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;

public final class RankingFragment extends androidx.fragment.app.q_2 {

    public static final int DEFAULT_VALUE = 0;
    public RankingBinding binding;
    /**
     * Comes from the query argument and stays null when there are no arguments. onCreateView sends
     * an empty string in that case.
     */
    public String query;
    public final e1_2 viewModelLazy;

    public RankingFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        c_2 ownerLazy = k5.u_2.d(new OwnerProducer(fragmentProducer));
        viewModelLazy = x0_2.t(this, Reflection.getOrCreateKotlinClass(RankingViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        // id follows the lookup in progress, so a missing view is reported by name. If
        // loading_view is absent, the message names R.id.loading_view.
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
                    // RankingBinding keeps the root FrameLayout, the error binding, the list and
                    // the progress binding.
                    this.binding = new RankingBinding((FrameLayout) view, bind, recyclerView, bind2);

                    // Opens the detail page of the clicked book.
                    final class OnBookClick extends j_2 implements l_2 {
                        OnBookClick() {
                            super(1);
                        }

                        @Override
                        public final Object j(Object o) {
                            BookSimple item = (BookSimple) o;
                            i_2.e(item, "item");
                            FragmentActivity activity = RankingFragment.this.O();
                            // The tapped BookSimple supplies cardId, title and infoUrl to the
                            // launcher, together with the activity returned by O().
                            ArticleDetailActivity.Launcher.launch(item.cardId, activity, item.title, item.infoUrl);
                            return kotlin.Unit.INSTANCE;
                        }
                    }

                    // The adapter calls OnBookClick with the tapped item.
                    BookListAdapter adapter = new BookListAdapter(5, new OnBookClick());
                    // The list is configured through the local RecyclerView, which is the same
                    // view the binding holds.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(adapter);

                    AppCompatTextView appCompatTextView = (AppCompatTextView) bind.retry;
                    // Taps on the retry text of the error view go to a ReadActionListener built
                    // with this fragment.
                    appCompatTextView.setOnClickListener(new ReadActionListener(4, this));
                    // The loading, error and authors observers all use n() as owner and are
                    // registered before the fetch. The authors observer is the one given the
                    // adapter.
                    getViewModel().loading.observe(n(), new ProgressObserver(8, this));
                    getViewModel().error.observe(n(), new MultiEventHandler(6, this));
                    getViewModel().authors.observe(n(), new AuthorListObserver(adapter));
                    RankingViewModel rankingViewModel = getViewModel();
                    String str = query;
                    if (str == null) {
                        str = "";
                    }
                    // Called each time the view is created, so a view created again fetches again.
                    rankingViewModel.fetchAuthor(str);

                    RankingBinding rankingBinding = binding;
                    i_2.b(rankingBinding);
                    FrameLayout root = (FrameLayout) rankingBinding.root;
                    i_2.d(root, "binding.root");
                    return root;
                }
            }
        }
        // Reached when any required child view is missing. The message names that view by its
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        // With no arguments, query keeps its current value.
        Bundle arguments = w;
        if (arguments == null) {
            return;
        }
        query = arguments.getString("query");
    }

    @Override
    public final void C() {
        // Clears binding. onCreateView assigns a new one before reading it.
        T = true;
        binding = null;
    }

    /**
     * Each view model access in this class goes through viewModelLazy.
     */
    public final RankingViewModel getViewModel() {
        return (RankingViewModel) viewModelLazy.getValue();
    }

    /**
     * Hands back the fragment it was constructed with, which here is this fragment.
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
     * Casts that fragment to ViewModelStoreOwner.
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
     * Returns the ViewModelStore of the owner kept in ownerLazy.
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
     * Wraps the owner's default creation extras in a new a1.a_2 when the owner implements
     * HasDefaultViewModelProviderFactory. Otherwise it falls back to a1.a_2.a_3.b.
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
     * Uses the owner's default factory when one is available. Otherwise it uses the fragment's own
     * default factory.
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
