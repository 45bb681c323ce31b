package app.reader;

import android.view.View;

import me.soltatia.bunko.ui.ReadActivity;

public final class ReadLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        int i3 = ReadActivity.DEFAULT_INDEX;
        return false;
    }
}
