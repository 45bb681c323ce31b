// Stands for kotlin.text.StringsKt under another name: trim.
package app.text;

import kotlin.text.StringsKt;

public final class CharSequenceUtils {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
