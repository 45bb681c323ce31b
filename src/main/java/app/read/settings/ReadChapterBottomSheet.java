/*
 * Bottom sheet that lists one card's chapter names and lets the reader jump to one. z reads the
 * card id and current chapter from the argument bundle, and A inflates the layout into binding. L
 * themes the sheet and then either fills the list or shows the empty view; C clears binding. A
 * picked row goes through ChapterSelectHandler, which seeks the ReadActivity and closes this
 * sheet; onDismiss then calls hideControls on that activity.
 */
package app.read.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.media.u0_2;

import databinding.FragmentReadChapterBinding;

import java.util.List;

import kotlin.collections.ArraysKt;

import me.soltatia.bunko.ui.ReadActivity;

import app.reader.AppSettings;

public final class ReadChapterBottomSheet extends com.google.android.material.bottomsheet.c_2 {
    /**
     * Starts at -1, but z overwrites it whenever an argument bundle exists. If that bundle lacks
     * card_id, Bundle.getInt gives 0.
     */
    public int cardId = -1;
    /**
     * Index into the sorted name list; ChapterListAdapter draws the row at that sorted position in
     * the accent colour.
     */
    public int currentChapter;
    /**
     * A sets this and C clears it; L reads it, so L must run between the two.
     */
    public FragmentReadChapterBinding binding;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ba.i_2.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(me.soltatia.bunko.R.layout.fragment_read_chapter, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first missing
        // view. For example, a layout without empty_view fails with the resource name of
        // R.id.empty_view. empty_img must be present but is not kept in the binding.
        int i = me.soltatia.bunko.R.id.empty_img;
        if (((AppCompatImageView) y4.a_2.i(inflate, me.soltatia.bunko.R.id.empty_img)) != null) {
            i = me.soltatia.bunko.R.id.empty_msg;
            AppCompatTextView appCompatTextView = (AppCompatTextView) y4.a_2.i(inflate, me.soltatia.bunko.R.id.empty_msg);
            if (appCompatTextView != null) {
                i = me.soltatia.bunko.R.id.empty_view;
                Group group = (Group) y4.a_2.i(inflate, me.soltatia.bunko.R.id.empty_view);
                if (group != null) {
                    i = me.soltatia.bunko.R.id.horizontal_indicator;
                    View findChildViewById = y4.a_2.i(inflate, me.soltatia.bunko.R.id.horizontal_indicator);
                    if (findChildViewById != null) {
                        i = me.soltatia.bunko.R.id.list;
                        RecyclerView recyclerView = (RecyclerView) y4.a_2.i(inflate, me.soltatia.bunko.R.id.list);
                        if (recyclerView != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new FragmentReadChapterBinding(root, appCompatTextView, group, findChildViewById, recyclerView);
                            ba.i_2.d(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void L(View view) {
        ba.i_2.e(view, "view");
        FragmentReadChapterBinding viewBinding = this.binding;
        ba.i_2.b(viewBinding);
        // Skin values 1, 13 and 14 select the dark background drawable, indicator tint and
        // navigation bar colour; any other value gets the light set.
        int themeMode = AppSettings.currentSkin();
        boolean darkTheme = false;
        if (themeMode == 1 || themeMode == 13 || themeMode == 14) {
            darkTheme = true;
        }
        if (darkTheme) {
            viewBinding.root.setBackgroundResource(me.soltatia.bunko.R.drawable.shape_read_bottom_sheet_dialog_bg_1);
            FragmentReadChapterBinding viewBinding2 = this.binding;
            ba.i_2.b(viewBinding2);
            View indicator = viewBinding2.horizontalIndicator;
            Context context = Q();
            Object compat = a0.a_2.a;
            int resolve = a0.a_2.c_2.a(context, me.soltatia.bunko.R.color.read_dark_bg_text_color_fourth);
            indicator.setBackgroundTintList(ColorStateList.valueOf(resolve));
            // The window is reached only through the dialog in x0, so the navigation bar colour is
            // skipped when x0 is null or has no window.
            Dialog dialog = this.x0;
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                window.setNavigationBarColor(a0.a_2.c_2.a(Q(), me.soltatia.bunko.R.color.read_control_bg_1));
            }
        } else {
            viewBinding.root.setBackgroundResource(me.soltatia.bunko.R.drawable.shape_read_bottom_sheet_dialog_bg_0);
            FragmentReadChapterBinding viewBinding3 = this.binding;
            ba.i_2.b(viewBinding3);
            View indicator2 = viewBinding3.horizontalIndicator;
            Context context2 = Q();
            Object compat2 = a0.a_2.a;
            int resolve2 = a0.a_2.c_2.a(context2, me.soltatia.bunko.R.color.read_light_bg_text_color_fourth);
            indicator2.setBackgroundTintList(ColorStateList.valueOf(resolve2));
            Dialog dialog2 = this.x0;
            Window window2 = dialog2 != null ? dialog2.getWindow() : null;
            if (window2 != null) {
                window2.setNavigationBarColor(a0.a_2.c_2.a(Q(), me.soltatia.bunko.R.color.read_control_bg_0));
            }
        }
        String[] list = u0_2.d(this.cardId).list();
        // Names are sorted in natural String order, so "ch10" comes before "ch2". A null result
        // from list() leads to the empty view.
        List asSortedList = list != null ? ArraysKt.sorted((Comparable[]) list) : null;
        // A single chapter is treated like an empty list.
        if (asSortedList != null && !asSortedList.isEmpty() && asSortedList.size() != 1) {
            RecyclerView recyclerView = viewBinding.list;
            recyclerView.getClass();
            recyclerView.setAdapter(new ChapterListAdapter(asSortedList, this.currentChapter, new ChapterSelectHandler(this)));
            viewBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        // Reached for a null, empty or one-entry list; the message colour follows the same dark or
        // light choice as the sheet.
        AppCompatTextView appCompatTextView = viewBinding.emptyMsg;
        int i3 = me.soltatia.bunko.R.color.read_light_bg_text_color_primary;
        if (darkTheme) {
            i3 = me.soltatia.bunko.R.color.read_dark_bg_text_color_primary;
        }
        appCompatTextView.setTextColor(a0.a_2.c_2.a(Q(), i3));
        viewBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void z(Bundle bundle) {
        Z();
        super.z(bundle);
        // Both values fall back to 0 when their key is missing. cardId keeps -1 only when there is
        // no bundle at all.
        Bundle bundle2 = this.w;
        if (bundle2 != null) {
            this.cardId = bundle2.getInt("card_id");
            this.currentChapter = bundle2.getInt("cur_chapter");
        }
    }

    @Override
    public final void C() {
        super.C();
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ba.i_2.e(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // hideControls runs only when the host is a ReadActivity; otherwise dismissal does nothing
        // beyond the superclass call.
        FragmentActivity host = g();
        ReadActivity readActivity = null;
        if (host instanceof ReadActivity) {
            readActivity = (ReadActivity) host;
        }
        if (readActivity != null) {
            readActivity.hideControls();
        }
    }
}
