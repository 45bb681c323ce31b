// Stands for kotlin.text.StringsKt under another name: startsWith with ignoreCase left false.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
