/*
 * Lists favourite authors in a RecyclerView, with one inflated row per item showing the name, the
 * kana reading and the article count. Rows are matched across list updates by author id and
 * redrawn when an item no longer equals its old value. Each of the two callbacks passed in
 * receives the row's item: onItemClick through the row click, and onDeleteClick from the delete
 * view.
 */
package favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.library.model.FavoriteAuthor;
import app.listing.ToggleClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.soltatia.bunko.R;

/** The favourite authors: a tap opens the author, the bin asks to remove it. */
public final class FavoriteAuthorAdapter extends ListAdapter<FavoriteAuthor, FavoriteAuthorAdapter.AuthorViewHolder> {
    public final Function1<FavoriteAuthor, Unit> onItemClick;
    public final Function1<FavoriteAuthor, Unit> onDeleteClick;

    public FavoriteAuthorAdapter(Function1<FavoriteAuthor, Unit> onItemClick, Function1<FavoriteAuthor, Unit> onDeleteClick) {
        super(new DiffUtil.ItemCallback<FavoriteAuthor>() {
            @Override
            public boolean areItemsTheSame(@NonNull FavoriteAuthor oldItem, @NonNull FavoriteAuthor newItem) {
                // Identity is the author id alone, so an author whose other fields change keeps
                // its row and is rebound in place rather than removed and inserted.
                return oldItem.authorId == newItem.authorId;
            }

            @Override
            public boolean areContentsTheSame(@NonNull FavoriteAuthor oldItem, @NonNull FavoriteAuthor newItem) {
                // DiffUtil only asks this for pairs that passed areItemsTheSame; false makes it
                // rebind the row.
                return oldItem.equals(newItem);
            }
        });
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuthorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite_author, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, int position) {
        FavoriteAuthor item = getItem(position);
        holder.name.setText(item.authorName);
        holder.nameKana.setText(item.nameKana);
        // articleCount is the format argument of public_count, so the words around the number come
        // from that resource.
        holder.count.setText(holder.itemView.getResources().getString(R.string.public_count, item.articleCount));
        // Listeners are set on every bind because holders are recycled; each one replaces the
        // listener left by the row's previous item and captures the item now at this position.
        holder.itemView.setOnClickListener(new ToggleClickListener(3, onItemClick, item));
        holder.delete.setOnClickListener(v -> onDeleteClick.invoke(item));
    }

    public static final class AuthorViewHolder extends RecyclerView.ViewHolder {
        /** The one kind of row this adapter has. */
        public static final int viewType = 0;
        public final TextView name;
        public final TextView nameKana;
        public final TextView count;
        public final View delete;

        public AuthorViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            nameKana = view.findViewById(R.id.name_kana);
            count = view.findViewById(R.id.count);
            delete = view.findViewById(R.id.delete);
        }
    }
}
