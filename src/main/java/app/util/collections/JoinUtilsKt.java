/*
 * Appends a list's elements to a StringBuilder as one joined string, with a prefix, a separator, a
 * postfix and an optional limit past which a truncation marker replaces the rest.
 */
package app.util.collections;

import functions.UnaryFunction;
import runtime.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;

public class JoinUtilsKt extends BunkoHistoryDao {

    /**
     * Takes the separator, prefix, postfix, limit i, truncation marker and an optional transform.
     * Example: [a, b, c] with ", ", "[", "]", limit 2 and "..." gives "[a, b, ...]".
     */
    public static final void joinTo(ArrayList arrayList, StringBuilder sb, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, UnaryFunction transform) {
        NullChecks.checkParameter(charSequence, "separator");
        NullChecks.checkParameter(charSequence2, "prefix");
        NullChecks.checkParameter(charSequence3, "postfix");
        NullChecks.checkParameter(charSequence4, "truncated");
        sb.append(charSequence2);
        Iterator it = arrayList.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i2++;
            CharSequence str;
            // The separator is appended before the limit check, so when truncation happens it also
            // precedes the marker.
            if (i2 > 1) {
                sb.append(charSequence);
            }
            // A negative limit means no truncation.
            if (i < 0 || i2 <= i) {
                if (transform != null) {
                    str = (CharSequence) transform.apply(next);
                } else {
                    // Without a transform, char sequences and null are appended directly (null as
                    // "null"), Characters as single chars, and anything else through
                    // String.valueOf.
                    if (next == null || next instanceof CharSequence) {
                        str = (CharSequence) next;
                    } else if (next instanceof Character) {
                        sb.append(((Character) next).charValue());
                        continue;
                    } else {
                        str = String.valueOf(next);
                    }
                }
                sb.append(str);
            } else {
                break;
            }
        }
        if (i >= 0 && i2 > i) {
            sb.append(charSequence4);
        }
        sb.append(charSequence3);
    }
}
