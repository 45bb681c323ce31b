/*
 * Shows Category items in list_item_category rows, diffed by CategoryDiffCallback.
 * onCreateViewHolder finds the count, ndc and title views and wraps them in a binding.
 * onBindViewHolder writes the ndc code, a title looked up by resource name, and the count. Only
 * rows with a non-empty url are enabled and get an ActionClickListener of kind 0, which hands the
 * Category to listener.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemCategoryBinding;
import app.library.model.Category;
import app.media.ResourcesKt;

import me.soltatia.bunko.R;

public final class CategoryAdapter extends ListAdapter {
    /**
     * May be null, in which case the kind-0 ActionClickListener ignores clicks.
     */
    public CategoryClickListener listener;

    public CategoryAdapter(CategoryClickListener listener) {
        super(new CategoryDiffCallback());
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        // Id of the child view reported when it cannot be found
        int missingId = R.id.count;
        // Lookups stop at the first missing view, and that view's id stays in missingId for the
        // exception message.
        AppCompatTextView count = (AppCompatTextView) y4.a_2.i(view, R.id.count);
        if (count != null) {
            missingId = R.id.ndc;
            AppCompatTextView ndc = (AppCompatTextView) y4.a_2.i(view, R.id.ndc);
            if (ndc != null) {
                missingId = R.id.title;
                AppCompatTextView title = (AppCompatTextView) y4.a_2.i(view, R.id.title);
                if (title != null) {
                    LinearLayout layout = (LinearLayout) view;
                    ListItemCategoryBinding binding = new ListItemCategoryBinding(layout, count, ndc, title);
                    return new CategoryViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Object item = getItem(position);
        Category category = (Category) item;
        // Read at bind time, so a listener set later reaches only rows bound after the change.
        CategoryClickListener listener = this.listener;
        viewHolder.binding.ndc.setText(category.ndc);
        ListItemCategoryBinding binding = viewHolder.binding;
        AppCompatTextView appCompatTextView = binding.title;
        Context context = binding.rootView.getContext();
        // The title is the string resource named "n" plus the ndc code, so an ndc of 913 gives the
        // name n913.
        appCompatTextView.setText(ResourcesKt.stringByName(context, "n" + category.ndc));
        viewHolder.binding.count.setText(category.count);
        // A null url and an empty one both disable the row and its title, and this branch attaches
        // no click listener.
        if (category.url == null || category.url.length() == 0) {
            viewHolder.binding.rootView.setEnabled(false);
            viewHolder.binding.title.setEnabled(false);
        } else {

            viewHolder.binding.rootView.setEnabled(true);
            viewHolder.binding.title.setEnabled(true);
            // Passes the listener read above and this row's category.
            viewHolder.binding.rootView.setOnClickListener(new ActionClickListener(0, listener, category));
        }
    }
    // ViewHolder avoids repeated `findViewById` calls.
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the three child views and the root that serves as itemView.
         */
        public final ListItemCategoryBinding binding;

        public CategoryViewHolder(ListItemCategoryBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
