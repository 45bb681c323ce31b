/*
 * Builds the recent-publications screen. It inflates the layout, binds each required child by id,
 * and wires the article list, back button and year selector. It then subscribes to the view
 * model's live data and starts the first load. The view model is created lazily by ViewModelLazy
 * from three small providers that read this activity's store, factory and extras. Rows open the
 * article detail screen, while the adapter's retry action and the list's scroll trigger both end
 * in getViewModel().load().
 */
package me.soltatia.bunko.ui;

import app.tasks.MultiEventHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.z0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ActivityRecentPublicBinding;

import app.error.ErrorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.listeners2.DispatchClickListener;
import app.listeners2.MenuClickListener;
import app.listeners2.ToolbarClickListener;

import app.listing.ArticleAdapter;

import app.media.ProgressBinding;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.widgets.AutoLoadRecyclerView;

import app.library.model.BookSimple;

import observers.ArticlesObserver;
import androidx.core.content.ContextCompat;

import app.reader.RecentPublicViewModel;

import app.batch.BatchTaskHolder;

public final class RecentPublicActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    public ActivityRecentPublicBinding binding;
    public androidx.appcompat.widget.PopupMenu toolbarHelper;
    public final ViewModelLazy<RecentPublicViewModel> viewModelLazy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_recent_public, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.back;
        // Each lookup first records its id in missingId, so when a view is absent the exception
        // below names exactly that id; the nested checks stop at the first missing view.
        AppCompatImageView back = ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(view, R.id.error_view);
            if (errorView != null) {
                ErrorBinding errorBinding = ErrorBinding.bind(errorView);
                missingId = R.id.list;
                AutoLoadRecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
                if (list != null) {
                    missingId = R.id.loading_view;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.loading_view);
                    if (loadingView != null) {
                        ProgressBinding loadingBinding = ProgressBinding.bind(loadingView);
                        missingId = R.id.title;
                        if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                            missingId = R.id.top_bar;
                            if (ViewBindings.findChildViewById(view, R.id.top_bar) != null) {
                                missingId = R.id.year_selector;
                                TextView yearSelector = ViewBindings.findChildViewById(view, R.id.year_selector);
                                if (yearSelector != null) {
                                    // The inflated root itself becomes the binding's root, so the
                                    // layout's top element must be a RelativeLayout or this cast
                                    // throws.
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new ActivityRecentPublicBinding(root, back, errorBinding, list,
                                            loadingBinding, yearSelector);
                                    setContentView(root);
                                    getWindow().setStatusBarColor(
                                            ContextCompat.getColor(this, R.color.windowBackgroundColorLight));
                                    getWindow().setBackgroundDrawable(null);

                                    // UI
                                    final class OpenArticleAction extends Lambda implements Function1 {
                                        OpenArticleAction() {
                                            super(1);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            // The row item must be non-null; its card id, title
                                            // and info URL go to the detail screen's launcher
                                            // along with this activity as the context.
                                            BookSimple item = (BookSimple) o;
                                            Intrinsics.checkNotNullParameter(item, "item");
                                            ArticleDetailActivity.Launcher.launch(item.cardId, RecentPublicActivity.this, item.title, item.infoUrl);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // The adapter gets two callbacks: one that opens an article
                                    // for a tapped row, and one that retries by flagging the list
                                    // busy and calling load again.
                                    ArticleAdapter dataAdapter = new ArticleAdapter(
                                            new OpenArticleAction(),
                                            new RetryAction(binding, this)
                                    );
                                    binding.list.setHasFixedSize(true);
                                    binding.list.setAdapter(dataAdapter);

                                    // Scroll-driven paging goes through LoadMoreListener, which
                                    // skips the request once the view model reports no more data.
                                    binding.list.setLoadListener(new LoadMoreListener(binding, this));
                                    binding.errorView.retry.setOnClickListener(new MenuClickListener(3, this));

                                    binding.back.setOnClickListener(new ToolbarClickListener(4, this));
                                    binding.yearSelector.setOnClickListener(new DispatchClickListener(this, 7));

                                    // Each observer is registered with this activity as lifecycle
                                    // owner, so it receives updates only while the activity is
                                    // active and is removed when the activity is destroyed.
                                    getViewModel().loadingState.observe(this, new ArticlesObserver(5, this));
                                    getViewModel().articles.observe(this, new ArticlesObserver(6, this));
                                    getViewModel().errorState.observe(this, new BatchTaskHolder(9, this));
                                    // New item lists go straight to a handler that wraps the
                                    // adapter, not to the activity.
                                    getViewModel().items.observe(this, new MultiEventHandler(7, dataAdapter));
                                    // The first load starts only after every observer and listener
                                    // is attached, so its results reach the list and the state
                                    // views.
                                    getViewModel().load();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // last id tried, which is the missing one.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // ViewModel
    public RecentPublicViewModel getViewModel() {
        // The first call creates or fetches the view model from the activity's store, and later
        // calls return the same instance.
        return viewModelLazy.getValue();
    }

    /**
     * Only records how to build the view model and touches no store here; the store, factory and
     * extras are passed as providers that ViewModelLazy invokes later.
     */
    public RecentPublicActivity() {
        DefaultFactoryProvider factoryProviderFunc = new DefaultFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(RecentPublicViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProviderFunc,
                new CreationExtrasProvider(this)
        );
    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after finish so that the closing screen uses the pop slide animations instead
        // of the default transition.
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }
}
