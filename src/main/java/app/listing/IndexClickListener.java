/*
 * Calls the adapter's onItemClick with the captured row position and the text of the row's name
 * view, read at click time; CategoryIndexAdapter creates one of these on each full bind.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import app.media.ListItemCategoryIndexBinding;

public final class IndexClickListener implements View.OnClickListener {
    public final CategoryIndexAdapter adapter;
    public final int position;
    public final ListItemCategoryIndexBinding binding;

    public IndexClickListener(CategoryIndexAdapter adapter, int position, ListItemCategoryIndexBinding binding) {
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        CategoryIndexAdapter adapter = this.adapter;
        final int value = this.position;
        ListItemCategoryIndexBinding binding = this.binding;
        {
            // The position is boxed with Integer.valueOf to fit the Function2 parameter type.
            adapter.onItemClick.invoke(Integer.valueOf(value), ((TextView) binding.name).getText().toString());
        }
    }
}
