/*
 * Holds the views of the reader's theme sheet as final fields, set once by the constructor. There
 * are fifteen skin image views, nine numbered skin6 to skin14 and six named ones, plus the
 * brightness seek bar, the follow-system text and their labels; the class does not tie any of them
 * together or record which skin is chosen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** The views of fragment_read_theme_settings_dialog, the reader's theme and brightness sheet. */
public final class ReadThemeSettingsBinding {
  public final ConstraintLayout root;

  public final SeekBar brightnessSeekBar;

  /**
   * followSystemBrightness is a text view separate from brightnessSeekBar; nothing here changes
   * the seek bar when it is chosen.
   */
  public final AppCompatTextView followSystemBrightness;

  public final View horizontalIndicator;

  public final TextView labelBrightness;

  public final TextView labelTheme;

  /**
   * The numbered skins are declared, and passed, in text order of their names, so skin10 to skin14
   * come before skin6 to skin9.
   */
  public final ShapeableImageView skin10;

  public final ShapeableImageView skin11;

  public final ShapeableImageView skin12;

  public final ShapeableImageView skin13;

  public final ShapeableImageView skin14;

  public final ShapeableImageView skin6;

  public final ShapeableImageView skin7;

  public final ShapeableImageView skin8;

  public final ShapeableImageView skin9;

  public final ShapeableImageView skinBlue;

  public final ShapeableImageView skinGreen;

  public final ShapeableImageView skinNight;

  public final ShapeableImageView skinPink;

  public final ShapeableImageView skinSepia;

  public final ShapeableImageView skinWhite;

  /**
   * The constructor keeps that same order: skin10 comes first among the numbered ones and skin9
   * last, and since all fifteen skins share one type, a mix-up compiles and wires the wrong image
   * view to a field.
   */
  public ReadThemeSettingsBinding(@NonNull ConstraintLayout root,
      @NonNull SeekBar brightnessSeekBar,
      @NonNull AppCompatTextView followSystemBrightness,
      @NonNull View horizontalIndicator,
      @NonNull TextView labelBrightness,
      @NonNull TextView labelTheme,
      @NonNull ShapeableImageView skin10,
      @NonNull ShapeableImageView skin11,
      @NonNull ShapeableImageView skin12,
      @NonNull ShapeableImageView skin13,
      @NonNull ShapeableImageView skin14,
      @NonNull ShapeableImageView skin6,
      @NonNull ShapeableImageView skin7,
      @NonNull ShapeableImageView skin8,
      @NonNull ShapeableImageView skin9,
      @NonNull ShapeableImageView skinBlue,
      @NonNull ShapeableImageView skinGreen,
      @NonNull ShapeableImageView skinNight,
      @NonNull ShapeableImageView skinPink,
      @NonNull ShapeableImageView skinSepia,
      @NonNull ShapeableImageView skinWhite) {
    this.root = root;
    this.brightnessSeekBar = brightnessSeekBar;
    this.followSystemBrightness = followSystemBrightness;
    this.horizontalIndicator = horizontalIndicator;
    this.labelBrightness = labelBrightness;
    this.labelTheme = labelTheme;
    this.skin10 = skin10;
    this.skin11 = skin11;
    this.skin12 = skin12;
    this.skin13 = skin13;
    this.skin14 = skin14;
    this.skin6 = skin6;
    this.skin7 = skin7;
    this.skin8 = skin8;
    this.skin9 = skin9;
    this.skinBlue = skinBlue;
    this.skinGreen = skinGreen;
    this.skinNight = skinNight;
    this.skinPink = skinPink;
    this.skinSepia = skinSepia;
    this.skinWhite = skinWhite;
  }
}
