/*
 * Click handler whose constructor case index picks one of two actions. Case 0 opens
 * AuthorDetailActivity for the third FavoriteAuthor in the list, passing its authorName and link.
 * Any other value hands a HomeFragment and the list to HomeFragment.openFirstBook. The fragment is
 * cast to MeFragment or HomeFragment by case, so the index and the fragment type given to the
 * constructor must agree or onClick throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.q_2;

import app.home.HomeFragment;
import app.library.model.FavoriteAuthor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.ui.AuthorDetailActivity;

public final class AuthorListClick2Listener implements View.OnClickListener {
    public final List items;
    public final q_2 fragment;
    /**
     * 0 selects the author branch; every other value, negative ones included, reaches default.
     */
    public final int caseIndex;

    public AuthorListClick2Listener(q_2 fragment, List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.items = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MeFragment meFragment = (MeFragment) this.fragment;
                List list = this.items;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // Index 2 is fixed, so the list must hold at least three FavoriteAuthor entries;
                // with two or fewer, get(2) throws IndexOutOfBoundsException.
                AuthorDetailActivity.Companion.start(meFragment.O(), ((FavoriteAuthor) list.get(2)).authorName, ((FavoriteAuthor) list.get(2)).link);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                List books = this.items;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(books, "$books");
                HomeFragment.openFirstBook(homeFragment, books);
                return;
        }
    }
}
