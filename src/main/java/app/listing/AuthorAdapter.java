/*
 * Shows AuthorSimple items in a RecyclerView list. Each row holds the author's name, a count line,
 * and an optional alternate name with its divider and arrow. Rows are inflated and bound here.
 * Clicks go to DialogClickListener and ToggleClickListener, both with type 0, which forward a link
 * and name pair to the TextPairListener captured when the row was bound. Item comparison is left
 * to MixedDiffCallback with type 0.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import app.library.model.AuthorSimple;
import app.info.Helpers;
import app.ui.binding.AuthorSimpleItemBinding;

import me.soltatia.bunko.R;

import app.checks.NullChecks;

public final class AuthorAdapter extends ListAdapter<AuthorSimple, RecyclerView.ViewHolder> {
    /**
     * Public and may be null; a null listener makes both row clicks do nothing. Reassigning it
     * affects only rows bound afterwards, because each bind copies the current value into the new
     * click handlers.
     */
    public TextPairListener listener;

    /**
     * Keeps the binding so each bind reuses the views found at creation instead of searching the
     * tree again.
     */
    public static final class AuthorViewHolder extends RecyclerView.ViewHolder {
        public final AuthorSimpleItemBinding binding;

        public AuthorViewHolder(AuthorSimpleItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }

    public AuthorAdapter(TextPairListener selectionListener) {
        super(new MixedDiffCallback(0));
        this.listener = selectionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // item views itself. The view type argument is ignored because every row uses this one
        // layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_author_simple, viewGroup, false);
        // i2 always holds the ID being looked up. When a lookup returns null, the chain falls
        // through to the throw with that ID. For example, a layout lacking the divider fails with
        // the divider's resource name in the message.
        int i2 = R.id.another_name;
        TextView textView = (TextView) Helpers.findChildViewById(inflate, R.id.another_name);
        if (textView != null) {
            i2 = R.id.another_name_arrow;
            AppCompatImageView appCompatImageView = (AppCompatImageView) Helpers.findChildViewById(inflate, R.id.another_name_arrow);
            if (appCompatImageView != null) {
                i2 = R.id.divider;
                View divider = Helpers.findChildViewById(inflate, R.id.divider);
                if (divider != null) {
                    i2 = R.id.name;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) Helpers.findChildViewById(inflate, R.id.name);
                    if (appCompatTextView != null) {
                        i2 = R.id.public_count;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) Helpers.findChildViewById(inflate, R.id.public_count);
                        if (appCompatTextView2 != null) {
                            i2 = R.id.right_arrow;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) Helpers.findChildViewById(inflate, R.id.right_arrow);
                            if (appCompatImageView2 != null) {
                                AuthorSimpleItemBinding itemBinding = new AuthorSimpleItemBinding((RelativeLayout) inflate, textView, appCompatImageView, divider, appCompatTextView, appCompatTextView2);
                                return new AuthorViewHolder(itemBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // getItem reads from the list last submitted to the ListAdapter, so the position must be
        // valid for that list.
        AuthorSimple item = getItem(i);
        AuthorViewHolder authorViewHolder = (AuthorViewHolder) holder;
        NullChecks.checkNotNullExpressionValue(item, "author");
        TextPairListener listener = this.listener;
        AuthorSimpleItemBinding itemBinding = authorViewHolder.binding;
        itemBinding.name.setText(item.name);
        AppCompatTextView appCompatTextView = itemBinding.publicCount;
        // The count line is the fixed label followed by publicCount.
        StringBuilder d = android.support.v4.media.a_2.d("公開中：");
        d.append(item.publicCount);
        appCompatTextView.setText(d.toString());
        String str = item.anotherName;
        // Visibility is set in both branches because holders are recycled; otherwise a row without
        // an alternate name could keep another row's visible views.
        if (str == null) {
            itemBinding.anotherName.setVisibility(View.GONE);
            itemBinding.divider.setVisibility(View.GONE);
            itemBinding.anotherNameArrow.setVisibility(View.GONE);
        } else {
            itemBinding.anotherName.setText(str);
            itemBinding.anotherName.setVisibility(View.VISIBLE);
            itemBinding.divider.setVisibility(View.VISIBLE);
            itemBinding.anotherNameArrow.setVisibility(View.VISIBLE);
        }
        // A click on the whole row reports link and name. A click on the alternate-name text
        // reports anotherLink and anotherName instead, through ToggleClickListener type 0.
        itemBinding.root.setOnClickListener(new DialogClickListener(0, listener, item));
        itemBinding.anotherName.setOnClickListener(new ToggleClickListener(0, listener, item));
    }
}
