/*
 * Binds ShelfBook rows in one of two layouts picked by layoutMode: 0 builds a cover card
 * (BookViewHolder), and any other value builds a detail row (ItemViewHolder). Every position
 * reports layoutMode as its view type, so i creates holders of the matching kind. g casts to that
 * kind before binding the cover and colors from coverTheme, titles, the all-read marker, progress
 * and click handlers. In a grid, f sizes spans from layoutMode on each lookup.
 */
package app.bookshelf;

import aa.l_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.cover.CoverStyle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.library.model.ShelfBook;
import app.listing.ItemClickListener;
import app.listing.ToggleClickListener;
import app.ui.binding.BookshelfDetailItemBinding;
import app.ui.binding.BookshelfItemBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.mmkv.MMKV;

import ha.k_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import me.soltatia.bunko.App;
import me.soltatia.bunko.R;
import me.soltatia.bunko.widgets.HorizontalProgressBar;

public final class BookshelfAdapter extends v_2<ShelfBook, RecyclerView.ViewHolder> {
    /**
     * Read once in the constructor, so a changed cover_theme shows only in a newly built adapter.
     */
    public final int coverTheme;
    public final l_2<ShelfBook, kotlin.Unit> onBookClick;
    public final l_2<ShelfBook, kotlin.Unit> onBookLongClick;
    /**
     * Mutable, and read live by the span lookup and by g. A holder's layout is fixed when it is
     * created, so after a change, existing holders must be recreated before g casts them.
     */
    public int layoutMode;
    /**
     * Labels indexed by book.kanaType in the detail row, so kanaType must lie between 0 and the
     * length of R.array.kana_list minus one.
     */
    public final String[] kanaList;

    public BookshelfAdapter(int layoutMode, l_2<ShelfBook, kotlin.Unit> onBookClick, l_2<ShelfBook, kotlin.Unit> onBookLongClick) {
        super(new BookDiffCallback());
        this.layoutMode = layoutMode;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        Context context = App.context;
        String[] stringArray = App.ContextHolder.getContext().getResources().getStringArray(R.array.kana_list);
        ba.i_2.d(stringArray, "App.context.resources.ge\u2026gArray(R.array.kana_list)");
        this.kanaList = stringArray;
        MMKV mmkv = MMKV.f();
        // When MMKV.f() returns null, the theme falls back to 0.
        this.coverTheme = mmkv != null ? mmkv.d(0, "cover_theme") : 0;
    }

    @Override
    public final int e(int position) {
        // Ignores position: every row shares one view type, the current layoutMode.
        return this.layoutMode;
    }

