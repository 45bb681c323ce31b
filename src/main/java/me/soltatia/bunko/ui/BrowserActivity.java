/*
 * Shows one web page in a WebView, with a progress bar and a title. A WebViewClient keeps links
 * inside the WebView and shows or hides the progress bar. A WebChromeClient sets the progress and,
 * unless a title was passed in, copies the page's title into the bar. Back walks the WebView's
 * history before closing the screen. onDestroy destroys the WebView before the activity goes.
 */
package me.soltatia.bunko.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.browser.BrowserBinding;
import app.listeners2.PopupMenuListener;
import app.listeners2.ReadActionListener;

import me.soltatia.bunko.R;

/**
 * Shows a web page (extras "url", and "title", which may be empty or null: the page's own title is
 * shown then). Links stay in the page; the menu opens the page in another browser or reloads it.
 */
public final class BrowserActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public BrowserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserBinding browserBinding = BrowserBinding.inflate(getLayoutInflater());
        this.binding = browserBinding;
        setContentView(browserBinding.root);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.windowBackgroundColorLight));
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // Final so the WebChromeClient below can read it. A null or empty title lets the page's
        // title through.
        final boolean fixedTitle = title != null && !title.isEmpty();
        if (fixedTitle) {
            browserBinding.title.setText(title);
        }
        browserBinding.close.setOnClickListener(new ReadActionListener(3, this));
        browserBinding.menuButton.setOnClickListener(new PopupMenuListener(4, this));
        WebView webView = browserBinding.webView;
        // JavaScript and DOM storage are turned on for every page loaded here.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Because a WebViewClient is set, links that are followed load in this WebView rather than
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // The bar is shown again on each new page, so a link followed after a load brings
                // it back.
                binding.progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                binding.progress.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100.
                binding.progress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!fixedTitle) {
                    binding.title.setText(pageTitle);
                }
            }
        });
        // With no url extra, nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (this.binding != null && this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before onCreate has set the binding.
        if (this.binding != null) {
            // Destroyed before super.onDestroy() so the WebView is released while the activity
            // still exists.
            this.binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_slide_in_left, R.anim.pop_slide_out_right);
    }

    /**
     * Opens a page in this browser.
     */
    public static final class Launcher {
        /**
         * Only the static start method is meant to be used, so no instance is made.
         */
        private Launcher() {
        }

        public static void start(Activity activity, String url) {
            Intent intent = new Intent(activity, BrowserActivity.class);
            // The empty title makes the page's own title show.
            intent.putExtra("title", "");
            intent.putExtra("url", url);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
        }
    }
}
