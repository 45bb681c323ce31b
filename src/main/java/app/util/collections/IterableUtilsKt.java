/*
 * Gives a collection's size, or 10 for other iterables whose size is not known in advance.
 */
package app.util.collections;

import app.media.ResourcesKt;

import java.util.Collection;

public class IterableUtilsKt extends ResourcesKt {
    public static final int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
