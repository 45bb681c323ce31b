/*
 * Holds the font sheet's views: six TextViews, one per font choice, plus an indicator view and the
 * ConstraintLayout root. All are set once in the constructor.
 */
package app.media;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_read_font_settings_dialog, the reader's font sheet. */
public final class ReadFontSettingsBinding {
  public final ConstraintLayout root;

  public final TextView fontDefault;

  public final TextView fontGothic;

  public final TextView fontKGothic;

  public final TextView fontMamelon;

  public final TextView fontMincho;

  public final TextView fontShippori;

  public final View horizontalIndicator;

  /**
   * Arguments are stored in the order given. The six TextView parameters share one type, so
   * swapping two of them would compile and attach a font choice to the wrong view.
   */
  public ReadFontSettingsBinding(@NonNull ConstraintLayout root, @NonNull TextView fontDefault,
      @NonNull TextView fontGothic, @NonNull TextView fontKGothic, @NonNull TextView fontMamelon,
      @NonNull TextView fontMincho, @NonNull TextView fontShippori,
      @NonNull View horizontalIndicator) {
    this.root = root;
    this.fontDefault = fontDefault;
    this.fontGothic = fontGothic;
    this.fontKGothic = fontKGothic;
    this.fontMamelon = fontMamelon;
    this.fontMincho = fontMincho;
    this.fontShippori = fontShippori;
    this.horizontalIndicator = horizontalIndicator;
  }
}
