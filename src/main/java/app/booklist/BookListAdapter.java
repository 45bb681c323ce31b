/*
 * Shows a list of books in which an item whose cardId is -1 becomes an "all loaded" hint row and
 * every other item becomes a book card. getItemViewType maps each item to view type 1 or -1, and
 * onCreateViewHolder inflates the matching layout. In a grid layout, onAttachedToRecyclerView
 * gives hint rows the whole width. onBindViewHolder fills a book card from its item, using the
 * cover theme read once in the constructor and the adapter's mode to decide what the index and
 * cover text show. Taps and long presses go through small listener objects that hold this adapter
 * and the bound book.
 */
package app.booklist;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import app.cover.CoverStyle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.library.model.BookSimple;
import app.ui.binding.ListItemBookSimpleBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.mmkv.MMKV;

import java.util.regex.Pattern;

import me.soltatia.bunko.App;
import me.soltatia.bunko.R;

import kotlin.Unit;

import s1.HintHolder;

import kotlin.jvm.internal.Intrinsics;

/** 展示书籍列表的适配器
 */
public final class BookListAdapter extends ListAdapter<BookSimple, RecyclerView.ViewHolder> {

    /**
     * Called with the bound book when a card is tapped; ContextClickListener kind 0 invokes it
     * directly, without a null check.
     */
    public final Function1<BookSimple, Unit> onItemClick;
    /**
     * Read by BookLongClickListener, which skips the call when this is null; the constructor here
     * sets it to null.
     */
    public final Function1<BookSimple, Unit> onItemLongClick;
    /**
     * Labels from the kana_list array resource, indexed by each book's kataType, so every kataType
     * must lie between 0 and kanaNames.length - 1.
     */
    public final String[] kanaNames;
    /**
     * Fixed at construction, so changing the stored preference later does not affect an adapter
     * that already exists.
     */
    public final int coverTheme;
    /**
     * Compared in onBindViewHolder: 3 changes the index and cover text, and 5 skips setting the
     * kana label.
     */
    public final int mode;

    public BookListAdapter(int mode, Function1<BookSimple, Unit> onItemClick) {
        // ListAdapter uses this callback to work out which rows changed when a new list is
        // submitted.
        super(new BookDiffCallback());
        this.mode = mode;
        this.onItemClick = onItemClick;
        this.onItemLongClick = null;
        Context context = App.Companion.getContext();
        String[] stringArray = context.getResources().getStringArray(R.array.kana_list);
        Intrinsics.checkNotNullExpressionValue(stringArray, "App.context.resources.ge…gArray(R.array.kana_list)");
        this.kanaNames = stringArray;
        // When MMKV.f() returns null, the theme falls back to 0 instead of failing.
        MMKV mmkv = MMKV.f();
        this.coverTheme = mmkv != null ? mmkv.d(0, KEY_COVER_THEME) : 0;
    }

