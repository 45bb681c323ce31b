// Stands for kotlin.text.StringsKt under another name: splitByStrings and splitByChars are split with
// the defaults the callers left out (ignoreCase false, no limit).
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextSplitter {
    public static List<String> splitByStrings(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitByChars(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
