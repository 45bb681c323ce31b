/*
 * Holds the views of the reader's text settings sheet as final fields, set once by the constructor
 * from thirty positional arguments. The controls come as radio groups and their buttons, two size
 * image views, plain divider and indicator views, and text labels; this class stores them side by
 * side and does not link a button to its group. fontSizeText is an alias set from curFontSize, not
 * a separate view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** The views of fragment_read_text_settings_dialog, the reader's text settings sheet. */
public final class ReadTextSettingsBinding {
  public final LinearLayoutCompat root;

  /**
   * curFontSize and fontSizeText point to the same TextView, so text set through either name shows
   * in both.
   */
  public final TextView curFontSize;

  public final AppCompatTextView currentFont;

  public final AppCompatImageView decreaseSize;

  /**
   * directionHorizontal and directionVertical are kept apart from pageDirectionGroup; which one is
   * checked has to be read from the buttons or the group, since nothing here mirrors it.
   */
  public final AppCompatRadioButton directionHorizontal;

  public final AppCompatRadioButton directionVertical;

  /**
   * A plain View; the theme sheet and chapter sheet bindings hold a field of the same name and
   * type.
   */
  public final View horizontalIndicator;

  /**
   * The margin choices are three buttons, Big, Standard and Small, declared in name order rather
   * than size order, as are the line height ones.
   */
  public final AppCompatRadioButton horizontalMarginBig;

  public final View horizontalMarginDividerLeft;

  public final View horizontalMarginDividerRight;

  public final AppCompatRadioButton horizontalMarginSmall;

  public final AppCompatRadioButton horizontalMarginStandard;

  public final RadioGroup horizontalMarginsGroup;

  public final AppCompatImageView increaseSize;

  public final TextView labelFont;

  public final TextView labelHorizontalMargins;

  public final TextView labelLineHeight;

  public final TextView labelReadDirection;

  public final TextView labelScrollMode;

  /**
   * labelSize is an AppCompatTextView while the other labels are plain TextViews, so code that
   * treats all labels alike must use the TextView type.
   */
  public final AppCompatTextView labelSize;

  public final AppCompatRadioButton lineHeightBig;

  public final View lineHeightDividerLeft;

  public final View lineHeightDividerRight;

  public final RadioGroup lineHeightGroup;

  public final AppCompatRadioButton lineHeightSmall;

  public final AppCompatRadioButton lineHeightStandard;

  public final RadioGroup pageDirectionGroup;

  /**
   * scrollMode and slideMode are the two buttons held next to scrollModeGroup; as with the other
   * groups, this class does not say which is checked.
   */
  public final AppCompatRadioButton scrollMode;

  public final RadioGroup scrollModeGroup;

  public final AppCompatRadioButton slideMode;

  /** The font size label, as the size buttons name it. */
  public final TextView fontSizeText;

  /**
   * Many parameters share a type (AppCompatRadioButton, View, TextView, RadioGroup), so two
   * swapped arguments compile and only show as the wrong control reacting; keep this order, which
   * after root follows the field names alphabetically.
   */
  public ReadTextSettingsBinding(@NonNull LinearLayoutCompat root,
      @NonNull TextView curFontSize,
      @NonNull AppCompatTextView currentFont,
      @NonNull AppCompatImageView decreaseSize,
      @NonNull AppCompatRadioButton directionHorizontal,
      @NonNull AppCompatRadioButton directionVertical,
      @NonNull View horizontalIndicator,
      @NonNull AppCompatRadioButton horizontalMarginBig,
      @NonNull View horizontalMarginDividerLeft,
      @NonNull View horizontalMarginDividerRight,
      @NonNull AppCompatRadioButton horizontalMarginSmall,
      @NonNull AppCompatRadioButton horizontalMarginStandard,
      @NonNull RadioGroup horizontalMarginsGroup,
      @NonNull AppCompatImageView increaseSize,
      @NonNull TextView labelFont,
      @NonNull TextView labelHorizontalMargins,
      @NonNull TextView labelLineHeight,
      @NonNull TextView labelReadDirection,
      @NonNull TextView labelScrollMode,
      @NonNull AppCompatTextView labelSize,
      @NonNull AppCompatRadioButton lineHeightBig,
      @NonNull View lineHeightDividerLeft,
      @NonNull View lineHeightDividerRight,
      @NonNull RadioGroup lineHeightGroup,
      @NonNull AppCompatRadioButton lineHeightSmall,
      @NonNull AppCompatRadioButton lineHeightStandard,
      @NonNull RadioGroup pageDirectionGroup,
      @NonNull AppCompatRadioButton scrollMode,
      @NonNull RadioGroup scrollModeGroup,
      @NonNull AppCompatRadioButton slideMode) {
    this.root = root;
    this.curFontSize = curFontSize;
    this.currentFont = currentFont;
    this.decreaseSize = decreaseSize;
    this.directionHorizontal = directionHorizontal;
    this.directionVertical = directionVertical;
    this.horizontalIndicator = horizontalIndicator;
    this.horizontalMarginBig = horizontalMarginBig;
    this.horizontalMarginDividerLeft = horizontalMarginDividerLeft;
    this.horizontalMarginDividerRight = horizontalMarginDividerRight;
    this.horizontalMarginSmall = horizontalMarginSmall;
    this.horizontalMarginStandard = horizontalMarginStandard;
    this.horizontalMarginsGroup = horizontalMarginsGroup;
    this.increaseSize = increaseSize;
    this.labelFont = labelFont;
    this.labelHorizontalMargins = labelHorizontalMargins;
    this.labelLineHeight = labelLineHeight;
    this.labelReadDirection = labelReadDirection;
    this.labelScrollMode = labelScrollMode;
    this.labelSize = labelSize;
    this.lineHeightBig = lineHeightBig;
    this.lineHeightDividerLeft = lineHeightDividerLeft;
    this.lineHeightDividerRight = lineHeightDividerRight;
    this.lineHeightGroup = lineHeightGroup;
    this.lineHeightSmall = lineHeightSmall;
    this.lineHeightStandard = lineHeightStandard;
    this.pageDirectionGroup = pageDirectionGroup;
    this.scrollMode = scrollMode;
    this.scrollModeGroup = scrollModeGroup;
    this.slideMode = slideMode;
    // Set last from the same argument as curFontSize, so fontSizeText has no parameter of its own.
    this.fontSizeText = curFontSize;
  }
}
