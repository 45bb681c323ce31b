// Stands for kotlin.text.StringsKt under its obfuscated name: each member hands on to the real one.
package ha;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    public static String o0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String r0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String p0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static int Z(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static List<String> l0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> k0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
