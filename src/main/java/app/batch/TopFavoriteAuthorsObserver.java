/*
 * Fills the me tab's four favourite-author slots from each new list. Slot i pairs with listener i
 * of an array built fresh on every change: ActionClickListener for the first slot and
 * AuthorListClick1 to 3 for the others, each given the fragment and the whole list. With two
 * authors, slots 0 and 1 show them and slots 2 and 3 turn invisible with no listener. Authors past
 * the fourth are never shown.
 */
package app.batch;

import android.view.View;

import androidx.lifecycle.Observer;

import app.library.model.FavoriteAuthor;
import app.listeners.AuthorListClick1Listener;
import app.listeners.AuthorListClick2Listener;
import app.listeners.AuthorListClick3Listener;
import app.listeners.MeFragment;
import app.listing.ActionClickListener;
import app.ui.binding.FragmentMeBinding;
import app.ui.items.FavoriteAuthorItemBinding;

import java.util.List;

/**
 * Observer of the "me" tab's top four favorite authors (kind 4, MeFragment): the slot group shows
 * only when there is at least one, and each slot shows the author at its index, or hides.
 */
public final class TopFavoriteAuthorsObserver implements Observer<List<FavoriteAuthor>> {
    public final int kind;
    public final MeFragment fragment;

    public TopFavoriteAuthorsObserver(int kind, MeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FavoriteAuthor> authors) {
        FragmentMeBinding binding = fragment.binding;
        // The early return leaves the slots as the last list set them; they disappear only because
        // their group is GONE.
        if (authors == null || authors.isEmpty()) {
            binding.favoriteAuthorGroup.setVisibility(View.GONE);
            return;
        }
        binding.favoriteAuthorGroup.setVisibility(View.VISIBLE);
        FavoriteAuthorItemBinding[] slots = {binding.favoriteAuthor1, binding.favoriteAuthor2,
                binding.favoriteAuthor3, binding.favoriteAuthor4};
        View.OnClickListener[] clicks = {new ActionClickListener(2, fragment, authors),
                new AuthorListClick1Listener(fragment, authors, 0),
                new AuthorListClick2Listener(fragment, authors, 0),
                new AuthorListClick3Listener(fragment, authors, 0)};
        for (int i = 0; i < slots.length; i++) {
            FavoriteAuthorItemBinding slot = slots[i];
            if (i < authors.size()) {
                FavoriteAuthor author = authors.get(i);
                slot.authorName.setText(author.authorName);
                slot.nameKana.setText(author.nameKana);
                slot.root.setOnClickListener(clicks[i]);
                slot.root.setVisibility(View.VISIBLE);
            } else {
                // Clearing the listener keeps a hidden slot from carrying one built for an
                // earlier, longer list.
                slot.root.setOnClickListener(null);
                // INVISIBLE, unlike GONE, still takes layout space.
                slot.root.setVisibility(View.INVISIBLE);
            }
        }
    }
}
