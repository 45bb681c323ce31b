// Stands for kotlin.text.StringsKt under another name: replace with ignoreCase left false.
package app.text;

import kotlin.text.StringsKt;

public final class StringExtensions {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
