// Stands for androidx.appcompat.widget.PopupMenu under its obfuscated name; a_2 is its
// OnMenuItemClickListener as the app's handlers implement it (R8 left onMenuItemClick void there, so
// a handler is registered through a listener that calls it).
package androidx.appcompat.widget;

import android.view.MenuItem;

public final class z0_2 {
    private z0_2() {
    }

    public interface a_2 {
        void onMenuItemClick(MenuItem item);
    }
}
