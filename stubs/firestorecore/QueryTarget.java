// Stands for Firestore's core.Query under another obfuscated name (local document store); atPath is the query of
// everything at a collection or document path.
package firestorecore;

import g8.e0_2;

import j8.p_2;

import java.util.Collections;

public final class QueryTarget extends e0_2 {
    private QueryTarget(p_2 path) {
        super(path, null, Collections.emptyList(), Collections.emptyList(), -1L, LIMIT_TO_FIRST, null, null);
    }

    public static QueryTarget atPath(p_2 path) {
        return new QueryTarget(path);
    }
}
