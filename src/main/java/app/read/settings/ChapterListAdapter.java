/*
 * Shows chapter names as rows. Each name is trimmed for display, indented by an amount that
 * depends on its suffix, and coloured by selection and skin. Each bind attaches a new
 * ChapterItemClickListener that carries the row's position, so a tap reaches onChapterSelected.j
 * with that index.
 */
package app.read.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.soltatia.bunko.R;

import app.reader.AppSettings;

public final class ChapterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> chapterTitles;
    public final boolean darkMode;
    /**
     * Indexes chapterTitles as given; a value outside 0..size-1 highlights no row.
     */
    public final int selectedIndex;
    public aa.l_2<? super Integer, kotlin.Unit> onChapterSelected;

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final app.ui.binding.FragmentReadChapterItemBinding binding;

        public ChapterViewHolder(app.ui.binding.FragmentReadChapterItemBinding binding) {
            super((LinearLayoutCompat) binding.root);
            this.binding = binding;
        }
    }

    public ChapterListAdapter(List list, int i, ChapterSelectHandler chapterSelectHandler) {
        this.chapterTitles = list;
        this.selectedIndex = i;
        this.onChapterSelected = chapterSelectHandler;
        int themeMode = AppSettings.currentSkin();
        // Only skin values 1, 13 and 14 count as dark. The skin is read once here, so a later
        // change needs a new adapter.
        this.darkMode = themeMode == 1 || themeMode == 13 || themeMode == 14;
    }

    @Override
    public final int getItemCount() {
        return this.chapterTitles.size();
    }

    /**
     * A recycled holder gets a new click listener on its root, which replaces the one from its
     * earlier bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        app.ui.binding.FragmentReadChapterItemBinding u = ((ChapterViewHolder) holder).binding;
        TextView view = (TextView) u.title;
        // Drops the first three characters and stops three before the index ha.k_2.Z returns for
        // the same name. A name too short for that range makes substring throw
        // StringIndexOutOfBoundsException.
        String str = this.chapterTitles.get(i).substring(3, ha.k_2.Z(this.chapterTitles.get(i)) - 3);
        ba.i_2.d(str, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        view.setText(str);
        String extension = ha.k_2.p0(this.chapterTitles.get(i), '.');
        // The start padding depends on the file suffix.
        int hashCode = extension.hashCode();
        // The start padding is 48 or 24 dp only when both the hash check and the equals check of
        // that branch pass; every other suffix gets 0 dp.
        float f;
        if (hashCode != 96362) {
            if (hashCode != 97323) {
                if (hashCode == 98284 && extension.equals("")) {
                    f = 48.0f;
                } else {
                    f = 0.0f;
                }
            } else if (extension.equals("")) {
                f = 24.0f;
            } else {
                f = 0.0f;
            }
        } else {
            extension.equals("");
            f = 0.0f;
        }
        TextView title = (TextView) u.title;
        ba.i_2.d(title, "title");
        Context context = ((TextView) u.title).getContext();
        ba.i_2.d(context, "title.context");
        // Only the start padding changes: top, end and bottom keep their current values, and the
        // dp value becomes rounded pixels for this context.
        title.setPaddingRelative(app.util.Dimens.dpToPxRounded(context, f), title.getPaddingTop(), title.getPaddingEnd(), title.getPaddingBottom());
        // For example, with selectedIndex 2, row 2 gets colorAccent, while rows 0 and 1 get the
        // light or dark primary colour that darkMode selects.
        if (this.selectedIndex == i) {
            TextView textView = (TextView) u.title;
            Context context2 = textView.getContext();
            int i2 = R.color.colorAccent;
            Object compat = a0.a_2.a;
            textView.setTextColor(a0.a_2.c_2.a(context2, i2));
        } else {
            TextView textView2 = (TextView) u.title;
            Context context3 = textView2.getContext();
            int i3 = R.color.read_light_bg_text_color_primary;
            if (this.darkMode) {
                i3 = R.color.read_dark_bg_text_color_primary;
            }
            Object compat2 = a0.a_2.a;
            textView2.setTextColor(a0.a_2.c_2.a(context3, i3));
        }
        ((LinearLayoutCompat) u.root).setOnClickListener(new ChapterItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        ba.i_2.e(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fragment_read_chapter_item, recyclerView, false);
        int i2 = R.id.title;
        TextView textView = (TextView) y4.a_2.i(inflate, R.id.title);
        if (textView != null) {
            return new ChapterViewHolder(new app.ui.binding.FragmentReadChapterItemBinding((LinearLayoutCompat) inflate, textView));
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
