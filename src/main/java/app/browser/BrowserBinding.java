/*
 * Inflates the browser screen's layout and collects its five required child views into one object.
 * inflate is the only way to build one, since the constructor is private, and it either returns a
 * binding with every view present or throws. The layout root is cast to LinearLayout, so a layout
 * whose root is another type fails with ClassCastException.
 */
package app.browser;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import me.soltatia.bunko.R;

/**
 * View binding of activity_browser (BrowserActivity): the close button, the page title, the menu
 * button, the load progress and the web view.
 */
public final class BrowserBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatImageView menuButton;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView webView;

    private BrowserBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView close,
            @NonNull AppCompatImageView menuButton, @NonNull ProgressBar progress, @NonNull TextView title,
            @NonNull WebView webView) {
        this.root = root;
        this.close = close;
        this.menuButton = menuButton;
        this.progress = progress;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the layout's own root view, not
        // attached to anything.
        View view = inflater.inflate(R.layout.activity_browser, null, false);
        // missingId is moved to each id just before that lookup, so when a lookup returns null it
        // already names the absent view; for example, with close found but menu_button missing,
        // the message names menu_button.
        int missingId = R.id.close;
        AppCompatImageView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            missingId = R.id.menu_button;
            AppCompatImageView menuButton = ViewBindings.findChildViewById(view, R.id.menu_button);
            if (menuButton != null) {
                missingId = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(view, R.id.progress);
                if (progress != null) {
                    missingId = R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        missingId = R.id.web_view;
                        WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
                        if (webView != null) {
                            return new BrowserBinding((LinearLayout) view, close, menuButton, progress, title, webView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; views later in the chain are not searched after the
        // first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
