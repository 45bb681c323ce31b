/*
 * Shows each ShelfBook of the reading history as a row of the bookshelf detail layout, with title,
 * author, optional subtitle, kana label, themed cover, reading percentage and last visited day.
 * BookDiffCallback decides which rows change when a new list arrives. Taps go to ItemClickListener
 * with the first callback, and long presses go to ItemLongClickListener, which calls the second.
 * The cover theme and kana labels are read once in the constructor, so a theme change shows only
 * in a newly created adapter.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import app.cover.CoverStyle;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.soltatia.bunko.App;
import me.soltatia.bunko.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.text.HtmlCompat;
import app.listing.ItemClickListener;
import app.bookshelf.BookDiffCallback;
import app.library.model.ShelfBook;
import app.runtime.NullChecks;
import app.ui.binding.BookshelfDetailItemBinding;

public final class HistoryAdapter extends androidx.recyclerview.widget.v_2<ShelfBook, RecyclerView.ViewHolder> {

   public final Function1<ShelfBook, Unit> onItemClick;

   public final Function1<ShelfBook, Unit> onItemLongClick;

   /**
    * Labels from the kana_list resource, indexed directly by ShelfBook.kanaType; a kanaType
    * outside the array bounds throws ArrayIndexOutOfBoundsException while the row is bound.
    */
   public final String[] kanaList;

   public final int coverTheme;

   public HistoryAdapter(Function1<ShelfBook, Unit> onItemClick, Function1<ShelfBook, Unit> onItemLongClick) {
       super(new BookDiffCallback());
       this.onItemClick = onItemClick;
       this.onItemLongClick = onItemLongClick;
       Context appContext = App.context;
       String[] stringArray = App.Companion.getContext().getResources().getStringArray(R.array.kana_list);
       NullChecks.checkValue(stringArray, "App.context.resources.ge\u2026gArray(R.array.kana_list)");
       this.kanaList = stringArray;
       MMKV mmkv = MMKV.f();
       // When MMKV.f() returns null the theme defaults to 0.
       coverTheme = mmkv != null ? mmkv.d(0, "cover_theme") : 0;
   }

   public final class HistoryViewHolder extends RecyclerView.ViewHolder {

       public final BookshelfDetailItemBinding binding;

       public HistoryViewHolder(BookshelfDetailItemBinding binding) {
          super(binding.getRoot());
          this.binding = binding;
       }
   }

   @Override
   public final void g(RecyclerView.ViewHolder holder, int position) {
       HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
       Object o = n(position);
       NullChecks.checkValue(o, "getItem(position)");
       ShelfBook item = (ShelfBook) o;
       BookshelfDetailItemBinding itemBinding = viewHolder.binding;
       HistoryAdapter owner = this;
       ((AppCompatTextView) itemBinding.title).setText(HtmlCompat.fromHtml(item.title, 63));
       ((AppCompatTextView) itemBinding.author).setText(HtmlCompat.fromHtml(item.authorName, 63));
       ((AppCompatTextView) viewHolder.binding.coverTitle).setTextColor(CoverStyle.titleColor(owner.coverTheme, item.cardId % 10));
       ((AppCompatTextView) viewHolder.binding.coverAuthor).setTextColor(CoverStyle.authorColor(owner.coverTheme));
       String subtitle = item.subtitle;
       // Null and empty subtitles both hide the view with GONE so it takes no space in the row.
       if ((subtitle != null) && (subtitle.length() != 0)) {
           ((AppCompatTextView) itemBinding.subtitle).setVisibility(View.VISIBLE);
           ((AppCompatTextView) itemBinding.subtitle).setText(item.subtitle);
       } else {
           ((AppCompatTextView) itemBinding.subtitle).setVisibility(View.GONE);
       }
       ((AppCompatTextView) itemBinding.kanaType).setText(owner.kanaList[item.kanaType]);
       ((AppCompatTextView) itemBinding.coverTitle).setText(item.title);
       ((AppCompatTextView) itemBinding.coverAuthor).setText(item.authorName);
       // Finished sections plus progress into the current one, over the section count. For
       // example, index 3 with progression 0 in a 4-section book gives 300 / 4 = 75. The result is
       // capped at 100 before it is formatted with two decimals.
       double percent = (item.sectionProgression + item.sectionIndex) * 100 / item.sectionCount;
       ((TextView) itemBinding.percent).setText(String.format("読了率: %.2f%%", new Object[]{ Double.valueOf(kotlin.ranges.RangesKt.coerceAtMost(percent, 100.0)) }));
       ((TextView) itemBinding.visitedTime).setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(item.visitedTime)));
       // cardId % 10 picks one of ten cover variants for non-negative ids, the same key used for
       // the cover title color, so the text and the image come from one variant.
       Glide.with((ShapeableImageView) itemBinding.cover).load(CoverStyle.coverImage(owner.coverTheme, item.cardId % 10))
       .into((ShapeableImageView) itemBinding.cover);
       viewHolder.itemView.setOnClickListener(new ItemClickListener(1, owner.onItemClick, item));
       viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(owner, item));
   }

   @Override
   public final RecyclerView.ViewHolder i(RecyclerView parent, int viewType) {
       NullChecks.checkParameter(parent, "parent");
       return new HistoryViewHolder(BookshelfDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
   }
}
