// Stands for kotlin.internal.ProgressionUtilKt under an obfuscated name: r is getProgressionLastElement,
// what a `for (i in start..end step k)` loop compiles to.
package androidx.activity;

import kotlin.internal.ProgressionUtilKt;

public final class i_2 {
    public static int r(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
