// Stands for the calls R8 outlined from the reader's text settings sheet: androidx.core's
// ContextCompat.getColorStateList on the fragment's context, set as the button's text colour.
package app.media;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class ResourceTint {
    private ResourceTint() {
    }

    public static void apply(Fragment fragment, int colorStateListId, TextView view) {
        view.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), colorStateListId));
    }
}
