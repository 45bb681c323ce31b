/*
 * Array helpers: a sorted list over a copy of an array, a ranged copy between arrays with
 * defaultable arguments, and extraction of the only element of a char array.
 */
package app.util.collections;

import common.ArrayUtilsBase;
import runtime.NullChecks;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public class ArrayUtilsKt extends ArrayUtilsBase {

    /**
     * Sorts a copy, so the caller's array keeps its order; the returned list is fixed-size and
     * backed by that copy, and an empty input is wrapped as is. Example: {3, 1, 2} gives [1, 2,
     * 3].
     */
    public static final <T extends Comparable<? super T>> List<T> asSortedList(T[] tArr) {
        if (!(tArr.length == 0)) {
            tArr = (T[]) Arrays.copyOf(tArr, tArr.length);
            NullChecks.checkExpression(tArr, "copyOf(this, size)");
            if (tArr.length > 1) {
                Arrays.sort(tArr);
            }
        }
        List<T> aslist = Arrays.asList(tArr);
        NullChecks.checkExpression(aslist, "asList(this)");
        return aslist;
    }

    /**
     * i is the destination start, i2 the source start and i3 the exclusive source end; bits 2, 4
     * and 8 of i4 reset them to 0, 0 and source.length. Example: with i4 = 14, the whole source is
     * copied to the start of destination.
     */
    public static void copyRange(Object[] source, Object[] destination, int i, int i2, int i3, int i4) {
        // Bits in i4 select the default value of each optional argument.
        if ((i4 & 2) != 0) {
            i = 0;
        }
        if ((i4 & 4) != 0) {
            i2 = 0;
        }
        if ((i4 & 8) != 0) {
            i3 = source.length;
        }
        NullChecks.checkParameter(source, "<this>");
        // Copies i3 - i2 elements; a negative count or an index out of range makes arraycopy
        // throw.
        System.arraycopy(source, i2, destination, i, i3 - i2);
    }

    /**
     * Returns the only element; an empty array throws NoSuchElementException, and a longer one
     * throws IllegalArgumentException.
     */
    public static final char single(char[] cArr) {
        NullChecks.checkParameter(cArr, "<this>");
        int length = cArr.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return cArr[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }
}
