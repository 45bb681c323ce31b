/*
 * List adapter that shows BookSimple rows and appends one extra footer row after them whenever the
 * list is not empty. Positions 0 to size-1 are works and position size is the footer, so
 * getItemCount, getItemViewType and setFooterState all work from getCurrentList().size(). The diff
 * callback only knows the works, so onCurrentListChanged adds or removes the footer by hand.
 * setFooterState refreshes the footer in place when the paging state changes.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.library.model.BookSimple;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.soltatia.bunko.R;

/**
 * The works made public (RecentPublicActivity), newest month first, with a footer row that shows
 * the next page loading, a failed page (a tap loads it again) or the end of the list.
 */
public final class ArticleAdapter extends ListAdapter<BookSimple, RecyclerView.ViewHolder> {
    /**
     * Footer states are stored in footerState. They are separate from the view-type numbers below,
     * even though FOOTER_LOADING and TYPE_ITEM share the value 0.
     */
    public static final int FOOTER_LOADING = 0;
    public static final int FOOTER_ERROR = 1;
    public static final int FOOTER_END = 2;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /** Loads the page that failed; the footer's retry calls it. */
    public interface Loader {
        void loadMore();
    }

    public final Function1<BookSimple, Unit> onItemClick;
    public final Loader loader;
    public int footerState = FOOTER_LOADING;

    public ArticleAdapter(Function1<BookSimple, Unit> onItemClick, Function0<Unit> retry) {
        super(new ArticleDiffCallback());
        this.onItemClick = onItemClick;
        // A method reference adapts the Function0 to Loader, so loadMore() invokes retry and drops
        // its Unit result.
        this.loader = retry::invoke;
    }

    /**
     * The footer is rebound only when it exists. With an empty list, the new state is just stored
     * and is used once the footer is inserted.
     */
    public void setFooterState(int state) {
        footerState = state;
        if (!getCurrentList().isEmpty()) {
            notifyItemChanged(getCurrentList().size());
        }
    }

    @Override
    public int getItemCount() {
        int size = getCurrentList().size();
        // Three works give 4 rows: positions 0 to 2 are works and the footer is at 3. No works
        // give 0 rows, so a footer never shows on its own.
        return size == 0 ? 0 : size + 1;
    }

    /** The footer comes and goes with the first work: the diff only counts the works. */
    @Override
    public void onCurrentListChanged(@NonNull java.util.List<BookSimple> previous, @NonNull java.util.List<BookSimple> current) {
        // Empty to non-empty: the diff has just inserted the works, so the footer goes after them,
        // at current.size().
        if (previous.isEmpty() && !current.isEmpty()) {
            notifyItemInserted(current.size());
        } else if (!previous.isEmpty() && current.isEmpty()) {
            // Non-empty to empty: by this point the diff has removed the works, leaving the footer
            // alone at position 0.
            notifyItemRemoved(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == getCurrentList().size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.list_item_load_footer, parent, false));
        }
        return new ArticleViewHolder(inflater.inflate(R.layout.list_item_recent_article, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footer = (FooterViewHolder) holder;
            // The spinner shows only while loading. In the error and end states it is GONE.
            footer.progress.setVisibility(footerState == FOOTER_LOADING ? View.VISIBLE : View.GONE);
            if (footerState == FOOTER_ERROR) {
                footer.text.setText(R.string.load_error);
                footer.itemView.setOnClickListener(new DispatchClickListener(0, this));
            } else {
                footer.text.setText(footerState == FOOTER_LOADING ? R.string.loading : R.string.all_loaded);
                // The listener is cleared because the footer holder is rebound. Otherwise a tap
                // would keep the retry behaviour from an earlier error bind.
                footer.itemView.setOnClickListener(null);
            }
            return;
        }
        ArticleViewHolder row = (ArticleViewHolder) holder;
        BookSimple item = getItem(position);
        row.title.setText(item.title);
        row.subtitle.setText(item.subtitle);
        row.subtitle.setVisibility(item.subtitle == null || item.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        row.author.setText(item.authorName);
        int date = item.publicDate;
        // publicDate packs year, month and day as decimal digits. For example, 12345678 gives year
        // 1234 (÷10000), month 56 (÷100 mod 100) and day 78 (mod 100), printed as 1234-56-78.
        row.date.setText(String.format("%04d-%02d-%02d", date / 10000, date / 100 % 100, date % 100));
        // The lambda captures this row's item, so a tap reports the book that was bound at that
        // moment.
        row.itemView.setOnClickListener(v -> onItemClick.invoke(item));
    }

    public static final class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final TextView author;
        public final TextView date;

        public ArticleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            author = view.findViewById(R.id.author);
            date = view.findViewById(R.id.date);
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progress;
        public final TextView text;

        public FooterViewHolder(View view) {
            super(view);
            progress = view.findViewById(R.id.progress);
            text = view.findViewById(R.id.footer_text);
        }
    }
}
