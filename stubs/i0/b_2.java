// Stands for androidx.core.text.HtmlCompat under its obfuscated name: a(source, flags) is fromHtml.
package i0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class b_2 {
    private b_2() {
    }

    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
