/*
 * One class serves three callback interfaces, and each callback casts the held target to the type
 * it expects: onChanged branches on kind to refresh a book list, toggle a ranking error panel or
 * refresh an article adapter; a() places the given ad into an ArticleDetailActivity's native ad
 * view; onMenuItemClick handles two browser menu actions. kind is read only by onChanged, so each
 * instance must be used only for the callback that matches its target's type, or the cast fails
 * with ClassCastException.
 */
package app.tasks;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.z0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseDetailBinding;
import app.booklist.BookListFragment;
import app.browser.BrowserBinding;
import app.error.ErrorBinding;
import app.listing.ArticleAdapter;
import app.reader.RankingFragment;
import app.ranking.RankingBinding;

import app.media.jp;
import app.media.z10;

import com.google.android.gms.ads.nativead.MediaView;

import f4.e1_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import k4.b_2;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.R;
import me.soltatia.bunko.bookInfo.ArticleDetailActivity;
import me.soltatia.bunko.ui.BrowserActivity;

public final class MultiEventHandler implements b_2.c_2, Observer, z0_2.a_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 4: submitList is followed by notifyDataSetChanged, so every row rebinds even
            // when the list diff finds no change; an unset adapter throws before anything is
            // submitted.
            case 4: {
                BookListFragment fragment = (BookListFragment) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter listAdapter = fragment.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.submitList(list);
                RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerAdapter.notifyDataSetChanged();
                return;
            }
            // Kind 6 maps the Boolean to visibility, where 0 is View.VISIBLE and 8 is View.GONE; a
            // null binding or a null Boolean throws NullPointerException at the checks below.
            case 6: {
                RankingFragment rankingFragment = (RankingFragment) this.target;
                Boolean isError = (Boolean) obj;
                Intrinsics.checkNotNullParameter(rankingFragment, "this$0");
                RankingBinding readerBinding = rankingFragment.binding;
                Intrinsics.checkNotNull(readerBinding);
                LinearLayoutCompat root = (LinearLayoutCompat) ((ErrorBinding) readerBinding.errorView).root;
                Intrinsics.checkNotNullExpressionValue(isError, "isError");
                root.setVisibility(isError.booleanValue() ? 0 : 8);
                return;
            }
            // Any kind other than 4 and 6 treats the target as an ArticleAdapter and updates it
            // the same way as kind 4.
            default: {
                ArticleAdapter articleAdapter = (ArticleAdapter) this.target;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(articleAdapter, "$adapter");
                articleAdapter.submitList(list2);
                articleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final void a(z10 ad) {
        ArticleDetailActivity detailActivity = (ArticleDetailActivity) this.target;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // While the activity is going away, the new ad gets a() and is not kept or shown; the held
        // nativeAd gets a() in onDestroy.
        if (detailActivity.isDestroyed() || detailActivity.isFinishing() || detailActivity.isChangingConfigurations()) {
            b_2 pendingAd = ad;
            if (pendingAd != null) {
                pendingAd.a();
                return;
            }
            return;
        }
        // Any earlier ad gets a() before the new ad replaces it in nativeAd.
        b_2 previousAd = detailActivity.nativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        detailActivity.nativeAd = ad;
        // If the binding is unset, the exception comes after the previous ad's a() has run and
        // nativeAd has been replaced.
        BaseDetailBinding baseDetailBinding = detailActivity.binding;
        if (baseDetailBinding != null) {
            MediaView mediaView = baseDetailBinding.mediaView;
            jp mediaContent;
            try {
                // A failure of any ad getter is logged and treated as null.
                if (ad.a.i() != null) {
                    mediaContent = new jp(ad.a.i());
                } else {
                    mediaContent = null;
                }
            } catch (RuntimeException e) {
                e1_2.h("", e);
                mediaContent = null;
            }
            Intrinsics.checkNotNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
            baseDetailBinding.mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
            baseDetailBinding.nativeAdView.setMediaView(baseDetailBinding.mediaView);
            String headline;
            try {
                headline = ad.a.u();
            } catch (RuntimeException e) {
                e1_2.h("", e);
                headline = null;
            }
            baseDetailBinding.headlineText.setText(headline);
            baseDetailBinding.nativeAdView.setHeadlineView(baseDetailBinding.headlineText);
            String body;
            try {
                body = ad.a.o();
            } catch (RuntimeException e) {
                e1_2.h("", e);
                body = null;
            }
            baseDetailBinding.adBodyText.setText(body);
            baseDetailBinding.nativeAdView.setBodyView(baseDetailBinding.adBodyText);
            String callToAction;
            try {
                callToAction = ad.a.m();
            } catch (RuntimeException e) {
                e1_2.h("", e);
                callToAction = null;
            }
            // An empty or failed call-to-action hides errorText and registers no call-to-action
            // view; otherwise the text is read again and errorText becomes that view.
            if (callToAction == null || callToAction.length() == 0) {
                baseDetailBinding.errorText.setVisibility(View.GONE);
            } else {
                String callToActionText = null;
                try {
                    callToActionText = ad.a.m();
                } catch (RuntimeException e) {
                    e1_2.h("", e);
                }
                baseDetailBinding.errorText.setText(callToActionText);
                baseDetailBinding.nativeAdView.setCallToActionView(baseDetailBinding.errorText);
            }
            // The ad is attached only after all asset views are set, and the container is shown
            // last so it never appears half filled.
            baseDetailBinding.nativeAdView.setNativeAd(ad);
            baseDetailBinding.adContainer.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        BrowserActivity browserActivity = (BrowserActivity) this.target;
        Intrinsics.checkNotNullParameter(browserActivity, "this$0");
        int itemId = menuItem.getItemId();
        // Opens the WebView's current URL in another app through an ACTION_VIEW intent; any
        // failure to start it, such as no app to handle it, is silently ignored.
        if (itemId == R.id.open_with_browser) {
            Intent intent = new Intent("android.intent.action.VIEW");
            BrowserBinding browserBinding = browserActivity.binding;
            if (browserBinding != null) {
                intent.setData(Uri.parse(((WebView) browserBinding.webView).getUrl()));
                try {
                    browserActivity.startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (itemId == R.id.refresh) {
            BrowserBinding browserBinding2 = browserActivity.binding;
            if (browserBinding2 != null) {
                ((WebView) browserBinding2.webView).reload();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Both values are stored as given; the cast of target happens in whichever callback runs.
     */
    public MultiEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
