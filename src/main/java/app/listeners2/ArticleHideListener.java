/*
 * Collapses the ad slot on the article detail screen when an ad fails to load, by reacting to the
 * AdListener failure callback. The activity's binding must already be set by then, and the error
 * details are never read.
 */
package app.listeners2;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ui.binding.BaseDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.bookInfo.ArticleDetailActivity;

public final class ArticleHideListener extends AdListener {
    public final ArticleDetailActivity activity;

    public ArticleHideListener(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override // ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        // The binding is read when the callback fires, not at construction, so the listener may be
        // created before the layout is bound.
        BaseDetailBinding baseDetailBinding = this.activity.binding;
        if (baseDetailBinding != null) {
            // GONE removes the container from layout so it leaves no gap. An unset binding
            // throws instead.
            baseDetailBinding.adContainer.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
