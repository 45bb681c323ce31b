// Stands for kotlin.text.StringsKt (its JVM part) under its obfuscated name: X is startsWith, W is
// replace and U is isBlank, each with the defaults the callers left out.
package ha;

import kotlin.text.StringsKt;

public final class g_2 {
    public static boolean X(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String W(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean U(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
