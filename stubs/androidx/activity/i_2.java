// Stands for kotlin-stdlib's kotlin.internal.ProgressionUtilKt, which R8 merged into this class:
// r(start, end, step) is getProgressionLastElement.
package androidx.activity;

import kotlin.internal.ProgressionUtilKt;

public final class i_2 {
    private i_2() {
    }

    public static int r(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
