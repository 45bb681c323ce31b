// Stands for androidx.core.widget.TextViewCompat: setTint is setCompoundDrawableTintList.
package tint;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class ViewTint {
    private ViewTint() {
    }

    public static void setTint(TextView textView, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint);
    }
}
