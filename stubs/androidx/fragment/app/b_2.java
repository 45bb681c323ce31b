// Stands for a string-concatenation helper R8 outlined from Kotlin string templates: e appends two
// strings to a builder and returns its text.
package androidx.fragment.app;

public final class b_2 {
    public static String e(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
