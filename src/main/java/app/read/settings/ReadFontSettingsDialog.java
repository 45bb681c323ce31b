/*
 * Provides a bottom-sheet dialog for picking the reader font from six options indexed 0 to 5.
 * onCreateView binds the layout by hand. L tints the sheet for a dark or light skin, loads the
 * bundled and downloaded typefaces into their option labels, and marks the stored choice.
 * selectFont applies a pick to the host ReadActivity's readView and passes it to AppSettings.mmkv.
 * Downloaded fonts live as 1.ttf, 2.otf, 3.otf and 4.ttf in a fonts folder under the app's
 * external files dir, or under its internal files dir when that is unavailable. binding is set in
 * onCreateView and cleared in onDestroyView, so the methods that use it must run between those
 * two.
 */
package app.read.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.mmkv.MMKV;

import java.io.File;

import kotlinx.coroutines.Dispatchers;
import app.media.CoroutineBuildersKt;
import app.media.ReadFontSettingsBinding;
import androidx.core.content.ContextCompat;
import app.ui.binding.ReadActivityBinding;
import app.history.DialogDismissClickListener;
import app.listeners2.ActionClickListener;
import app.listeners2.DialogClickListener;
import app.listing.DispatchClickListener;
import me.soltatia.bunko.App;
import me.soltatia.bunko.R;
import me.soltatia.bunko.other.FontActivity;
import me.soltatia.bunko.ui.ReadActivity;
import navigation.BackClickListener;
import app.reader.AppSettings;
import settings.FontOptionClickListener;
import kotlin.ranges.RangesKt;
import androidx.viewbinding.ViewBindings;

