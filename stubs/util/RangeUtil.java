// Stands for kotlin.ranges.RangesKt under another name: clamp is coerceIn.
package util;

import kotlin.ranges.RangesKt;

public final class RangeUtil {
    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