    /**
     * Preference key whose stored value becomes coverTheme.
     */
    public static final String KEY_COVER_THEME = "cover_theme";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type -1 builds the hint holder further down, 1 builds a book card, and any other
        // value throws IllegalArgumentException.
        if (viewType != -1) {
            if (viewType != 1) {
                throw new IllegalArgumentException();

            }
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_book_simple, viewGroup, false);
            // 记录当前查找的 id，找不到时用于报错
            int missingId = R.id.author;
            // The lookups are nested so that the first null result stops the chain while missingId
            // still names that view for the error below.
            AppCompatTextView author = (AppCompatTextView) y4.a_2.i(view, R.id.author);
            if (author != null) {
                missingId = R.id.id;
                AppCompatTextView id = (AppCompatTextView) y4.a_2.i(view, R.id.id);
                if (id != null) {
                    missingId = R.id.kana_type;
                    AppCompatTextView kanaType = (AppCompatTextView) y4.a_2.i(view, R.id.kana_type);
                    if (kanaType != null) {
                        missingId = R.id.subtitle;
                        AppCompatTextView subtitle = (AppCompatTextView) y4.a_2.i(view, R.id.subtitle);
                        if (subtitle != null) {
                            missingId = R.id.thumb_author;
                            AppCompatTextView thumbAuthor = (AppCompatTextView) y4.a_2.i(view, R.id.thumb_author);
                            if (thumbAuthor != null) {
                                missingId = R.id.thumb_title;
                                AppCompatTextView thumbTitle = (AppCompatTextView) y4.a_2.i(view, R.id.thumb_title);
                                if (thumbTitle != null) {
                                    missingId = R.id.thumbnail;
                                    ShapeableImageView thumbnail = (ShapeableImageView) y4.a_2.i(view, R.id.thumbnail);
                                    if (thumbnail != null) {
                                        missingId = R.id.title;
                                        AppCompatTextView title = (AppCompatTextView) y4.a_2.i(view, R.id.title);
                                        if (title != null) {
                                            // The root of list_item_book_simple must be a
                                            // ConstraintLayout, or this cast throws
                                            // ClassCastException.
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            ListItemBookSimpleBinding binding = new ListItemBookSimpleBinding(layout, author, id,
                                                    kanaType, subtitle, thumbAuthor, thumbTitle, thumbnail, title);
                                            return new BookViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null; for example, a layout without the subtitle
            // view leaves missingId at R.id.subtitle, and that resource name goes into the
            // message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_book_simple_all_loaded_hint, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The hint layout's root must itself be a TextView.
        TextView hintView = (TextView) view;
        HintHolder hintHolder = new HintHolder(19, hintView);
        return new AllLoadedHintViewHolder(hintHolder);
    }

    @Override
    public int getItemViewType(int position) {
        // Hint items are exactly the ones with cardId -1; any other cardId, including 0 or other
        // negatives, counts as a book.
        return getItem(position).cardId != -1 ? 1 : -1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid layouts get a span rule, because a linear layout already gives each row the
        // full width.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager_ = (GridLayoutManager) layoutManager;
            // 提示条目占满整行
            layoutManager_.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    // With a span count of 3, a hint row takes 3 spans and each book takes 1, so
                    // the hint sits alone on its row.
                    return getItemViewType( position) == -1 ? layoutManager_.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Inner class that keeps the binding, so onBindViewHolder can reach the card's views without
     * looking them up again.
     */
    public final class BookViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBookSimpleBinding binding;

        public BookViewHolder(ListItemBookSimpleBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /** 列表末尾“已全部加载”的提示
     */
    public static final class AllLoadedHintViewHolder extends RecyclerView.ViewHolder {
        public AllLoadedHintViewHolder(HintHolder holder) {
            super(holder.view);
        }
    }


    /** 绑定书籍条目
     * 由{@link ListItemBookSimpleBinding}填充，
     */
    @Override
    public  void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Hint rows carry no data to bind.
    if (getItemViewType(position) != 1) {
        return;
    } else {
        // This cast holds because onCreateViewHolder creates a BookViewHolder for view type 1.
        BookViewHolder target = (BookViewHolder)holder;
        Object bookSimple = getItem(position);
        BookSimple book_ = (BookSimple)bookSimple;
        // cardId % 10 below is passed to CoverStyle for both the title colour and the cover image;
        // for example, cardId 47 passes 7 to both.
        ListItemBookSimpleBinding binding = target.binding;
        //设置书名
        binding.title.setText(HtmlCompat.fromHtml(book_.title, 63));
        //设置作者名
        binding.author.setText(HtmlCompat.fromHtml(book_.authorName, 63));
        //设置封面标题颜色
        binding.thumbTitle.setTextColor(CoverStyle.titleColor(coverTheme, book_.cardId % 10));
        //设置封面作者名的颜色
        binding.thumbAuthor.setTextColor(CoverStyle.authorColor(coverTheme));
        String subtitle = book_.subtitle;
        //副标题为空时隐藏
        if (subtitle == null || subtitle.length() == 0) {
            // Gone, so an empty or null subtitle takes no space.
            binding.subtitle.setVisibility(View.GONE);
        } else {
            // Set back to VISIBLE because a recycled view may have been hidden for an earlier book
            // that had no subtitle.
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText(book_.subtitle);
        }
        //填充kana_type的内容
        if (mode != 5) {
            // In mode 5 this label is not set here, so it keeps whatever text the view already
            // had.
            binding.kanaType.setText(kanaNames[book_.kataType]);
        }

        if (mode == 3) {
            // Mode 3 hides the index number.
            binding.id.setVisibility(View.GONE);
            //去掉高亮标签后填充封面文字
            TextView thumbTitle = binding.thumbTitle;
            String title = book_.title;
            // Removes exactly this opening tag and any closing font tag, so "A<font
            // color='#FF525B'>b</font>c" becomes "Abc", while the title view above still renders
            // the highlight through fromHtml.
            Pattern pattern = Pattern.compile("<font color='#FF525B'>|</font>");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            Intrinsics.checkNotNullParameter(title, "input");
            String plainTitle = pattern.matcher(title).replaceAll("");
            Intrinsics.checkNotNullExpressionValue( plainTitle, "nativePattern.matcher(in…).replaceAll(replacement)");
            thumbTitle.setText( plainTitle);
            TextView thumbAuthor = binding.thumbAuthor;
            String authorName = book_.authorName;
            // The same pattern is compiled again for the author name.
            Pattern authorPattern = Pattern.compile("<font color='#FF525B'>|</font>");
            Intrinsics.checkNotNullExpressionValue(authorPattern, "compile(pattern)");
            Intrinsics.checkNotNullParameter(authorName, "input");
            String plainAuthor = authorPattern.matcher(authorName).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(plainAuthor, "nativePattern.matcher(in…).replaceAll(replacement)");
            thumbAuthor.setText(plainAuthor);
        } else {
            binding.id.setVisibility(View.VISIBLE);
            //显示从 1 开始的序号
            binding.id.setText(String.valueOf(position + 1));
            // Outside mode 3 the cover gets the text as stored, with any tags left in.
            binding.thumbTitle.setText(book_.title);
            binding.thumbAuthor.setText(book_.authorName);
        }

        //根据不同的封面主题填充封面
        Glide.with(binding.thumbnail).load(CoverStyle.coverImage(coverTheme, book_.cardId % 10)).into(binding.thumbnail);
        //点击与长按回调
        target.itemView.setOnClickListener(new ContextClickListener(0, this, book_));
        // New listeners are set on every bind, so a recycled view reports the book it now shows
        // rather than the one it held before.
        target.itemView.setOnLongClickListener(new BookLongClickListener(this, book_));
    }
}
}
