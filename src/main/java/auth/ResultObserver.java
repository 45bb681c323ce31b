package auth;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import ba.Intrinsics;

import app.reader.CategoryListFragment;

import app.ui.binding.ShelfHeaderBinding;

import java.util.List;

import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity;

import n8.k_2;

import app.listing.CategoryAdapter;

/**
 * The role depends on kind. As a deferred callback, target is a FirebaseAuthTokenProvider. As an
 * Observer, kind 1 drives FavoriteAuthorActivity and every other kind feeds a CategoryAdapter.
 */
public final class ResultObserver implements p8.a_2.a_3, Observer {
	public final int kind;
	public final Object target;



	public ResultObserver(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void a(p8.b_2 result) {
		FirebaseAuthTokenProvider provider = (FirebaseAuthTokenProvider) target;
		synchronized (provider) {
			provider.auth = (h7.a_2) result.get();
			synchronized (provider) {
				// A token request started against the old auth sees a different version and
				// retries.
				provider.tokenVersion++;
				k_2<UserInfo> listener = provider.listener;
				if (listener != null) {
					UserInfo user;
					synchronized (provider) {
						h7.a_2 auth = provider.auth;
						String uid;
						if (auth == null) {
							uid = null;
						} else {
							uid = auth.a();
						}
						// A null uid maps to the shared NONE instance.
						user = uid != null ? new UserInfo(uid) : UserInfo.NONE;
					}
					listener.a(user);
				}
			}
			provider.auth.c();
		}
	}

	@Override
	public final void onChanged(Object value) {
		switch(kind){
			case 1:
			{
				FavoriteAuthorActivity activity = (FavoriteAuthorActivity) target;
				List articles = (List) value;
				int defaultValue = FavoriteAuthorActivity.DEFAULT_VALUE;
				Intrinsics.e(activity, "this$0");
				// A null list counts as empty and shows the placeholder.
				boolean isEmpty = !(articles != null && !articles.isEmpty());
				if (isEmpty) {
					// show placeholder
					ShelfHeaderBinding binding1 = activity.binding;
					// Binding and adapter must be set before the first change; a null one ends in
					// a throw.
					if (binding1 != null) {
						binding1.group.setVisibility(View.VISIBLE);
					} else {
						Intrinsics.i("binding");
						throw null;
					}
					ShelfHeaderBinding binding2 = activity.binding;
					if (binding2 != null) {
						binding2.list.setVisibility(View.GONE);
					} else {
						Intrinsics.i("binding");
						throw null;
					}
				}
				else {
					// content
					ShelfHeaderBinding binding1 = activity.binding;
					if (binding1 != null) {
						binding1.group.setVisibility(View.GONE);
					} else {
						Intrinsics.i("binding");
						throw null;
					}
					ShelfHeaderBinding binding2 = activity.binding;
					if (binding2 != null) {
						binding2.list.setVisibility(View.VISIBLE);
					} else {
						Intrinsics.i("binding");
						throw null;
					}
					ListAdapter adapter = activity.adapter;
					if (adapter != null) {
						// The list is submitted only when it is non-empty, so the adapter keeps
						// its earlier items while the placeholder shows.
						adapter.submitList(articles);
					} else {
						Intrinsics.i("adapter");
						throw null;
					}
				}
			}
			break;
			// Any kind other than 1 expects target to be a CategoryAdapter.
			default:
			{
				ListAdapter adapter = (CategoryAdapter) target;
				List categoryList = (List) value;
				int defaultValue = CategoryListFragment.DEFAULT_VALUE;
				Intrinsics.e(adapter, "$adapter");
				adapter.submitList(categoryList);
			}
		}
	}
}
