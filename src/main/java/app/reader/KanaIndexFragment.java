/*
 * Builds a fixed-size list of kana entries and opens BookListActivity for the one tapped, with a
 * slide transition. onCreateView inflates the layout and gives a KanaAdapter a one-argument
 * callback, then sets that adapter on the RecyclerView. The callback formats the screen title,
 * packs title, query type and kana into Intent extras, starts the activity and overrides its
 * animation.
 */
package app.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import me.soltatia.bunko.R;
import me.soltatia.bunko.booklist.BookListActivity;

import app.listing.KanaAdapter;

public final class KanaIndexFragment extends Fragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_articles_index, container, false);
        RecyclerView resultView = (RecyclerView) view.findViewById(R.id.list);
        resultView.setHasFixedSize(true);
        // An inner class, so the callback can reach the fragment for requireActivity and
        // getResources; j receives the chosen kana as an untyped value and casts it.
        final class OnKanaSelected extends ba.j_2 implements aa.l_2 {
            public OnKanaSelected(){
                super(1);
            }

            @Override
            public Object j(Object v) {
                String kanaName = (String) v;
                Intrinsics.checkNotNullParameter(kanaName, "kanaName");

                Activity context = KanaIndexFragment.this.requireActivity();

                int resId = R.string.title_book_list_by_kana;
                Fragment fragment = KanaIndexFragment.this;
                // The kana fills the title string's single format argument.
                Object[] formatArgs = new Object[] { kanaName };
                String title = fragment.getResources().getString(resId, formatArgs);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title…k_list_by_kana, kanaName)");

                Intent intent = new Intent(context, BookListActivity.class);
                intent.putExtra("title", title);
                // Query type 1 is sent together with the kana as query_content, so the two extras
                // must be kept in step.
                intent.putExtra("query_type", 1);
                intent.putExtra("query_content", kanaName);

                context.startActivity(intent);
                // Called right after startActivity so the new screen slides in from the right
                // while this one slides out to the left.
                context.overridePendingTransition(
                        R.anim.enter_slide_in_right,
                        R.anim.enter_slide_out_left
                );

                // The callback has no result of its own, so it returns Unit.
                return kotlin.Unit.INSTANCE;
            }
        }
        KanaAdapter adapter = new KanaAdapter(new OnKanaSelected());

        resultView.setAdapter(adapter);
        return view;
    }
}
