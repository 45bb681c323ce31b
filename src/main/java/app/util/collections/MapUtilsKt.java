/*
 * Builds maps from ValuePair objects, using each pair's first as the key and second as the value;
 * a later pair with a duplicate key overwrites an earlier one.
 */
package app.util.collections;

import app.info.ViewBindings;

import core.ValuePair;
import runtime.NullChecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtilsKt extends ViewBindings {
    /**
     * The HashMap is presized through mapCapacity from the pair count, and it does not keep the
     * pairs' order.
     */
    public static final HashMap mapOfPairs(ValuePair... pairs) {
        HashMap hashMap = new HashMap(mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            hashMap.put(pair.first, pair.second);
        }
        return hashMap;
    }

    /**
     * Chooses by size: the shared empty map for none, an immutable singleton map for one, and
     * otherwise an insertion-ordered LinkedHashMap.
     */
    public static final Map toPairMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return EmptyMapHolder.EMPTY;
        }
        if (size != 1) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(arrayList.size()));
            putPairs(arrayList, linkedHashMap);
            return linkedHashMap;
        }
        ValuePair pair = (ValuePair) arrayList.get(0);
        NullChecks.checkParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        NullChecks.checkExpression(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    /**
     * Adds each pair to the given map in list order, overwriting any existing key.
     */
    public static final void putPairs(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        for (ValuePair pair : (ArrayList<ValuePair>) arrayList) {
            linkedHashMap.put(pair.first, pair.second);
        }
    }
}
