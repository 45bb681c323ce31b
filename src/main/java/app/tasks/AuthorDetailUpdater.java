/*
 * Drives an author page from a stream of UiState values: each value picks which of three panels
 * (progress, error, article list) is visible, and on Success it also fills the author header from
 * the activity's view model and passes the author's articles to the adapter. The activity supplies
 * both the view binding, which is read again at every step, and the view model; the adapter only
 * ever receives the article list. On Success the author's description is cleaned and then either
 * shortened to a length taken from a resource and made clickable, or, when nothing is left after
 * cleaning, replaced by a separate clickable view.
 */
package app.tasks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PageLayoutBinding;
import app.booklist.NavigationClickListener;
import app.error.ErrorBinding;
import app.library.model.Author;
import app.listing.AuthorArticleAdapter;
import app.media.ProgressBinding;
import app.state.UiState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import ui.ActionClickListener;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.AuthorDetailActivity;

public final class AuthorDetailUpdater implements Observer {
    /**
     * An AuthorDetailActivity and its AuthorArticleAdapter; any other pairing fails with
     * ClassCastException when onChanged runs.
     */
    public final Object activity;
    public final Object adapter;

    /**
     * Maps each UiState to exactly one visible panel. Loading shows only the ProgressBinding
     * container, Error shows only the error panel, and Success shows only the list. Any other
     * state changes no view. The lateinit binding is re-read before every use, and an unset
     * binding raises UninitializedPropertyAccessException.
     */
    @Override
    public final void onChanged(Object obj) {
        // The casts run before any state test, so a wrong pairing, or a value that is not a
        // UiState, fails even when the state would change nothing; a null value passes the cast
        // unharmed.
        AuthorDetailActivity authorActivity = (AuthorDetailActivity) this.activity;
        AuthorArticleAdapter articleAdapter = (AuthorArticleAdapter) this.adapter;
        UiState it = (UiState) obj;
        // A null activity or adapter throws NullPointerException here, naming this$0 or $adapter,
        // before any view is touched.
        Intrinsics.checkNotNullParameter(authorActivity, "this$0");
        Intrinsics.checkNotNullParameter(articleAdapter, "$adapter");
        // States are matched by equality against the three singleton instances; a null state
        // equals none of them and so falls through every branch without touching a view.
        if (Intrinsics.areEqual((Object) it, (Object) UiState.Loading.INSTANCE)) {
            // nightSwitch holds the progress panel binding and scrollContent the error panel
            // binding; only their root views are toggled, and the first binding read that finds it
            // unset throws before any panel has changed.
            PageLayoutBinding pageLayoutBinding = authorActivity.binding;
            if (pageLayoutBinding != null) {
                ((ProgressBinding) pageLayoutBinding.nightSwitch).root.setVisibility(View.VISIBLE);
                PageLayoutBinding pageLayoutBinding2 = authorActivity.binding;
                if (pageLayoutBinding2 != null) {
                    ((ErrorBinding) pageLayoutBinding2.scrollContent).root.setVisibility(View.GONE);
                    PageLayoutBinding pageLayoutBinding3 = authorActivity.binding;
                    if (pageLayoutBinding3 != null) {
                        // toggleSwitch is the article RecyclerView; GONE rather than INVISIBLE
                        // also removes its layout space while progress shows.
                        RecyclerView recyclerView = (RecyclerView) pageLayoutBinding3.toggleSwitch;
                        recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual((Object) it, (Object) UiState.Error.INSTANCE)) {
            // The same three-panel toggle as Loading with progress and error swapped; the author
            // header and the adapter's list are left exactly as they were.
            PageLayoutBinding pageLayoutBinding4 = authorActivity.binding;
            if (pageLayoutBinding4 != null) {
                ((ProgressBinding) pageLayoutBinding4.nightSwitch).root.setVisibility(View.GONE);
                PageLayoutBinding pageLayoutBinding5 = authorActivity.binding;
                if (pageLayoutBinding5 != null) {
                    ((ErrorBinding) pageLayoutBinding5.scrollContent).root.setVisibility(View.VISIBLE);
                    PageLayoutBinding pageLayoutBinding6 = authorActivity.binding;
                    if (pageLayoutBinding6 != null) {
                        RecyclerView recyclerView2 = (RecyclerView) pageLayoutBinding6.toggleSwitch;
                        recyclerView2.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual((Object) it, (Object) UiState.Success.INSTANCE)) {
            // Success first settles the three panels and only then fills the header, so the panel
            // toggle happens even when the view model has no author.
            PageLayoutBinding pageLayoutBinding7 = authorActivity.binding;
            if (pageLayoutBinding7 != null) {
                ((ProgressBinding) pageLayoutBinding7.nightSwitch).root.setVisibility(View.GONE);
                PageLayoutBinding pageLayoutBinding8 = authorActivity.binding;
                if (pageLayoutBinding8 != null) {
                    ((ErrorBinding) pageLayoutBinding8.scrollContent).root.setVisibility(View.GONE);
                    PageLayoutBinding pageLayoutBinding9 = authorActivity.binding;
                    if (pageLayoutBinding9 != null) {
                        pageLayoutBinding9.toggleSwitch.setVisibility(View.VISIBLE);
                        // A null author ends the branch here: the list becomes visible, but no
                        // header text is set and the adapter keeps whatever list it last received.
                        Author author = authorActivity.getViewModel().getAuthor();
                        if (author != null) {
                            PageLayoutBinding pageLayoutBinding10 = authorActivity.binding;
                            if (pageLayoutBinding10 != null) {
                                // These Group views are set VISIBLE here and never set back to
                                // GONE in this method, so their visibility carries over from one
                                // Success value to the next.
                                Group group = (Group) pageLayoutBinding10.extraText;
                                group.setVisibility(View.VISIBLE);
                                PageLayoutBinding pageLayoutBinding11 = authorActivity.binding;
                                if (pageLayoutBinding11 != null) {
                                    // nameKana goes into statusText and nameRoma into the
                                    // favoriteIcon TextView; neither is checked for null or
                                    // emptiness, unlike birth and death below.
                                    pageLayoutBinding11.statusText.setText(author.info.nameKana);
                                    PageLayoutBinding pageLayoutBinding12 = authorActivity.binding;
                                    if (pageLayoutBinding12 != null) {
                                        Group group2 = (Group) pageLayoutBinding12.badgeText;
                                        group2.setVisibility(View.VISIBLE);
                                        PageLayoutBinding pageLayoutBinding13 = authorActivity.binding;
                                        if (pageLayoutBinding13 != null) {
                                            ((TextView) pageLayoutBinding13.favoriteIcon).setText(author.info.nameRoma);
                                            // Birth is shown only when it is non-null and
                                            // non-empty; otherwise its group and titleView are not
                                            // touched at all, so they keep whatever state they had
                                            // before.
                                            String summary = author.info.birth;
                                            if (!(summary == null || summary.length() == 0)) {
                                                PageLayoutBinding pageLayoutBinding14 = authorActivity.binding;
                                                if (pageLayoutBinding14 != null) {
                                                    Group group3 = (Group) pageLayoutBinding14.shareIcon;
                                                    group3.setVisibility(View.VISIBLE);
                                                    PageLayoutBinding pageLayoutBinding15 = authorActivity.binding;
                                                    if (pageLayoutBinding15 != null) {
                                                        pageLayoutBinding15.titleView.setText(author.info.birth);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            // death follows the same rule as birth, using the
                                            // menuIcon group and subtitleView.
                                            String note = author.info.death;
                                            if (!(note == null || note.length() == 0)) {
                                                PageLayoutBinding pageLayoutBinding16 = authorActivity.binding;
                                                if (pageLayoutBinding16 != null) {
                                                    Group group4 = (Group) pageLayoutBinding16.menuIcon;
                                                    group4.setVisibility(View.VISIBLE);
                                                    PageLayoutBinding pageLayoutBinding17 = authorActivity.binding;
                                                    if (pageLayoutBinding17 != null) {
                                                        pageLayoutBinding17.subtitleView.setText(author.info.death);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            // The description lives in a Kotlin ObjectRef so that
                                            // the click listener built below captures the holder,
                                            // and therefore sees the cleaned text rather than the
                                            // raw value.
                                            Ref.ObjectRef objectRef = new Ref.ObjectRef();
                                            String body = author.info.describe;
                                            objectRef.element = body;
                                            // A null description skips the whole footer step: no
                                            // footer view and no listener is changed.
                                            if (body != null) {
                                                // Removes every literal occurrence of the
                                                // two-character sequence 「」, case-sensitively; e.g.
                                                // "A「」B「」" becomes "AB", and a description that is
                                                // only "「」" becomes empty and takes the else branch
                                                // below.
                                                objectRef.element = StringsKt.replace(body, "「」", "", false);
                                                if (((String) objectRef.element).length() > 0) {
                                                    PageLayoutBinding pageLayoutBinding18 = authorActivity.binding;
                                                    if (pageLayoutBinding18 != null) {
                                                        Group group5 = (Group) pageLayoutBinding18.footerText;
                                                        group5.setVisibility(View.VISIBLE);
                                                        // The cut-off length comes from an integer resource
                                                        // and is read again on every Success.
                                                        int number = authorActivity.getResources().getInteger(R.integer.author_detail_desc_length_36);
                                                        String content = (String) objectRef.element;
                                                        // Texts at least as long as the limit are cut to
                                                        // exactly that many characters; e.g. with a limit of
                                                        // 10, a 25-character text shows its first 10
                                                        // characters, then "..." and the underlined, colored
                                                        // suffix. A text exactly at the limit is unchanged
                                                        // by substring, so both branches give the same
                                                        // result there.
                                                        if (content.length() >= number) {
                                                            PageLayoutBinding pageLayoutBinding19 = authorActivity.binding;
                                                            if (pageLayoutBinding19 != null) {
                                                                // Flag 63 is HtmlCompat.FROM_HTML_MODE_COMPACT; the
                                                                // font and u tags are parsed into styled spans
                                                                // rather than shown as text.
                                                                pageLayoutBinding19.timeView.setText(HtmlCompat.fromHtml(Intrinsics.stringPlus(((String) objectRef.element).substring(0, number), "...<font color='#4F90F0'><u>もっと</u></font>"), 63));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            PageLayoutBinding pageLayoutBinding20 = authorActivity.binding;
                                                            if (pageLayoutBinding20 != null) {
                                                                // Shorter texts get the same "..." and suffix
                                                                // appended, with nothing cut.
                                                                pageLayoutBinding20.timeView.setText(HtmlCompat.fromHtml(Intrinsics.stringPlus((String) objectRef.element, "...<font color='#4F90F0'><u>もっと</u></font>"), 63));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        PageLayoutBinding pageLayoutBinding21 = authorActivity.binding;
                                                        if (pageLayoutBinding21 != null) {
                                                            // The listener receives the activity and the ref, so
                                                            // the full cleaned description, not the shortened
                                                            // display string, is what it can reach.
                                                            pageLayoutBinding21.timeView.setOnClickListener(new ActionClickListener(1, authorActivity, objectRef));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    // The cleaned description is empty: the footer group
                                                    // is still shown, but timeView is hidden and
                                                    // countText is shown in its place with its own
                                                    // navigation listener.
                                                    PageLayoutBinding pageLayoutBinding22 = authorActivity.binding;
                                                    if (pageLayoutBinding22 != null) {
                                                        Group group6 = (Group) pageLayoutBinding22.footerText;
                                                        group6.setVisibility(View.VISIBLE);
                                                        PageLayoutBinding pageLayoutBinding23 = authorActivity.binding;
                                                        if (pageLayoutBinding23 != null) {
                                                            TextView textView = pageLayoutBinding23.timeView;
                                                            textView.setVisibility(View.GONE);
                                                            PageLayoutBinding pageLayoutBinding24 = authorActivity.binding;
                                                            if (pageLayoutBinding24 != null) {
                                                                TextView textView2 = pageLayoutBinding24.countText;
                                                                textView2.setVisibility(View.VISIBLE);
                                                                PageLayoutBinding pageLayoutBinding25 = authorActivity.binding;
                                                                if (pageLayoutBinding25 != null) {
                                                                    pageLayoutBinding25.countText.setOnClickListener(new NavigationClickListener(authorActivity, 4));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            }
                                            // The articles are submitted last, and only when the
                                            // author is non-null, after every header field has
                                            // been set.
                                            articleAdapter.submitList(author.articles);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Stores both references as given; all casting and null checks wait until onChanged runs.
     */
    public AuthorDetailUpdater(Object activity, Object adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
