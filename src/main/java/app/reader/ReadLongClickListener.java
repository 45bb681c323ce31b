/*
 * Long-click listener that returns false, so Android treats the long press as unhandled.
 */
package app.reader;

import android.view.View;

public final class ReadLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        return false;
    }
}
