/*
 * Receives observed values and routes each by kind. For kind 1 it switches FavoriteAuthorActivity
 * between a placeholder group and the list, submitting the list only when it has items. For any
 * other kind it hands the value straight to a CategoryAdapter. target must match the type its kind
 * expects, or the cast in onChanged throws.
 */
package auth;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ShelfHeaderBinding;

import java.util.List;

import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity;

import app.listing.CategoryAdapter;

/**
 * The role depends on kind: kind 1 drives FavoriteAuthorActivity and every other kind feeds a
 * CategoryAdapter.
 */
public final class ResultObserver implements Observer {
	/**
	 * Fixed at construction; selects the branch in onChanged.
	 */
	public final int kind;
	/**
	 * FavoriteAuthorActivity for kind 1, CategoryAdapter otherwise; the cast is not checked until
	 * an update arrives.
	 */
	public final Object target;



	public ResultObserver(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		switch(kind){
			case 1:
			{
				FavoriteAuthorActivity activity = (FavoriteAuthorActivity) target;
				List articles = (List) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// A null list counts as empty, so both null and an empty list show the placeholder
				// and leave the adapter untouched, keeping whatever it last held.
				boolean isEmpty = !(articles != null && !articles.isEmpty());
				if (isEmpty) {
					// show placeholder
					ShelfHeaderBinding binding1 = activity.binding;
					if (binding1 != null) {
						binding1.group.setVisibility(View.VISIBLE);
					} else {
						// binding must be initialized before the first update arrives; otherwise
						// this throws the Kotlin uninitialized-property exception.
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ShelfHeaderBinding binding2 = activity.binding;
					if (binding2 != null) {
						binding2.list.setVisibility(View.GONE);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				else {
					// content
					ShelfHeaderBinding binding1 = activity.binding;
					if (binding1 != null) {
						binding1.group.setVisibility(View.GONE);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ShelfHeaderBinding binding2 = activity.binding;
					if (binding2 != null) {
						binding2.list.setVisibility(View.VISIBLE);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ListAdapter adapter = activity.adapter;
					if (adapter != null) {
						adapter.submitList(articles);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
				}
			}
			break;
			default:
			{
				ListAdapter adapter = (CategoryAdapter) target;
				List categoryList = (List) value;
				Intrinsics.checkNotNullParameter(adapter, "$adapter");
				adapter.submitList(categoryList);
			}
		}
	}
}
