// Stands for kotlin.collections.ArraysKt under its obfuscated name: s is sorted, the elements in
// their natural order as a list.
package s9;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class b_2 {
    public static <T extends Comparable<? super T>> List<T> s(T[] elements) {
        return ArraysKt.sorted(elements);
    }
}
