/*
 * Abstract data-binding holder for an article detail screen. It keeps final references to the
 * views of one inflated layout, plus the Article currently shown, and leaves the binding itself to
 * a subclass. The subclass locates the views and hands them to the constructor in parameter order.
 * It then implements setViewModel to store the article and schedule a rebind that copies article
 * fields into some of these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.library.model.Article;
import app.media.ProgressBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import app.error.ErrorBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBodyText;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final View adDivider;

  @NonNull
  public final TextView addToBookshelfText;

  @NonNull
  public final AppCompatTextView bodyTextPrimary;

  @NonNull
  public final AppCompatTextView bodyTextSecondary;

  /**
   * DetailBinding fills this from the view with id back.
   */
  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ScrollView scrollBody;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * DetailBinding fills this from the view with id call_to_action, and its binding pass never
   * writes to it.
   */
  @NonNull
  public final TextView errorText;

  /**
   * Null when the subclass has no included view to bind here; DetailBinding builds it from the
   * view with id error_view.
   */
  @Nullable
  public final ErrorBinding loadingBinding;

  @NonNull
  public final TextView headlineText;

  /**
   * Null under the same rule; DetailBinding builds it from the view with id loading_view.
   */
  @Nullable
  public final ProgressBinding nativeAdBinding;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView infoLabelText;

  @NonNull
  public final TextView nativeLabelText;

  @NonNull
  public final AppCompatTextView callToActionText;

  @NonNull
  public final TextView workerLabelText;

  @NonNull
  public final TextView tagSecondText;

  @NonNull
  public final AppCompatTextView tagPrimaryText;

  @NonNull
  public final AppCompatTextView thumbTitleText;

  @NonNull
  public final AppCompatTextView thumbSubtitleText;

  @NonNull
  public final ShapeableImageView thumbnailView;

  @NonNull
  public final AppCompatTextView readNowText;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView addBookshelfText;

  /**
   * Article last passed to setViewModel, read without a lock when bindings execute. In
   * DetailBinding, a null value makes the next pass write null to every bound text.
   */
  public Article mViewModel;

  public BaseDetailBinding(View root,
      TextView adBodyText, RelativeLayout adContainer, View adDivider, TextView addToBookshelfText,
      AppCompatTextView bodyTextPrimary, AppCompatTextView bodyTextSecondary,
      AppCompatImageView thumbnailImage, ScrollView scrollBody, LinearLayout bottomBar,
      TextView errorText, ErrorBinding loadingBinding, TextView headlineText,
      ProgressBinding nativeAdBinding, MediaView mediaView, AppCompatImageView moreButton,
      NativeAdView nativeAdView, TextView infoLabelText, TextView nativeLabelText,
      AppCompatTextView callToActionText, TextView workerLabelText, TextView tagSecondText,
      AppCompatTextView tagPrimaryText, AppCompatTextView thumbTitleText,
      AppCompatTextView thumbSubtitleText, ShapeableImageView thumbnailView,
      AppCompatTextView readNowText, LinearLayout topBar, AppCompatTextView addBookshelfText) {
    super(root);
    this.adBodyText = adBodyText;
    this.adContainer = adContainer;
    this.adDivider = adDivider;
    this.addToBookshelfText = addToBookshelfText;
    this.bodyTextPrimary = bodyTextPrimary;
    this.bodyTextSecondary = bodyTextSecondary;
    this.thumbnailImage = thumbnailImage;
    this.scrollBody = scrollBody;
    this.bottomBar = bottomBar;
    this.errorText = errorText;
    this.loadingBinding = loadingBinding;
    this.headlineText = headlineText;
    this.nativeAdBinding = nativeAdBinding;
    this.mediaView = mediaView;
    this.moreButton = moreButton;
    this.nativeAdView = nativeAdView;
    this.infoLabelText = infoLabelText;
    this.nativeLabelText = nativeLabelText;
    this.callToActionText = callToActionText;
    this.workerLabelText = workerLabelText;
    this.tagSecondText = tagSecondText;
    this.tagPrimaryText = tagPrimaryText;
    this.thumbTitleText = thumbTitleText;
    this.thumbSubtitleText = thumbSubtitleText;
    this.thumbnailView = thumbnailView;
    this.readNowText = readNowText;
    this.topBar = topBar;
    this.addBookshelfText = addBookshelfText;
  }

  /**
   * Implementations store the article in mViewModel and request a rebind; null is accepted and, in
   * DetailBinding, empties every bound text on the next pass.
   */
  public abstract void setViewModel(@Nullable Article viewModel);
}
