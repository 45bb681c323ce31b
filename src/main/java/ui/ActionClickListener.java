/*
 * Carries out a click on values stored at construction. Type 0 casts the target to l_2 and passes
 * the SearchHistory payload to its j method. Every other type inflates layout_author_info_more,
 * writes the String held in a Ref.ObjectRef into the desc view, gives the wiki view an
 * ArticleActionListener, and shows the result of the builder's a(). Target and payload are plain
 * Objects cast only inside onClick, so each type must be paired with matching classes or the cast
 * throws ClassCastException.
 */
package ui;

import aa.l_2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Ref;

import app.listeners2.ArticleActionListener;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.AuthorDetailActivity;

import app.library.model.SearchHistory;

/**
 * Click listener whose action depends on {@code type}: 0 passes a search history item to a callback,
 * any other value shows an author's description in a dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: only 0 is matched, and every other value, negative ones
     * included, takes the author branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                l_2 onClick = (l_2) target;
                SearchHistory item = (SearchHistory) payload;
                onClick.j(item);
                return;
            }
            default: {
                AuthorDetailActivity activity = (AuthorDetailActivity) target;
                // The text is read from the ObjectRef's element when the click happens, so the
                // dialog shows whatever element holds at that moment.
                Ref.ObjectRef desc = (Ref.ObjectRef) payload;
                String text = (String) desc.element;
                androidx.appcompat.app.b_2.a_2 dialogBuilder = new androidx.appcompat.app.b_2.a_2(activity,
                        R.style.AppTheme_RoundedRectangleDialog);
                View root = activity.getLayoutInflater().inflate(R.layout.layout_author_info_more, null, false);
                // missingId is moved ahead before each lookup, so when a lookup returns null it
                // names the absent view; for example, if desc is found but scroll_view is not, the
                // exception reports R.id.scroll_view.
                int missingId = R.id.desc;
                TextView descView = (TextView) y4.a_2.i(root, R.id.desc);
                if (descView != null) {
                    missingId = R.id.scroll_view;
                    // scroll_view and title are only checked for being non-null; their results are
                    // not kept.
                    if (y4.a_2.i(root, R.id.scroll_view) != null) {
                        missingId = R.id.title;
                        if (y4.a_2.i(root, R.id.title) != null) {
                            missingId = R.id.wiki;
                            AppCompatTextView wikiView = (AppCompatTextView) y4.a_2.i(root, R.id.wiki);
                            if (wikiView != null) {
                                LinearLayoutCompat content = (LinearLayoutCompat) root;
                                descView.setText(text);
                                wikiView.setOnClickListener(new ArticleActionListener(2, activity));
                                // The inflated root, cast to LinearLayoutCompat, is put in the
                                // builder's a.i before a() is called and shown.
                                dialogBuilder.a.i = content;
                                dialogBuilder.a().show();
                                return;
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
