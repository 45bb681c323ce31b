/*
 * Shows a fixed list of ten category index rows, numbered 0 to 9 by position. Each row's name
 * comes from the string resource n<position>00 and its image from the drawable ndck_<position>,
 * while its count text comes from names at the same index. Full binding happens only when no
 * payloads are given; a bind with payloads refreshes the count alone. Clicking a row goes through
 * IndexClickListener, which calls onItemClick with the position and the shown name.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ListItemCategoryIndexBinding;
import app.media.ResourcesKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import me.soltatia.bunko.R;

public final class CategoryIndexAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaceable, with entries matched to rows by index; a shorter list or a null one
     * leaves the later rows without a count.
     */
    public List<String> names;
    /**
     * Receives the row position and the name text shown in that row.
     */
    public final kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> onItemClick;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category_index, parent, false);
        // Id of the child view reported when it cannot be found
        int missingId = R.id.count;
        TextView count = (TextView) y4.a_2.i(view, R.id.count);
        if (count != null) {
            missingId = R.id.img;
            ShapeableImageView img = (ShapeableImageView) y4.a_2.i(view, R.id.img);
            if (img != null) {
                missingId = R.id.name;
                TextView name = (TextView) y4.a_2.i(view, R.id.name);
                if (name != null) {
                    RelativeLayout layout = (RelativeLayout) view;
                    ListItemCategoryIndexBinding binding = new ListItemCategoryIndexBinding(layout, count, img, name);
                    return new CategoryIndexViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        // Always ten rows, whatever names holds; a row past its end shows no count.
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding is done in the overload that receives the payloads.
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        CategoryIndexViewHolder viewHolder = (CategoryIndexViewHolder) holder;
        TextView textView = viewHolder.binding.count;
        String str = null;
        // Null names, or names without an entry for this row, leave the count text empty.
        if (names != null) {

            List list = names;
            // Position 4 with a three-entry list skips the get and keeps str null.
            if (list != null && position < list.size()) str = (String) list.get(position);
        }
        textView.setText(str);
        // Non-empty payloads mean a partial update, so the name, image and click listener keep
        // what an earlier full bind set.
        if (payloads.isEmpty()) {
            ListItemCategoryIndexBinding binding = viewHolder.binding;
            CategoryIndexAdapter adapter = this;
            Object value = (binding.name);
            ((TextView) value).setText(ResourcesKt.stringByName(((TextView) value).getContext(), "n" + position + "00"));
            RequestManager requestBuilder = Glide.with(binding.img);
            Object value2 = (binding.img);
            // Position 3 loads the drawable named ndck_3 through Glide into the same image view
            // that the request is built from.
            requestBuilder.load(ResourcesKt.drawableByName(((ShapeableImageView) value2).getContext(), "ndck_" + position)).into(binding.img);
            // The listener captures this binding, so a click reads the name text as it stands at
            // click time.
            binding.rootView.setOnClickListener(new IndexClickListener(adapter, position, binding));
        }

    }

    // ViewHolder avoids repeated `findViewById` calls.
    public static final class CategoryIndexViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the count, img and name views plus the root that serves as itemView.
         */
        public final ListItemCategoryIndexBinding binding;

        public CategoryIndexViewHolder(ListItemCategoryIndexBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public CategoryIndexAdapter(List<String> list, kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> function2) {
        this.names = list;
        this.onItemClick = function2;
    }
}
