/*
 * Click listener for one chapter row that hands the row's position to the adapter's
 * onChapterSelected handler when tapped.
 */
package app.read.settings;

import android.view.View;

public final class ChapterItemClickListener implements View.OnClickListener {
    public final ChapterListAdapter adapter;
    public final int position;

    public ChapterItemClickListener(ChapterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ba.i_2.e(adapter, "");
        // The position was fixed when onBindViewHolder built this listener, and it is boxed to an
        // Integer for j.
        adapter.onChapterSelected.j(position);
    }
}
