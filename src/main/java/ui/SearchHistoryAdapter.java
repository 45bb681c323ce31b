/*
 * Shows SearchHistory items as list_item_search_history rows. i inflates a row, checks its content
 * and delete views, and wraps them in a ListItemSearchHistoryBinding held by a HistoryViewHolder.
 * g fills a holder for a position with the item's content text and two listeners. Row clicks go
 * through ActionClickListener type 0 to onItemClick, and clicks on the delete icon go through
 * ItemClickListener type 2 to onDelete. Both callbacks are fixed at construction and shared by
 * every row.
 */
package ui;

import aa.l_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.media.ListItemSearchHistoryBinding;

import app.listing.ItemClickListener;
import app.listing.MixedDiffCallback;

import me.soltatia.bunko.R;

import app.library.model.SearchHistory;

public final class SearchHistoryAdapter extends v_2 {
    public final l_2<SearchHistory, kotlin.Unit> onItemClick;
    public final l_2<SearchHistory, kotlin.Unit> onDelete;

    public SearchHistoryAdapter(l_2<SearchHistory, kotlin.Unit> onItemClick, l_2<SearchHistory, kotlin.Unit> onDelete) {
        super(new MixedDiffCallback(1));
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
    }

    @Override
    public RecyclerView.ViewHolder i(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_history, parent, false);
        int missingId = R.id.content;
        // As in ActionClickListener, missingId is updated before each lookup so the exception
        // names the first view that was not found.
        AppCompatTextView content = (AppCompatTextView) y4.a_2.i(view, R.id.content);
        if (content != null) {
            missingId = R.id.delete;
            AppCompatImageView delete = (AppCompatImageView) y4.a_2.i(view, R.id.delete);
            if (delete != null) {
                // The cast assumes the row layout's root is a LinearLayoutCompat.
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                ListItemSearchHistoryBinding binding = new ListItemSearchHistoryBinding(root, content, delete);
                return new HistoryViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void g(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        // The cast assumes every element returned for a position is a SearchHistory.
        SearchHistory item = (SearchHistory) n(position);
        ((AppCompatTextView) historyHolder.binding.content).setText(item.content);
        ((LinearLayoutCompat) historyHolder.binding.root).setOnClickListener(new ActionClickListener(0, onItemClick, item));
        ((AppCompatImageView) historyHolder.binding.delete).setOnClickListener(new ItemClickListener(2, onDelete, item));
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ListItemSearchHistoryBinding binding;

        public HistoryViewHolder(ListItemSearchHistoryBinding binding) {
            // The binding's root becomes the holder's itemView, and g puts the row click listener
            // on that same view.
            super((LinearLayoutCompat) binding.root);
            this.binding = binding;
        }
    }
}