    @Override
    public final void f(RecyclerView recyclerView) {
        ba.i_2.e(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The detailed layout spans the whole row
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    // With layoutMode 1 and a span count of 3, each item takes all 3 spans, one
                    // per row; in any other mode each takes 1 span, giving 3 cards per row.
                    return BookshelfAdapter.this.layoutMode == 1 ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView recyclerView, int viewType) {
        ba.i_2.e(recyclerView, "parent");
        // viewType 0 gets the cover card, built by looking up each child view by hand; any other
        // value falls through to the detail row inflated by its binding class.
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
            View inflate = from.inflate(R.layout.list_item_bookshelf, recyclerView, false);
            // missingId is moved ahead of each lookup, so if a view is absent, the thrown message
            // names the first ID that failed.
            int missingId = R.id.all_read;
            TextView textView = (TextView) y4.a_2.i(inflate, R.id.all_read);
            if (textView != null) {
                missingId = R.id.cover;
                ShapeableImageView shapeableImageView = (ShapeableImageView) y4.a_2.i(inflate, R.id.cover);
                if (shapeableImageView != null) {
                    missingId = R.id.cover_author;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) y4.a_2.i(inflate, R.id.cover_author);
                    if (appCompatTextView != null) {
                        missingId = R.id.cover_subtitle;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) y4.a_2.i(inflate, R.id.cover_subtitle);
                        if (appCompatTextView2 != null) {
                            missingId = R.id.cover_title;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) y4.a_2.i(inflate, R.id.cover_title);
                            if (appCompatTextView3 != null) {
                                missingId = R.id.progress_bar;
                                HorizontalProgressBar horizontalProgressBar = (HorizontalProgressBar) y4.a_2.i(inflate, R.id.progress_bar);
                                if (horizontalProgressBar != null) {
                                    return new BookViewHolder(new BookshelfItemBinding((ConstraintLayout) inflate, textView, shapeableImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, horizontalProgressBar));
                                }
                            }
                        }
                    }
                }
            }
            // Any absent child ends here; for example, a layout without R.id.cover_title reports
            // that resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        return new ItemViewHolder(BookshelfDetailItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    @Override
    public final void g(RecyclerView.ViewHolder holder, int position) {
        ShelfBook book = n(position);
        switch (this.layoutMode) {
            case 0:
                BookViewHolder bookViewHolder = (BookViewHolder) holder;
                ba.i_2.d(book, "book");
                l_2<ShelfBook, kotlin.Unit> function1 = this.onBookClick;
                l_2<ShelfBook, kotlin.Unit> function12 = this.onBookLongClick;
                ba.i_2.e(function1, "onBookClick");
                ba.i_2.e(function12, "onBookLongClick");
                BookshelfItemBinding binding = bookViewHolder.binding;
                // cardId % 10 picks one of the theme's cover variants, so cardId 3 and 13 share
                // image and title color; the author color depends on the theme only.
                Glide.with((ShapeableImageView) binding.cover).load(CoverStyle.coverImage(this.coverTheme, book.cardId % 10)).into((ShapeableImageView) binding.cover);
                binding.coverTitle.setTextColor(CoverStyle.titleColor(this.coverTheme, book.cardId % 10));
                binding.coverAuthor.setTextColor(CoverStyle.authorColor(this.coverTheme));
                binding.subtitle.setTextColor(CoverStyle.subtitleColor(this.coverTheme, book.cardId % 10));
                binding.coverTitle.setText(book.title);
                binding.coverAuthor.setText(book.authorName);
                // The card shows only element 0 of what k_2.l0 returns for the subtitle with a
                // single-space delimiter, and a null subtitle clears the text.
                String str = book.subtitle;
                ((AppCompatTextView) binding.subtitle).setText(str != null ? (String) k_2.l0(str, new String[]{" "}).get(0) : null);
                // Only allRead == 1 shows the marker.
                binding.allRead.setVisibility(book.allRead == 1 ? View.VISIBLE : View.GONE);
                // Sections passed plus progress within the current one, times 10, over
                // sectionCount; for example, index 3, progression 0 and count 6 give 30 / 6 = 5 on
                // the bar.
                double progress = (book.sectionProgression + book.sectionIndex) * 10 / book.sectionCount;
                binding.progressBar.setProgress(progress);
                // New listeners are set on every bind, so a recycled view never keeps the previous
                // book's handlers.
                binding.root.setOnClickListener(new ToggleClickListener(2, function1, book));
                // Type 0 selects the BookItemLongClickListener branch that casts its item to
                // ShelfBook.
                binding.root.setOnLongClickListener(new BookItemLongClickListener(0, book, function12));
                return;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                ba.i_2.d(book, "book");
                l_2<ShelfBook, kotlin.Unit> function13 = this.onBookClick;
                l_2<ShelfBook, kotlin.Unit> function14 = this.onBookLongClick;
                ba.i_2.e(function13, "onBookClick");
                ba.i_2.e(function14, "onBookLongClick");
                BookshelfDetailItemBinding binding2 = itemViewHolder.binding;
                Glide.with((ShapeableImageView) binding2.cover).load(CoverStyle.coverImage(this.coverTheme, book.cardId % 10)).into((ShapeableImageView) binding2.cover);
                ((AppCompatTextView) binding2.coverTitle).setTextColor(CoverStyle.titleColor(this.coverTheme, book.cardId % 10));
                ((AppCompatTextView) binding2.coverAuthor).setTextColor(CoverStyle.authorColor(this.coverTheme));
                ((AppCompatTextView) binding2.title).setText(book.title);
                ((AppCompatTextView) binding2.coverTitle).setText(book.title);
                ((AppCompatTextView) binding2.subtitle).setText(book.subtitle);
                // Unlike the card, the detail row shows the full subtitle and hides the view when
                // the subtitle is null or empty.
                String str2 = book.subtitle;
                boolean z = true;
                AppCompatTextView appCompatTextView = (AppCompatTextView) binding2.subtitle;
                if (str2 != null && str2.length() != 0) {
                    z = false;
                }
                appCompatTextView.setVisibility(z ? View.GONE : View.VISIBLE);
                ((TextView) binding2.allRead).setVisibility(book.allRead == 1 ? View.VISIBLE : View.GONE);
                ((AppCompatTextView) binding2.author).setText(book.authorName);
                ((AppCompatTextView) binding2.coverAuthor).setText(book.authorName);
                ((AppCompatTextView) binding2.kanaType).setText(this.kanaList[book.kanaType]);
                // Same sum as the card but times 100, giving a percentage; for example, index 3,
                // progression 0 and count 6 give 50.
                double progression = (book.sectionProgression + book.sectionIndex) * 100 / book.sectionCount;
                TextView textView = (TextView) binding2.percent;
                // The value is capped at 100 and then formatted with two decimals after the fixed
                // label; index 6 of count 5 gives 120, which shows as 100.00%.
                String format = String.format("\u8aad\u4e86\u7387: %.2f%%",
                        Arrays.copyOf(new Object[]{Double.valueOf(kotlin.ranges.RangesKt.coerceAtMost(progression, 100.0d))}, 1));
                ba.i_2.d(format, "format(format, *args)");
                // After the percent, the visited-time line reads visitedTime as epoch milliseconds
                // through the Date constructor and shows it as year/month/day.
                textView.setText(format);
                ((TextView) binding2.visitedTime).setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(book.visitedTime)));
                binding2.getRoot().setOnClickListener(new ItemClickListener(1, function13, book));
                // The detail row's long click uses BookLongClickListener, which forwards the book
                // the same way as type 0 of BookItemLongClickListener.
                binding2.getRoot().setOnLongClickListener(new BookLongClickListener(function14, book));
                return;
        }
    }

    /**
     * Cover-card holder; its binding fields are the views found by hand in i.
     */
    public final class BookViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final BookshelfItemBinding binding;

        public BookViewHolder(BookshelfItemBinding bookshelfItemBinding) {
            super(bookshelfItemBinding.root);
            this.binding = bookshelfItemBinding;
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final BookshelfDetailItemBinding binding;

        public ItemViewHolder(BookshelfDetailItemBinding bookshelfDetailItemBinding) {
            super(bookshelfDetailItemBinding.getRoot());
            this.binding = bookshelfDetailItemBinding;
        }
    }
}
