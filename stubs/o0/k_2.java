// Stands for androidx.core.widget.TextViewCompat under its obfuscated name: b is
// setCompoundDrawableTintList.
package o0;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class k_2 {
    private k_2() {
    }

    public static void b(TextView textView, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint);
    }
}
