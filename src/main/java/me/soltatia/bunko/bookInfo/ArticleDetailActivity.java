/*
 * Reads the card id, title and card page url from the launching intent, builds the page's view
 * model from them and wires every control to a listener that holds this activity. From then on the
 * view model drives the page: ArticleBinder binds its UI state, its shelf entry sets the shelf
 * button's text, and a late NDC patches the article being shown. One native ad is requested at the
 * end of onCreate and released in onDestroy.
 */
package me.soltatia.bunko.bookInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.tencent.mmkv.MMKV;

import app.data.ArticleBinder;
import app.library.model.Article;
import app.library.model.ShelfBook;
import app.listeners2.ActionClickListener;
import app.listeners2.ArticleActionListener;
import app.listeners2.ArticleDetailViewModel;
import app.listeners2.ArticleHideListener;
import app.listeners2.DispatchClickListener;
import app.listeners2.MenuClickListener;
import app.listeners2.PageViewModelFactory;
import app.listeners2.PopupMenuListener;
import app.listeners2.ReadActionListener;
import app.listeners2.ScrollVisibilityListener;
import app.listeners2.ToolbarClickListener;
import app.tasks.MultiEventHandler;
import app.ui.binding.BaseDetailBinding;
import app.ui.binding.DetailBinding;

import me.soltatia.bunko.R;

/**
 * The page of one book: its card page is fetched and shown, with the shelf button, the read button,
 * the author links, the "more" menu with the report dialog, and a native ad card that hides when no
 * ad loads. The card id, title and card page url come as extras (see Launcher).
 */
public final class ArticleDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public BaseDetailBinding binding;
    /**
     * The card id from EXTRA_CARD_ID, or -1 when the intent has none.
     */
    public int articleId;
    /**
     * The cover theme (MMKV "cover_theme"), which picks the cover art and its text colours.
     */
    public int coverTheme;
    /**
     * The native ad shown in the ad card, destroyed when it is replaced or the page goes away.
     */
    public k4.b_2 nativeAd;
    private ArticleDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.articleId = intent.getIntExtra(Launcher.EXTRA_CARD_ID, -1);
        String title = intent.getStringExtra(Launcher.EXTRA_TITLE);
        String infoUrl = intent.getStringExtra(Launcher.EXTRA_URL);
        MMKV mmkv = MMKV.defaultMMKV();
        this.coverTheme = mmkv != null ? mmkv.decodeInt("cover_theme", 0) : 0;
        // Without a title extra the window keeps its default title.
        if (title != null) {
            setTitle(title);
        }
        BaseDetailBinding detailBinding = new DetailBinding(getLayoutInflater().inflate(R.layout.activity_article_detail, null, false));
        this.binding = detailBinding;
        setContentView(detailBinding.getRoot());
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.windowBackgroundColorLight));
        // The factory runs only when this activity's store holds no ArticleDetailViewModel yet;
        // after a configuration change the same instance is returned, with what it has already
        // loaded.
        this.viewModel = new ViewModelProvider(this, new PageViewModelFactory(this.articleId, infoUrl))
                .get(ArticleDetailViewModel.class);

        detailBinding.thumbnailImage.setOnClickListener(new ToolbarClickListener(0, this));
        detailBinding.moreButton.setOnClickListener(new PopupMenuListener(0, this));
        ((DetailBinding) detailBinding).thumbAuthorRow.setOnClickListener(new ActionClickListener(0, this));
        detailBinding.bodyTextSecondary.setOnClickListener(new MenuClickListener(0, this));
        detailBinding.addToBookshelfText.setOnClickListener(new ArticleActionListener(0, this));
        detailBinding.nativeLabelText.setOnClickListener(new ReadActionListener(0, this));
        detailBinding.loadingBinding.retry.setOnClickListener(new DispatchClickListener(this, 0));
        detailBinding.scrollBody.setOnScrollChangeListener(new ScrollVisibilityListener(detailBinding));
        // The ad card stays hidden until an ad has loaded into it.
        detailBinding.adContainer.setVisibility(View.GONE);

        this.viewModel.getUiState().observe(this, new ArticleBinder(this));
        this.viewModel.bookShelfItem.observe(this, new Observer<ShelfBook>() {
            @Override
            public void onChanged(ShelfBook shelfBook) {
                // The shelf button tells whether the book is on the shelf (in_shelf = 1).
                boolean inShelf = shelfBook != null && shelfBook.inShelf == 1;
                // A null entry, or any inShelf value other than 1 (for example 0), shows the add
                // text.
                binding.addToBookshelfText.setText(inShelf ? R.string.in_bookshelf : R.string.add_to_bookshelf);
            }
        });
        this.viewModel.getNdc().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String ndc) {
                // The NDC from the local catalogue (published only after the card page has loaded)
                // fills the page's class row when the card page gave none.
                if (ndc != null) {
                    // Only an article without its own NDC is patched, so an NDC from the card page
                    // is never overwritten. setViewModel rebinds the article so that the class row
                    // shows the new value.
                    Article article = viewModel.getArticle();
                    if (article.ndc == null) {
                        article.ndc = ndc;
                        binding.setViewModel(article);
                    }
                }
            }
        });
        // The ad is requested last, once the binding, its hidden ad card and the view model are in
        // place.
        loadAd();
    }

    /**
     * Asks for one native ad: a loaded ad fills the ad card (MultiEventHandler), a failure hides it
     * (ArticleHideListener).
     */
    private void loadAd() {
        AdLoader adLoader = new AdLoader.Builder(this, "YOUR_AD_UNIT_ID")
                .forNativeAd(new MultiEventHandler(0, this))
                .withAdListener(new ArticleHideListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public ArticleDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy; a page that never got an ad has nothing to
        // release.
        k4.b_2 ad = this.nativeAd;
        if (ad != null) {
            ad.a();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so that it replaces the default closing animation; it
        // slides in the direction opposite to the one launch plays.
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }

    /**
     * Opens the page of one book.
     */
    public static final class Launcher {
        /**
         * onCreate reads the extras back under these keys, so changing one here changes both
         * sides.
         */
        public static final String EXTRA_CARD_ID = "card_id";
        public static final String EXTRA_TITLE = "title";
        public static final String EXTRA_URL = "url";

        private Launcher() {
        }

        /**
         * cardId is the book's card id, title its title and infoUrl the address of its card page.
         */
        public static void launch(int cardId, Activity activity, String title, String infoUrl) {
            // The slide-in is set right after startActivity, because overridePendingTransition
            // applies to the call just made.
            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            intent.putExtra(EXTRA_CARD_ID, cardId);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_URL, infoUrl);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
        }
    }
}
