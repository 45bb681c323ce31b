/*
 * Shows the reader's theme and brightness bottom sheet and keeps its look in step with the chosen
 * skin. onCreateView inflates the layout and builds binding. L then marks the current skin, wires
 * one click handler per skin view and sets up the brightness controls, and C drops binding again.
 * A skin click goes through selectTheme, which tells a ReadActivity host to change skin and then
 * restyles the sheet with applyTheme, switching between a dark and a light palette. Dismissing the
 * sheet asks a ReadActivity host to hide its controls.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.listeners2.MenuClickListener;
import app.ui.binding.ReadThemeSettingsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.mmkv.MMKV;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.ReadActivity;

import androidx.core.widget.TextViewCompat;

import app.reader.AppSettings;

/// Bottom-sheet for selecting the reader theme/skin.
public final class ReadThemeSettingsDialog extends com.google.android.material.bottomsheet.c_2 {

    /**
     * Holds the views of the inflated layout. It is assigned in onCreateView and reset to null in
     * C, so applyTheme, L and the listeners that reach them depend on it being set between those
     * two calls.
     */
    public ReadThemeSettingsBinding binding;

    public ReadThemeSettingsDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the container only supplies layout
        // parameters and the returned root is attached by the fragment.
        View view = inflater.inflate(R.layout.fragment_read_theme_settings_dialog, container, false);
        // i always holds the id of the lookup in progress, so when a lookup yields null the chain
        // falls through to the exception with that id. For example, if skin_9 is the first null,
        // the message ends with the resource name of R.id.skin_9.
        int i = R.id.brightness_seek_bar;

        // Each lookup result is null-checked before the next one runs, so the nesting order fixes
        // which absent view is reported when several are missing.
        SeekBar brightnessSeekBar = (SeekBar) y4.a_2.i(view, R.id.brightness_seek_bar);
        if (brightnessSeekBar != null) {

            i = R.id.follow_system_brightness;
            AppCompatTextView followSystemBrightness = (AppCompatTextView) y4.a_2.i(view, R.id.follow_system_brightness);
            if (followSystemBrightness != null) {

                i = R.id.horizontal_indicator;
                View horizontalIndicator = y4.a_2.i(view, R.id.horizontal_indicator);
                if (horizontalIndicator != null) {

                    i = R.id.label_brightness;
                    TextView labelBrightness = (TextView) y4.a_2.i(view, R.id.label_brightness);
                    if (labelBrightness != null) {

                        i = R.id.label_theme;
                        TextView labelTheme = (TextView) y4.a_2.i(view, R.id.label_theme);
                        if (labelTheme != null) {

                            i = R.id.skin_10;
                            ShapeableImageView skin10 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_10);
                            if (skin10 != null) {

                                i = R.id.skin_11;
                                ShapeableImageView skin11 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_11);
                                if (skin11 != null) {

                                    i = R.id.skin_12;
                                    ShapeableImageView skin12 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_12);
                                    if (skin12 != null) {

                                        i = R.id.skin_13;
                                        ShapeableImageView skin13 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_13);
                                        if (skin13 != null) {

                                            i = R.id.skin_14;
                                            ShapeableImageView skin14 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_14);
                                            if (skin14 != null) {

                                                i = R.id.skin_6;
                                                ShapeableImageView skin6 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_6);
                                                if (skin6 != null) {

                                                    i = R.id.skin_7;
                                                    ShapeableImageView skin7 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_7);
                                                    if (skin7 != null) {

                                                        i = R.id.skin_8;
                                                        ShapeableImageView skin8 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_8);
                                                        if (skin8 != null) {

                                                            i = R.id.skin_9;
                                                            ShapeableImageView skin9 = (ShapeableImageView) y4.a_2.i(view, R.id.skin_9);
                                                            if (skin9 != null) {

                                                                i = R.id.skin_blue;
                                                                ShapeableImageView skinBlue = (ShapeableImageView) y4.a_2.i(view, R.id.skin_blue);
                                                                if (skinBlue != null) {

                                                                    i = R.id.skin_green;
                                                                    ShapeableImageView skinGreen = (ShapeableImageView) y4.a_2.i(view, R.id.skin_green);
                                                                    if (skinGreen != null) {

                                                                        i = R.id.skin_night;
                                                                        ShapeableImageView skinNight = (ShapeableImageView) y4.a_2.i(view, R.id.skin_night);
                                                                        if (skinNight != null) {

                                                                            i = R.id.skin_pink;
                                                                            ShapeableImageView skinPink = (ShapeableImageView) y4.a_2.i(view, R.id.skin_pink);
                                                                            if (skinPink != null) {

                                                                                i = R.id.skin_sepia;
                                                                                ShapeableImageView skinSepia = (ShapeableImageView) y4.a_2.i(view, R.id.skin_sepia);
                                                                                if (skinSepia != null) {

                                                                                    i = R.id.skin_white;
                                                                                    ShapeableImageView skinWhite = (ShapeableImageView) y4.a_2.i(view, R.id.skin_white);
                                                                                    if (skinWhite != null) {

                                                                                        i = R.id.theme_flow;
                                                                                        // themeFlow must be present for the sheet to build,
                                                                                        // though it is not passed into the binding.
                                                                                        Flow themeFlow = (Flow) y4.a_2.i(view, R.id.theme_flow);
                                                                                        if (themeFlow != null) {


                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                            // layout's top-level element must be one. The
                                                                                            // binding is built only after all 21 lookups return
                                                                                            // non-null.
                                                                                            this.binding = new ReadThemeSettingsBinding(
                                                                                                    (ConstraintLayout) view,
                                                                                                    brightnessSeekBar,
                                                                                                    followSystemBrightness,
                                                                                                    horizontalIndicator,
                                                                                                    labelBrightness,
                                                                                                    labelTheme,
                                                                                                    skin10, skin11, skin12, skin13, skin14,
                                                                                                    skin6, skin7, skin8, skin9,
                                                                                                    skinBlue, skinGreen, skinNight,
                                                                                                    skinPink, skinSepia, skinWhite);

                                                                                            return binding.root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the stored id
        // into its full resource name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void L(View view) {
        // This runs with binding already set by onCreateView, and every step below reads it.
        ReadThemeSettingsBinding b = binding;

        // Styles the sheet for the stored skin before any handler is attached, so the marked skin
        // view matches what the reader shows on open.
        applyTheme(AppSettings.currentSkin());

        // Each skin view selects the theme of its own number. White through sepia are 0 to 5, and
        // the three helper listener classes cover 0, 7, 8, 9, 10 and 11 through their variant
        // argument.
        b.skinWhite.setOnClickListener(new ColorThemeClickListener(this, 0));
        b.skinNight.setOnClickListener(v -> selectTheme(1));
        b.skinBlue.setOnClickListener(v -> selectTheme(2));
        b.skinGreen.setOnClickListener(v -> selectTheme(3));
        b.skinPink.setOnClickListener(v -> selectTheme(4));
        b.skinSepia.setOnClickListener(v -> selectTheme(5));
        b.skin6.setOnClickListener(v -> selectTheme(6));
        b.skin7.setOnClickListener(new ColorThemeClickListener(this, 1));
        b.skin8.setOnClickListener(new ColorThemeSecondClickListener(this, 1));
        b.skin9.setOnClickListener(new ColorThemeThirdClickListener(this, 1));
        b.skin10.setOnClickListener(new ColorThemeSecondClickListener(this, 0));
        b.skin11.setOnClickListener(new ColorThemeThirdClickListener(this, 0));
        b.skin12.setOnClickListener(v -> selectTheme(12));
        b.skin13.setOnClickListener(v -> selectTheme(13));
        b.skin14.setOnClickListener(v -> selectTheme(14));

        MMKV mmkv = AppSettings.mmkv;
        // The selected state starts from what mmkv.b returns for the key with true as its second
        // argument, and is true when AppSettings.mmkv is null.
        b.followSystemBrightness.setSelected(mmkv != null ? mmkv.b("follow_system_brightness", true) : true);
        // Switches between the system brightness and the stored one, and stores the choice.
        b.followSystemBrightness.setOnClickListener(new MenuClickListener(2, this));

        // The stored fraction is scaled by 100 for the bar, so 0.5f, also used when mmkv is null,
        // gives progress 50. The int cast truncates, so 0.257f gives 25.
        float savedBrightness = mmkv != null ? mmkv.c() : 0.5f;
        b.brightnessSeekBar.setProgress((int) (savedBrightness * 100));
        // The listener is attached after setProgress, so setting the initial value does not reach
        // BrightnessSeekListener.
        b.brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    /**
     * Restyles the sheet for a theme number. Exactly one skin view is selected when theme is 0 to
     * 14, and none otherwise. Then the indicator, background, text and navigation bar colours
     * switch between the dark and light resources. L calls it on open and selectTheme calls it on
     * each click.
     */
    public void applyTheme(int theme) {
        ReadThemeSettingsBinding b = binding;
        // For example, theme 7 selects only skin7 and, since it is not 1, 13 or 14, takes the
        // light branch.
        b.skinWhite.setSelected(theme == 0);
        b.skinNight.setSelected(theme == 1);
        b.skinBlue.setSelected(theme == 2);
        b.skinGreen.setSelected(theme == 3);
        b.skinPink.setSelected(theme == 4);
        b.skinSepia.setSelected(theme == 5);
        b.skin6.setSelected(theme == 6);
        b.skin7.setSelected(theme == 7);
        b.skin8.setSelected(theme == 8);
        b.skin9.setSelected(theme == 9);
        b.skin10.setSelected(theme == 10);
        b.skin11.setSelected(theme == 11);
        b.skin12.setSelected(theme == 12);
        b.skin13.setSelected(theme == 13);
        b.skin14.setSelected(theme == 14);

        // window stays null unless x0 is non-null and yields a window.
        Window window = null;

        // Themes 1, 13 and 14 use the dark palette
        if (theme == 1 || theme == 13 || theme == 14) {
            b.horizontalIndicator.setBackgroundTintList(
                    ColorStateList.valueOf(
                            a0.a_2.c_2.a(Q(), R.color.read_dark_bg_text_color_fourth))
            );
            // The two palettes also swap the sheet background drawable, bg_1 for dark and bg_0 for
            // light, with navigation bar colours control_bg_1 and control_bg_0 to match.
            b.root.setBackgroundResource(R.drawable.shape_read_bottom_sheet_dialog_bg_1);

            binding.labelBrightness.setTextColor(
                    a0.a_2.c_2.a(Q(), R.color.read_dark_bg_text_color_second));
            binding.labelTheme.setTextColor(
                    a0.a_2.c_2.a(Q(), R.color.read_dark_bg_text_color_second));
            binding.followSystemBrightness.setTextColor(
                    a0.a_2.c_2.a(Q(), R.color.read_dark_bg_text_color_like_primary));
            TextViewCompat.setCompoundDrawableTintList(binding.followSystemBrightness,
                    ColorStateList.valueOf(a0.a_2.c_2.a(
                            Q(), R.color.read_dark_bg_text_color_like_primary)));

            Dialog d = this.x0;
            if (d != null) window = d.getWindow();
            // Without a window, only the navigation bar colour is skipped; the view styling above
            // is already applied. The light branch behaves the same way.
            if (window == null) return;
            window.setNavigationBarColor(a0.a_2.c_2.a(Q(), R.color.read_control_bg_1));
        } else {
            b.horizontalIndicator.setBackgroundTintList(
                    ColorStateList.valueOf(
                            a0.a_2.c_2.a(Q(), R.color.read_light_bg_text_color_fourth))
            );
            b.root.setBackgroundResource(R.drawable.shape_read_bottom_sheet_dialog_bg_0);

            binding.labelBrightness.setTextColor(
                    a0.a_2.c_2.a(Q(), R.color.read_light_bg_text_color_second));
            binding.labelTheme.setTextColor(
                    a0.a_2.c_2.a(Q(), R.color.read_light_bg_text_color_second));
            binding.followSystemBrightness.setTextColor(
                    a0.a_2.c_2.a(Q(), R.color.read_light_bg_text_color_like_primary));
            TextViewCompat.setCompoundDrawableTintList(binding.followSystemBrightness,
                    ColorStateList.valueOf(a0.a_2.c_2.a(
                            Q(), R.color.read_light_bg_text_color_like_primary)));

            Dialog d = this.x0;
            if (d != null) window = d.getWindow();
            if (window == null) return;
            window.setNavigationBarColor(a0.a_2.c_2.a(Q(), R.color.read_control_bg_0));
        }
    }

    @Override
    public void C() {
        super.C();
        // After binding is cleared, applyTheme may only run again once onCreateView has rebuilt
        // it.
        this.binding = null;
    }

    /**
     * Changes the reader's skin when g() returns a ReadActivity, then always calls applyTheme, so
     * the sheet restyles even with no ReadActivity host. A click on skin12, for example, passes 12
     * to both calls.
     */
    public void selectTheme(int theme) {
        FragmentActivity host = g();
        ReadActivity activity = null;
        if (host instanceof ReadActivity) {
            activity = (ReadActivity) host;
        }
        if (activity != null) {
            activity.changeSkin(theme);
        }
        applyTheme(theme);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity host = g();
        ReadActivity activity = null;
        if (host instanceof ReadActivity) {
            activity = (ReadActivity) host;
        }
        if (activity != null) {
            activity.hideControls();
        }
    }

    @Override
    public void z(Bundle savedInstanceState) {
        Z();
        super.z(savedInstanceState);
    }

    public static final int DEFAULT_POSITION = 0;
}
