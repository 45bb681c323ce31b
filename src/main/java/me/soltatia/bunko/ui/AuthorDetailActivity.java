/*
 * Shows one author's page from the extras author_name and url. The view model is created lazily by
 * getViewModel() through AuthorViewModelFactory from those extras. onCreate builds a
 * PageLayoutBinding by hand, then wires the list adapter, the back, star and retry actions, and
 * two observers: AuthorDetailUpdater fills the page from the view model's state, and
 * FavoriteObserver follows the loaded author. onActionClick opens BrowserActivity on the author's
 * encyclopedia page.
 */
package me.soltatia.bunko.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ErrorBinding;
import app.library.model.Author;
import app.library.model.AuthorArticle;
import app.listeners2.ActionClickListener;
import app.listing.ArticleClickListener;
import app.listing.AuthorArticleAdapter;
import app.listing.DispatchClickListener;
import app.media.ProgressBinding;
import app.reader.AuthorDetailViewModel;
import app.reader.AuthorViewModelFactory;
import app.reader.FavoriteObserver;
import app.tasks.AuthorDetailUpdater;
import app.ui.binding.PageLayoutBinding;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;

/**
 * An author's page (extras author_name, url): the author's details and works, read from the site,
 * and the star that keeps the author among the favourites.
 */
public final class AuthorDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * A shared instance, so callers can write AuthorDetailActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();
    public PageLayoutBinding binding;
    /**
     * Null until the first getViewModel() call; always read through that method.
     */
    private AuthorDetailViewModel viewModel;

    public static final class Companion {
        /** Opens the page of the author called name, whose page is at url. */
        public void start(Activity activity, String name, String url) {
            Intent intent = new Intent(activity, AuthorDetailActivity.class);
            intent.putExtra("author_name", name);
            intent.putExtra("url", url);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
        }
    }

    /** A tap on a work opens its page. */
    public final class ArticleItemListener implements ArticleClickListener {
        @Override
        public void onArticleSelected(AuthorArticle item) {
            // The work's cardId, title and url are passed on to the detail page; this activity is
            // where that page is launched from.
            ArticleDetailActivity.Launcher.launch(item.cardId, AuthorDetailActivity.this, item.title, item.url);
        }
    }

    /**
     * The extras are read only when the field is null. ViewModelProvider returns the model already
     * held for this activity if there is one, so the factory's arguments matter only the first
     * time a model is made.
     */
    public final AuthorDetailViewModel getViewModel() {
        if (viewModel == null) {
            Intent intent = getIntent();
            AuthorViewModelFactory factory = new AuthorViewModelFactory(intent.getStringExtra("author_name"), intent.getStringExtra("url"));
            viewModel = new ViewModelProvider(this, factory).get(AuthorDetailViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoordinatorLayout root = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.activity_author_detail, null, false);
        // Every view is found with findViewById, without a null check, and handed over in the
        // order of the constructor's parameters. A missing view therefore shows up later, where
        // the field is used.
        binding = new PageLayoutBinding(root,
                (AppCompatImageView) root.findViewById(R.id.back),
                (TextView) root.findViewById(R.id.birth),
                (Group) root.findViewById(R.id.birth_group),
                (TextView) root.findViewById(R.id.death),
                (Group) root.findViewById(R.id.death_group),
                (TextView) root.findViewById(R.id.desc),
                (Group) root.findViewById(R.id.desc_group),
                (TextView) root.findViewById(R.id.desc_wiki),
                ErrorBinding.bind(root.findViewById(R.id.error_view)),
                (AppCompatImageView) root.findViewById(R.id.favorite),
                (TextView) root.findViewById(R.id.kana),
                (Group) root.findViewById(R.id.kana_group),
                (RecyclerView) root.findViewById(R.id.list),
                ProgressBinding.bind(root.findViewById(R.id.loading_view)),
                (TextView) root.findViewById(R.id.roma),
                (Group) root.findViewById(R.id.roma_group),
                (AppCompatTextView) root.findViewById(R.id.title),
                (RelativeLayout) root.findViewById(R.id.top_bar));
        // The content is set only once the whole binding exists.
        setContentView(root);

        AuthorDetailViewModel model = getViewModel();
        binding.headerText.setText(model.getAuthorName());
        AuthorArticleAdapter adapter = new AuthorArticleAdapter(model.getAuthorName(), new ArticleItemListener());
        // toggleSwitch is cast to RecyclerView, so that binding field must hold the works list.
        RecyclerView list = (RecyclerView) binding.toggleSwitch;
        list.setAdapter(adapter);

        binding.coverImage.setOnClickListener(new DispatchClickListener(6, this));
        binding.thumbnail.setOnClickListener(new ActionClickListener(5, this));
        ((ErrorBinding) binding.scrollContent).retry.setOnClickListener(v -> getViewModel().fetchAuthor());

        // Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        model.getState().observe(this, new AuthorDetailUpdater(this, adapter));
        model.getAuthorLiveData().observe(this, new FavoriteObserver(this));
    }

    /** Looks the author up in the encyclopedia. */
    public final void onActionClick() {
        Author author = getViewModel().getAuthor();
        // The search name is used only once the author has loaded and has one; otherwise the name
        // from the extras is used.
        String name = author != null && author.info.searchName != null ? author.info.searchName : getViewModel().getAuthorName();
        Intent intent = new Intent(this, BrowserActivity.class);
        // A non-empty title makes BrowserActivity keep it fixed instead of showing the page's own
        // title.
        intent.putExtra("title", getViewModel().getAuthorName());
        intent.putExtra("url", "https://ja.wikipedia.org/wiki/" + name);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }
}
