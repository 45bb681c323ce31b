/*
 * Builds and runs a settings panel for the reader's text. onCreateView inflates the layout, checks
 * that every named child exists, and stores them in a ReadTextSettingsBinding. L then styles those
 * views for a dark or light skin. It loads the saved font size, font, margins, line height,
 * reading direction and scroll mode into the controls, then attaches click and checked-change
 * listeners. setHorizontalMargins and setLineHeight each turn a value of 0, 1 or 2 into one
 * checked button plus an activated state for two divider views. The binding must exist while L or
 * the setters run; C clears it, and dismissal asks a ReadActivity host to hide its controls.
 */
package app.read.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.listing.DialogClickListener;
import app.listing.ToggleClickListener;
import app.listeners2.DispatchClickListener;
import app.bookshelf.SortAndScrollModeListener;
import app.media.ResourceTint;
import app.ui.binding.ReadTextSettingsBinding;

import androidx.core.content.ContextCompat;
import app.reader.AppSettings;
import app.reader.ReadingDirection;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.mmkv.MMKV;

import me.soltatia.bunko.ui.ReadActivity;

public final class ReadTextSettingsDialog extends com.google.android.material.bottomsheet.c_2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the views found in onCreateView. It is null before that and again after C, so every
     * method that reads it must run between those two points.
     */
    public ReadTextSettingsBinding binding;

    /**
     * Does no setup of its own; all view state is built in onCreateView and L.
     */
    public ReadTextSettingsDialog() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated tree is returned to the caller instead of being
        // added to container here.
        View view = inflater.inflate(me.soltatia.bunko.R.layout.fragment_read_text_settings_dialog, container, false);
        // Every child view is required; the first one missing is reported by its id
        int id;
        // Each lookup stores its id in id before searching, so a break out of this labeled block
        // leaves id naming the view that was not found. For example, if decrease_size is absent,
        // id holds R.id.decrease_size when control reaches the code after the block.
        missingId:
        {
            id = me.soltatia.bunko.R.id.cur_font_size;
            TextView curFontSize = ViewBindings.findChildViewById(view, id);
            if (curFontSize == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.current_font;
            AppCompatTextView currentFont = ViewBindings.findChildViewById(view, id);
            if (currentFont == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.decrease_size;
            AppCompatImageView decreaseSize = ViewBindings.findChildViewById(view, id);
            if (decreaseSize == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.direction_horizontal;
            AppCompatRadioButton directionHorizontal = ViewBindings.findChildViewById(view, id);
            if (directionHorizontal == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.direction_vertical;
            AppCompatRadioButton directionVertical = ViewBindings.findChildViewById(view, id);
            if (directionVertical == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.horizontal_indicator;
            View horizontalIndicator = ViewBindings.findChildViewById(view, id);
            if (horizontalIndicator == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.horizontal_margin_big;
            AppCompatRadioButton horizontalMarginBig = ViewBindings.findChildViewById(view, id);
            if (horizontalMarginBig == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.horizontal_margin_divider_left;
            View horizontalMarginDividerLeft = ViewBindings.findChildViewById(view, id);
            if (horizontalMarginDividerLeft == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.horizontal_margin_divider_right;
            View horizontalMarginDividerRight = ViewBindings.findChildViewById(view, id);
            if (horizontalMarginDividerRight == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.horizontal_margin_small;
            AppCompatRadioButton horizontalMarginSmall = ViewBindings.findChildViewById(view, id);
            if (horizontalMarginSmall == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.horizontal_margin_standard;
            AppCompatRadioButton horizontalMarginStandard = ViewBindings.findChildViewById(view, id);
            if (horizontalMarginStandard == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.horizontal_margins_group;
            RadioGroup horizontalMarginsGroup = ViewBindings.findChildViewById(view, id);
            if (horizontalMarginsGroup == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.increase_size;
            AppCompatImageView increaseSize = ViewBindings.findChildViewById(view, id);
            if (increaseSize == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.label_font;
            TextView labelFont = ViewBindings.findChildViewById(view, id);
            if (labelFont == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.label_horizontal_margins;
            TextView labelHorizontalMargins = ViewBindings.findChildViewById(view, id);
            if (labelHorizontalMargins == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.label_line_height;
            TextView labelLineHeight = ViewBindings.findChildViewById(view, id);
            if (labelLineHeight == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.label_read_direction;
            TextView labelReadDirection = ViewBindings.findChildViewById(view, id);
            if (labelReadDirection == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.label_scroll_mode;
            TextView labelScrollMode = ViewBindings.findChildViewById(view, id);
            if (labelScrollMode == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.label_size;
            AppCompatTextView labelSize = ViewBindings.findChildViewById(view, id);
            if (labelSize == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.line_height_big;
            AppCompatRadioButton lineHeightBig = ViewBindings.findChildViewById(view, id);
            if (lineHeightBig == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.line_height_divider_left;
            View lineHeightDividerLeft = ViewBindings.findChildViewById(view, id);
            if (lineHeightDividerLeft == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.line_height_divider_right;
            View lineHeightDividerRight = ViewBindings.findChildViewById(view, id);
            if (lineHeightDividerRight == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.line_height_group;
            RadioGroup lineHeightGroup = ViewBindings.findChildViewById(view, id);
            if (lineHeightGroup == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.line_height_small;
            AppCompatRadioButton lineHeightSmall = ViewBindings.findChildViewById(view, id);
            if (lineHeightSmall == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.line_height_standard;
            AppCompatRadioButton lineHeightStandard = ViewBindings.findChildViewById(view, id);
            if (lineHeightStandard == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.page_direction_group;
            RadioGroup pageDirectionGroup = ViewBindings.findChildViewById(view, id);
            if (pageDirectionGroup == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.scroll_mode;
            AppCompatRadioButton scrollMode = ViewBindings.findChildViewById(view, id);
            if (scrollMode == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.scroll_mode_group;
            RadioGroup scrollModeGroup = ViewBindings.findChildViewById(view, id);
            if (scrollModeGroup == null) {
                break missingId;
            }
            id = me.soltatia.bunko.R.id.slide_mode;
            AppCompatRadioButton slideMode = ViewBindings.findChildViewById(view, id);
            if (slideMode == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a LinearLayoutCompat; any other
            // root type throws ClassCastException here instead of the missing-view error.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            // The arguments are positional and follow the alphabetical order of the lookups above.
            // Many of them share a type, so swapping two could still compile while binding the
            // wrong view to a field.
            this.binding = new ReadTextSettingsBinding(root, curFontSize, currentFont, decreaseSize,
                    directionHorizontal, directionVertical, horizontalIndicator, horizontalMarginBig,
                    horizontalMarginDividerLeft, horizontalMarginDividerRight, horizontalMarginSmall,
                    horizontalMarginStandard, horizontalMarginsGroup, increaseSize, labelFont,
                    labelHorizontalMargins, labelLineHeight, labelReadDirection, labelScrollMode, labelSize,
                    lineHeightBig, lineHeightDividerLeft, lineHeightDividerRight, lineHeightGroup,
                    lineHeightSmall, lineHeightStandard, pageDirectionGroup, scrollMode, scrollModeGroup,
                    slideMode);
            // Reached only when all of the lookups above found their view.
            return root;
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name so the message identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Styles the bound views for the current skin, then loads the saved settings into the controls
     * and wires their listeners. It reads this.binding once into a local, so onCreateView must
     * already have set it.
     */
    @Override
    public final void L(View view) {
        Window window;
        Window window2;
        final ReadTextSettingsBinding binding = this.binding;
        // Starts true and is cleared only when the stored direction resolves to something other
        // than LTR.
        boolean isLeftToRight = true;
        // Theme modes 1, 13 and 14 use the dark layout
        switch (AppSettings.currentSkin()) {
            // Both branches touch the same set of views with matching dark or light resources. A
            // view styled in only one branch keeps its layout defaults under the other skin.
            case 1:
            case 13:
            case 14:
                binding.horizontalIndicator.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_fourth)));
                binding.root.setBackgroundResource(me.soltatia.bunko.R.drawable.shape_read_bottom_sheet_dialog_bg_1);
                binding.labelSize.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_second));
                binding.labelFont.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_second));
                binding.labelReadDirection.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_second));
                binding.labelScrollMode.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_second));
                binding.labelHorizontalMargins.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_second));
                binding.labelLineHeight.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_second));
                // ResourceTint.apply receives the fragment, a selector color resource and one
                // radio button. Every option button in all four groups gets the same selector.
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.directionHorizontal);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.directionVertical);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.slideMode);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.scrollMode);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.horizontalMarginSmall);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.horizontalMarginStandard);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.horizontalMarginBig);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.lineHeightSmall);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.lineHeightStandard);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_dark_layout_text_bg, binding.lineHeightBig);
                // The four radio groups and the two size buttons share one rounded background
                // drawable per skin.
                binding.pageDirectionGroup.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg_dark_layout);
                binding.scrollModeGroup.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg_dark_layout);
                binding.horizontalMarginsGroup.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg_dark_layout);
                binding.lineHeightGroup.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg_dark_layout);
                binding.currentFont.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_like_primary));
                TextViewCompat.setCompoundDrawableTintList(binding.currentFont, ColorStateList.valueOf(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_third)));
                binding.curFontSize.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_like_primary));
                binding.decreaseSize.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_second)));
                binding.increaseSize.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_dark_bg_text_color_second)));
                binding.decreaseSize.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg_dark_layout);
                binding.increaseSize.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg_dark_layout);
                // The navigation bar color is set only when x0 holds a Dialog and that dialog
                // returns a Window. Otherwise the bar is left unchanged and the case still ends
                // normally.
                Dialog dialog = this.x0;
                if (dialog != null) {
                    window2 = dialog.getWindow();
                } else {
                    window2 = null;
                }
                if (window2 != null) {
                    window2.setNavigationBarColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_control_bg_1));
                    break;
                }
                break;
            // Every skin value other than 1, 13 and 14, including unknown values, takes the light
            // resources.
            default:
                binding.horizontalIndicator.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_fourth)));
                binding.root.setBackgroundResource(me.soltatia.bunko.R.drawable.shape_read_bottom_sheet_dialog_bg_0);
                binding.labelSize.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_second));
                binding.labelFont.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_second));
                binding.labelReadDirection.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_second));
                binding.labelScrollMode.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_second));
                binding.labelHorizontalMargins.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_second));
                binding.labelLineHeight.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_second));
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.directionHorizontal);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.directionVertical);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.slideMode);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.scrollMode);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.horizontalMarginSmall);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.horizontalMarginStandard);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.horizontalMarginBig);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.lineHeightSmall);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.lineHeightStandard);
                ResourceTint.apply(this, me.soltatia.bunko.R.color.sel_read_tool_bar_text_bg, binding.lineHeightBig);
                binding.pageDirectionGroup.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg);
                binding.scrollModeGroup.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg);
                binding.horizontalMarginsGroup.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg);
                binding.lineHeightGroup.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg);
                binding.currentFont.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_like_primary));
                TextViewCompat.setCompoundDrawableTintList(binding.currentFont, ColorStateList.valueOf(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_third)));
                binding.curFontSize.setTextColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_like_primary));
                binding.decreaseSize.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_second)));
                binding.increaseSize.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_light_bg_text_color_second)));
                binding.decreaseSize.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg);
                binding.increaseSize.setBackgroundResource(me.soltatia.bunko.R.drawable.sel_round_radio_bg);
                // Same null checks as the dark branch, with the light control background color.
                Dialog dialog2 = this.x0;
                if (dialog2 != null) {
                    window = dialog2.getWindow();
                } else {
                    window = null;
                }
                if (window != null) {
                    window.setNavigationBarColor(ContextCompat.getColor(Q(), me.soltatia.bunko.R.color.read_control_bg_0));
                    break;
                }
                break;
        }
        // Shows AppSettings.fontSize() as decimal text; a stored 18 makes the label read "18".
        binding.curFontSize.setText(String.valueOf(AppSettings.fontSize()));
        // Both size buttons get listener objects built from the argument 4, this dialog and the
        // binding. The change each button applies is decided inside those listener classes.
        binding.decreaseSize.setOnClickListener(new DialogClickListener(4, this, binding));
        binding.increaseSize.setOnClickListener(new ToggleClickListener(4, this, binding));
        // Read once here; each use below falls back to a fixed value when it is null instead of
        // failing.
        MMKV mmkv = AppSettings.mmkv;
        // Applied before the group's checked-change listener is attached below, so checking the
        // initial button does not invoke that listener. With no store, 1 is used and the standard
        // margin is checked.
        setHorizontalMargins(mmkv != null ? mmkv.d(1, "horizontal_margins") : 1);
        // The stored value indexes font_array directly, so it must lie within 0 to length minus 1
        // or the lookup throws ArrayIndexOutOfBoundsException. With no store, entry 1 is shown.
        binding.currentFont.setText(l().getStringArray(me.soltatia.bunko.R.array.font_array)[mmkv == null ? 1 : mmkv.d(1, "custom_font")]);
        binding.currentFont.setOnClickListener(new DispatchClickListener(this, 4));
        // Attached after setHorizontalMargins, so only later user changes reach
        // HorizontalMarginListener.
        binding.horizontalMarginsGroup.setOnCheckedChangeListener(new HorizontalMarginListener(this));
        // Same order as the margins: the initial check happens before LineHeightListener is
        // attached.
        setLineHeight(AppSettings.lineHeight());
        binding.lineHeightGroup.setOnCheckedChangeListener(new LineHeightListener(this));
        // A stored read_direction of 0, or no store at all, maps to RTL and leads to
        // directionVertical being checked. Any nonzero value, such as 1, maps to LTR and leads to
        // directionHorizontal being checked.
        if (((mmkv == null ? 0 : mmkv.d(0, "read_direction")) != 0 ? ReadingDirection.LTR : ReadingDirection.RTL) != ReadingDirection.LTR) {
            isLeftToRight = false;
        }
        // Exactly one of the two direction buttons is checked before the group's listener exists.
        if (isLeftToRight) {
            binding.directionHorizontal.setChecked(true);
        } else {
            binding.directionVertical.setChecked(true);
        }
        // Attached only after the initial direction is checked, so setup does not report a
        // direction change.
        binding.pageDirectionGroup.setOnCheckedChangeListener(new DirectionChangeListener(this));
        // scrollMode is checked only when the store exists and mmkv.b for scroll_mode, given the
        // default false, returns true. Otherwise slideMode is checked, so one of the pair always
        // starts checked.
        if (mmkv != null && mmkv.b("scroll_mode", false)) {
            binding.scrollMode.setChecked(true);
        } else {
            binding.slideMode.setChecked(true);
        }
        // Attached last, after the initial mode is checked, so setup does not report a mode
        // change.
        binding.scrollModeGroup.setOnCheckedChangeListener(new SortAndScrollModeListener(1, this));
    }

    /**
     * Maps 0, 1 and 2 to the small, standard and big margin buttons and sets the two dividers. 0
     * gives the left divider on and the right off, 1 gives both on, and 2 gives the left off and
     * the right on. It is public and reads binding directly, so it must not run after C has
     * cleared the binding.
     */
    public final void setHorizontalMargins(int margin) {
        if (margin != 0) {
            if (margin != 1) {
                if (margin != 2) {
                    // Values outside 0 to 2, such as -1 or 3, return without touching any view, so
                    // the previous selection stays.
                    return;
                }
                binding.horizontalMarginBig.setChecked(true);
                binding.horizontalMarginDividerLeft.setActivated(false);
            } else {
                binding.horizontalMarginStandard.setChecked(true);
                binding.horizontalMarginDividerLeft.setActivated(true);
            }
            // Shared by cases 1 and 2, which both leave the right divider activated.
            binding.horizontalMarginDividerRight.setActivated(true);
            return;
        }
        // Case 0: the only case that turns the right divider off.
        binding.horizontalMarginSmall.setChecked(true);
        binding.horizontalMarginDividerLeft.setActivated(true);
        binding.horizontalMarginDividerRight.setActivated(false);
    }

    /**
     * Uses the same 0, 1 and 2 mapping as setHorizontalMargins, but for the line-height buttons
     * and their two dividers. For example, 2 checks lineHeightBig, turns the left divider off and
     * the right divider on.
     */
    public final void setLineHeight(int height) {
        if (height != 0) {
            if (height != 1) {
                if (height != 2) {
                    // Values outside 0 to 2 change nothing and keep the current line-height
                    // selection.
                    return;
                }
                binding.lineHeightBig.setChecked(true);
                binding.lineHeightDividerLeft.setActivated(false);
            } else {
                binding.lineHeightStandard.setChecked(true);
                binding.lineHeightDividerLeft.setActivated(true);
            }
            // Shared by cases 1 and 2, which both leave the right divider activated.
            binding.lineHeightDividerRight.setActivated(true);
            return;
        }
        // Case 0 checks the small button and is the only case that turns the right divider off.
        binding.lineHeightSmall.setChecked(true);
        binding.lineHeightDividerLeft.setActivated(true);
        binding.lineHeightDividerRight.setActivated(false);
    }

    /**
     * Calls the superclass first, then drops the binding so this object no longer references the
     * views. After this, L and the two setters would throw NullPointerException if called.
     */
    @Override
    public final void C() {
        super.C();
        this.binding = null;
    }

    /**
     * Runs the superclass dismissal first. Then, only when the activity in hand is a ReadActivity,
     * it asks that activity to hide its controls. The instanceof test is false for null, so a
     * missing activity is skipped.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ReadActivity readActivity = null;
        FragmentActivity activity = g();
        if (activity instanceof ReadActivity) {
            readActivity = (ReadActivity) activity;
        }
        if (readActivity != null) {
            readActivity.hideControls();
        }
    }

    /**
     * Calls Z before handing the bundle to the superclass's z, and keeps that order.
     */
    @Override
    public final void z(Bundle bundle) {
        Z();
        super.z(bundle);
    }
}
