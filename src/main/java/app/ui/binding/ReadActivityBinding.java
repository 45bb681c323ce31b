/*
 * Holds the reader screen's views as final fields. The constructor stores each argument once and
 * then fills the alias fields from the same arguments, so webView, readView and readerView are one
 * object and overlay is loadingView. Any alias may be used, and a change made through one is seen
 * through the others. readerHint is itself a binding of the included hint layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.ReaderHintBinding;

import me.soltatia.bunko.widgets.NewReadWebView;

/** The views of activity_read, the reader screen. */
public final class ReadActivityBinding {
  public final RelativeLayout root;

  public final AppCompatImageView back;

  public final LinearLayoutCompat bottomBar;

  public final AppCompatTextView catalogBtn;

  public final AppCompatTextView colorBtn;

  public final LinearLayout errorView;

  public final TextView loadingText;

  public final LinearLayout loadingView;

  public final TextView nextChapter;

  public final AppCompatTextView nightBtn;

  public final TextView pageNums;

  public final TextView previousChapter;

  public final TextView progressionHint;

  public final SeekBar progressionSeekBar;

  /**
   * readerHint's type lives in the binding package and is imported from there; its views are its
   * root and bg0 to bg2.
   */
  public final ReaderHintBinding readerHint;

  public final AppCompatTextView settingBtn;

  public final NewReadWebView webView;

  /** The reader view, as the text settings listeners name it. */
  public final NewReadWebView readView;

  /** The reader view, as the font size buttons name it. */
  public final NewReadWebView readerView;

  /** The loading view, which lies over the page while a chapter loads. */
  public final LinearLayout overlay;

  /**
   * The seventeen parameters are positional and several share a type (TextView, AppCompatTextView,
   * LinearLayout), so a swap compiles unnoticed.
   */
  public ReadActivityBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView back,
      @NonNull LinearLayoutCompat bottomBar, @NonNull AppCompatTextView catalogBtn,
      @NonNull AppCompatTextView colorBtn, @NonNull LinearLayout errorView,
      @NonNull TextView loadingText, @NonNull LinearLayout loadingView,
      @NonNull TextView nextChapter, @NonNull AppCompatTextView nightBtn,
      @NonNull TextView pageNums, @NonNull TextView previousChapter,
      @NonNull TextView progressionHint, @NonNull SeekBar progressionSeekBar,
      @NonNull ReaderHintBinding readerHint, @NonNull AppCompatTextView settingBtn,
      @NonNull NewReadWebView webView) {
    this.root = root;
    this.back = back;
    this.bottomBar = bottomBar;
    this.catalogBtn = catalogBtn;
    this.colorBtn = colorBtn;
    this.errorView = errorView;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
    this.nextChapter = nextChapter;
    this.nightBtn = nightBtn;
    this.pageNums = pageNums;
    this.previousChapter = previousChapter;
    this.progressionHint = progressionHint;
    this.progressionSeekBar = progressionSeekBar;
    this.readerHint = readerHint;
    this.settingBtn = settingBtn;
    this.webView = webView;
    // Reusing the arguments here is what makes every alias reach the same view; there is no
    // separate reader or overlay view to pass.
    this.readView = webView;
    this.readerView = webView;
    this.overlay = loadingView;
  }
}
