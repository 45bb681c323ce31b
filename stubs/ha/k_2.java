// Stands for kotlin.text.StringsKt under its obfuscated name: each member hands on to the real one.
package ha;

import kotlin.text.StringsKt;

public final class k_2 {
    public static String o0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String r0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
