// Stands for androidx.core.text.HtmlCompat under another name: fromHtml(source, flags) is the real one.
package app.html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class HtmlParser {
    private HtmlParser() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
