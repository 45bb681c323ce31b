// Stands for kotlin.collections.CollectionsKt under an obfuscated name: m is listOf(elements).
package b5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class rq {
    @SafeVarargs
    public static <T> List<T> m(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