public final class ReadFontSettingsDialog extends com.google.android.material.bottomsheet.c_2 {
    /**
     * Assigned in the static block rather than at declaration, so Java does not treat it as a
     * compile-time constant; other classes read the field at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Holds the views found in onCreateView. It is null before that and after onDestroyView, when
     * updateFontSelection and selectFont would throw on it.
     */
    public ReadFontSettingsBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_read_font_settings_dialog, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.font_default;
        // Each lookup advances missingId before the next find. When one returns null, the nesting
        // falls through with missingId naming that view. For example, if font_mamelon is absent,
        // the exception names font_mamelon and the later views are never searched.
        TextView fontDefault = (TextView) ViewBindings.findChildViewById(view, R.id.font_default);
        if (fontDefault != null) {
            missingId = R.id.font_gothic;
            TextView fontGothic = (TextView) ViewBindings.findChildViewById(view, R.id.font_gothic);
            if (fontGothic != null) {
                missingId = R.id.font_k_gothic;
                TextView fontKGothic = (TextView) ViewBindings.findChildViewById(view, R.id.font_k_gothic);
                if (fontKGothic != null) {
                    missingId = R.id.font_mamelon;
                    TextView fontMamelon = (TextView) ViewBindings.findChildViewById(view, R.id.font_mamelon);
                    if (fontMamelon != null) {
                        missingId = R.id.font_mincho;
                        TextView fontMincho = (TextView) ViewBindings.findChildViewById(view, R.id.font_mincho);
                        if (fontMincho != null) {
                            missingId = R.id.font_shippori;
                            TextView fontShippori = (TextView) ViewBindings.findChildViewById(view, R.id.font_shippori);
                            if (fontShippori != null) {
                                missingId = R.id.horizontal_indicator;
                                View horizontalIndicator = ViewBindings.findChildViewById(view, R.id.horizontal_indicator);
                                if (horizontalIndicator != null) {
                                    // The cast requires the inflated layout's root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ReadFontSettingsBinding(root, fontDefault, fontGothic, fontKGothic,
                                            fontMamelon, fontMincho, fontShippori, horizontalIndicator);

                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void L(View view) {
        ReadFontSettingsBinding bind = binding;
        Window window = null;

        // Skins 1, 13 and 14 take the dark branch. Every other skin value, unknown ones included,
        // falls to the light branch.
        int theme = AppSettings.currentSkin();
        // Dark reading themes
        if (theme == 1 || theme == 13 || theme == 14) {
            // Both branches restyle the same views: the indicator tint, the sheet background, and
            // the six option text colours and backgrounds. They differ only in the colour and
            // drawable ids used.
            binding.horizontalIndicator.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(Q(), R.color.read_dark_bg_text_color_fourth))
            );
            ConstraintLayout root = binding.root;
            root.setBackgroundResource(R.drawable.shape_read_bottom_sheet_dialog_bg_1);
            binding.fontDefault.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_dark_bg_text_color_like_primary)
            );
            binding.fontGothic.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_dark_bg_text_color_like_primary)
            );
            binding.fontMincho.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_dark_bg_text_color_like_primary)
            );
            binding.fontShippori.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_dark_bg_text_color_like_primary)
            );
            binding.fontMamelon.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_dark_bg_text_color_like_primary)
            );
            binding.fontKGothic.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_dark_bg_text_color_like_primary)
            );
            binding.fontDefault.setBackgroundResource(R.drawable.sel_font_radio_dark_layout_bg);
            binding.fontGothic.setBackgroundResource(R.drawable.sel_font_radio_dark_layout_bg);
            binding.fontMincho.setBackgroundResource(R.drawable.sel_font_radio_dark_layout_bg);
            binding.fontShippori.setBackgroundResource(R.drawable.sel_font_radio_dark_layout_bg);
            binding.fontMamelon.setBackgroundResource(R.drawable.sel_font_radio_dark_layout_bg);
            binding.fontKGothic.setBackgroundResource(R.drawable.sel_font_radio_dark_layout_bg);
            // x0 may be null and its window may be null too; in either case the navigation bar
            // colour is left as it is.
            Dialog dialog = this.x0;
            if (dialog != null) {
                window = dialog.getWindow();
            }

            if (window != null) {
                window.setNavigationBarColor(
                    ContextCompat.getColor(Q(), R.color.read_control_bg_1)
                );
            }
        } else {
            binding.horizontalIndicator.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(Q(), R.color.read_light_bg_text_color_fourth))
            );
            ConstraintLayout root = binding.root;
            root.setBackgroundResource(R.drawable.shape_read_bottom_sheet_dialog_bg_0);
            binding.fontDefault.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_light_bg_text_color_like_primary)
            );
            binding.fontGothic.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_light_bg_text_color_like_primary)
            );
            binding.fontMincho.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_light_bg_text_color_like_primary)
            );
            binding.fontMamelon.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_light_bg_text_color_like_primary)
            );
            binding.fontShippori.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_light_bg_text_color_like_primary)
            );
            binding.fontKGothic.setTextColor(
                ContextCompat.getColor(Q(), R.color.read_light_bg_text_color_like_primary)
            );
            binding.fontDefault.setBackgroundResource(R.drawable.sel_font_radio_bg);
            binding.fontGothic.setBackgroundResource(R.drawable.sel_font_radio_bg);
            binding.fontMincho.setBackgroundResource(R.drawable.sel_font_radio_bg);
            binding.fontShippori.setBackgroundResource(R.drawable.sel_font_radio_bg);
            binding.fontMamelon.setBackgroundResource(R.drawable.sel_font_radio_bg);
            binding.fontKGothic.setBackgroundResource(R.drawable.sel_font_radio_bg);
            Dialog dialog = this.x0;
            if (dialog != null) {
                window = dialog.getWindow();
            }

            if (window != null) {
                window.setNavigationBarColor(
                    ContextCompat.getColor(Q(), R.color.read_control_bg_0)
                );
            }
        }

        // Gothic is loaded from a font shipped in the app's assets, so unlike the four fonts below
        // it needs no file-existence check.
        Context context = getContext();
        bind.fontGothic.setTypeface(
            Typeface.createFromAsset(
                context != null ? context.getAssets() : null,
                "read/fonts/ipag.ttf"
            )
        );

        File fontFile;
        File fontsDir;
        File fontFile2;
        File fontsDir2;
        File fontFile3;
        File fontsDir3;
        File fontFile4;
        File fontsDir4;

        // Each of the four blocks repeats the same steps: resolve the files dir, create fonts/ if
        // absent, then load one file only if it exists. A missing file leaves its label in the
        // layout's typeface.
        File file = App.ContextHolder.getContext().getExternalFilesDir(null);
        if (file == null) {
            file = App.ContextHolder.getContext().getFilesDir();
        }

        fontsDir = new File(file, "fonts");
        if (!fontsDir.exists() || !fontsDir.isDirectory()) {
            fontsDir.mkdirs();
        }

        // 1.ttf feeds the Mincho label, which is option index 2; likewise 2.otf is index 3, 3.otf
        // index 4 and 4.ttf index 5.
        fontFile = new File(fontsDir, "1.ttf");

        if (fontFile.exists() && fontFile.isFile()) {
            try {
                Typeface typeface = Typeface.createFromFile(fontFile);
                bind.fontMincho.setTypeface(typeface);
            } catch (RuntimeException e) {
                CoroutineBuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    Dispatchers.getIO(),
                    0,
                    new DeleteFontFileTask(fontFile, null),
                    2
                );
            }
        }

        file = App.ContextHolder.getContext().getExternalFilesDir(null);
        if (file == null) {
            file = App.ContextHolder.getContext().getFilesDir();
        }

        fontsDir2 = new File(file, "fonts");
        if (!fontsDir2.exists() || !fontsDir2.isDirectory()) {
            fontsDir2.mkdirs();
        }

        fontFile2 = new File(fontsDir2, "2.otf");

        if (fontFile2.exists() && fontFile2.isFile()) {
            try {
                Typeface typeface = Typeface.createFromFile(fontFile2);
                bind.fontShippori.setTypeface(typeface);
            } catch (RuntimeException e) {
                CoroutineBuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    Dispatchers.getIO(),
                    0,
                    new DeleteOldFontFileTask(fontFile2, null),
                    2
                );
            }
        }

        file = App.ContextHolder.getContext().getExternalFilesDir(null);
        if (file == null) {
            file = App.ContextHolder.getContext().getFilesDir();
        }

        fontsDir3 = new File(file, "fonts");
        if (!fontsDir3.exists() || !fontsDir3.isDirectory()) {
            fontsDir3.mkdirs();
        }

        fontFile3 = new File(fontsDir3, "3.otf");

        if (fontFile3.exists() && fontFile3.isFile()) {
            try {
                Typeface typeface = Typeface.createFromFile(fontFile3);
                bind.fontMamelon.setTypeface(typeface);
            } catch (RuntimeException e) {
                // For 3.otf and 4.ttf the unloadable file is deleted at once on the calling thread
                // rather than in a coroutine.
                fontFile3.delete();
            }
        }

        file = App.ContextHolder.getContext().getExternalFilesDir(null);
        if (file == null) {
            file = App.ContextHolder.getContext().getFilesDir();
        }

        fontsDir4 = new File(file, "fonts");
        if (!fontsDir4.exists() || !fontsDir4.isDirectory()) {
            fontsDir4.mkdirs();
        }

        fontFile4 = new File(fontsDir4, "4.ttf");

        if (fontFile4.exists() && fontFile4.isFile()) {
            try {
                Typeface typeface = Typeface.createFromFile(fontFile4);
                bind.fontKGothic.setTypeface(typeface);
            } catch (RuntimeException e) {
                fontFile4.delete();
            }
        }

        MMKV mmkv = AppSettings.mmkv;
        // Marks the stored choice. The value comes from mmkv.d called with 1 and the key
        // custom_font, and is 1, which selects Gothic, when mmkv is null.
        updateFontSelection(
            mmkv != null
                ? mmkv.d(1, "custom_font")
                : 1
        );
        // Listeners are attached only after typefaces and the selection are set. Each option gets
        // its own listener class, constructed with this dialog.
        bind.fontDefault.setOnClickListener(new BackClickListener(this, 2));
        bind.fontGothic.setOnClickListener(new DialogClickListener(this, 2));
        bind.fontMincho.setOnClickListener(new DialogDismissClickListener(this, 2));
        bind.fontShippori.setOnClickListener(new DispatchClickListener(3, this));
        bind.fontMamelon.setOnClickListener(new FontOptionClickListener(3, this));
        bind.fontKGothic.setOnClickListener(new ActionClickListener(3, this));
    }

    /**
     * When selectedIndex is 0 to 5, exactly one option is marked selected, in the order Default,
     * Gothic, Mincho, Shippori, Mamelon, KGothic. Any other value, such as the -1 that the clamp
     * in selectFont allows, clears all six.
     */
    public final void updateFontSelection(int selectedIndex) {
        binding.fontDefault.setSelected(selectedIndex == 0);
        binding.fontGothic.setSelected(selectedIndex == 1);
        binding.fontMincho.setSelected(selectedIndex == 2);
        binding.fontShippori.setSelected(selectedIndex == 3);
        binding.fontMamelon.setSelected(selectedIndex == 4);
        binding.fontKGothic.setSelected(selectedIndex == 5);
    }

    /**
     * index is the option number used by updateFontSelection, and fileName is the file looked up
     * in the fonts folder. Indexes 0 and 1 skip that check and apply at once.
     */
    public final void selectFont(int index, String fileName) {
        // Downloadable fonts: open the font screen when the file is not there yet
        if (index > 1) {
            File file = App.ContextHolder.getContext().getExternalFilesDir(null);
            if (file == null) {
                file = App.ContextHolder.getContext().getFilesDir();
            }

            File fontsDir = new File(file, "fonts");
            if (!fontsDir.exists() || !fontsDir.isDirectory()) {
                fontsDir.mkdirs();
            }

            File fontFile = new File(fontsDir, fileName);
            // When the file is absent, the pick is not applied: FontActivity is started with a
            // slide-in transition and the method returns, leaving the selection and stored value
            // unchanged. For example, selectFont(4, "3.otf") before that file exists only opens
            // FontActivity.
            if (!fontFile.exists() || !fontFile.isFile()) {
                // getActivity can be null when the fragment is detached; neither the intent nor
                // the transition is issued then.
                Context hostContext = getActivity();
                if (hostContext != null) {
                    Context activityContext = getContext();
                    hostContext.startActivity(new Intent(activityContext, FontActivity.class));
                }

                Activity hostActivity = getActivity();
                if (hostActivity != null) {
                    hostActivity.overridePendingTransition(
                        R.anim.enter_slide_in_right,
                        R.anim.enter_fade_out
                    );
                }

                return;
            }
        }

        // The sheet's selection changes even when the host is not a ReadActivity, but the reader
        // view and stored value change only when it is one.
        updateFontSelection(index);
        FragmentActivity host = getActivity();
        ReadActivity readActivity = null;

        if (host instanceof ReadActivity) {
            readActivity = (ReadActivity) host;
        }

        if (readActivity != null) {
            ReadActivityBinding readBinding = readActivity.binding;
            readBinding.readView.updateFontFamily(index);
            MMKV mmkv = AppSettings.mmkv;
            if (mmkv != null) {
                // coerceIn keeps the value within -1..5 before it is passed with the key
                // custom_font to mmkv.h; for example, 7 would become 5 and -3 would become -1.
                mmkv.h(RangesKt.coerceIn(index, -1, 5), "custom_font");
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so any later use of binding, including through
        // updateFontSelection, throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ReadActivity activity = null;
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof ReadActivity) {
            activity = (ReadActivity) hostActivity;
        }

        if (activity != null) {
            // Closing the sheet hides the reader's controls, but only when the sheet was shown
            // from a ReadActivity.
            activity.hideControls();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Z();
        super.onCreate(savedInstanceState);
    }
}
