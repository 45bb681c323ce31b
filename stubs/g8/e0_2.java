// Stands for Firestore's core.Query under its obfuscated name (part of the local document store that stands in
// for Firebase Firestore): a collection or document path with filters, orderings and a limit, and the code that
// runs it over the stored documents. Fields a, d, e (also path), f, i and j are explicitSortOrder, filters, path,
// collectionGroup, startAt and endAt; g(), c() and h() are the inequality field, the first orderBy field and
// isDocumentQuery. limitType 1 keeps the first documents, 2 the last.
package g8;

import com.google.firebase.firestore.DocumentSnapshot;

import j8.m_2;
import j8.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class e0_2 {
    public static final int LIMIT_TO_FIRST = 1;
    public static final int LIMIT_TO_LAST = 2;

    public final List<d0_2> a;
    public final List<n> d;
    public final p_2 e;
    public final p_2 path;
    public final String f;
    public final long limit;
    public final int limitType;
    public final g_2 i;
    public final g_2 j;

    public e0_2(p_2 path, String collectionGroup, List<n> filters, List<d0_2> explicitSortOrder, long limit,
            int limitType, g_2 startAt, g_2 endAt) {
        this.e = path;
        this.path = path;
        this.f = collectionGroup;
        this.d = filters;
        this.a = explicitSortOrder;
        this.limit = limit;
        this.limitType = limitType;
        this.i = startAt;
        this.j = endAt;
    }

    public m_2 g() {
        for (n filter : d) {
            if (filter.isInequality()) {
                return filter.field;
            }
        }
        return null;
    }

    public m_2 c() {
        return a.isEmpty() ? null : a.get(0).field;
    }

    public boolean h() {
        return path.length() % 2 == 0 && f == null && d.isEmpty();
    }

    public e0_2 withFilter(n filter) {
        List<n> filters = new ArrayList<>(d);
        filters.add(filter);
        return new e0_2(path, f, filters, a, limit, limitType, i, j);
    }

    /** The orderings the results follow: the explicit ones, else the inequality field's, then the document id. */
    public List<d0_2> orderBy() {
        List<d0_2> orders = new ArrayList<>(a);
        m_2 inequality = g();
        if (orders.isEmpty() && inequality != null) {
            orders.add(new d0_2(d0_2.ASCENDING, inequality));
        }
        return orders;
    }

    /** Runs this query over the documents of its collection: filters, orders and limits them. */
    public List<DocumentSnapshot> apply(List<DocumentSnapshot> documents) {
        // The cursors i and j are never applied here, unlike Firestore, which starts and ends the
        // results at those bounds.
        List<d0_2> orders = orderBy();
        List<DocumentSnapshot> results = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            if (matches(document.getData(), orders)) {
                results.add(document);
            }
        }
        int idDirection = orders.isEmpty() ? d0_2.ASCENDING : orders.get(orders.size() - 1).direction;
        Comparator<DocumentSnapshot> comparator = (first, second) -> {
            for (d0_2 order : orders) {
                int comparison = compareValues(valueAt(first.getData(), order.field), valueAt(second.getData(), order.field));
                if (comparison != 0) {
                    return order.direction == d0_2.DESCENDING ? -comparison : comparison;
                }
            }
            int comparison = first.getId().compareTo(second.getId());
            return idDirection == d0_2.DESCENDING ? -comparison : comparison;
        };
        Collections.sort(results, comparator);
        if (limit >= 0 && results.size() > limit) {
            int count = (int) limit;
            return limitType == LIMIT_TO_LAST ? new ArrayList<>(results.subList(results.size() - count, results.size()))
                    : new ArrayList<>(results.subList(0, count));
        }
        return results;
    }

    private boolean matches(Map<String, Object> data, List<d0_2> orders) {
        for (d0_2 order : orders) {
            // An ordering also keeps out the documents that lack its field.
            if (!has(data, order.field)) {
                return false;
            }
        }
        for (n filter : d) {
            if (!filter.matches(data)) {
                return false;
            }
        }
        return true;
    }

    public static boolean has(Map<String, Object> data, m_2 field) {
        Object current = data;
        for (String segment : field.segments) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return true;
    }

    public static Object valueAt(Map<String, Object> data, m_2 field) {
        Object current = data;
        for (String segment : field.segments) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    /** Firestore's order of kinds: null, booleans, numbers, strings, arrays, maps. */
    static int typeOrder(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof String) {
            return 3;
        } else if (value instanceof List) {
            return 4;
        }
        return 5;
    }

    public static int compareValues(Object first, Object second) {
        int kinds = Integer.compare(typeOrder(first), typeOrder(second));
        if (kinds != 0) {
            return kinds;
        }
        if (first instanceof Boolean) {
            return Boolean.compare((Boolean) first, (Boolean) second);
        } else if (first instanceof Number) {
            Number left = (Number) first;
            Number right = (Number) second;
            boolean integral = !(left instanceof Double || left instanceof Float || right instanceof Double || right instanceof Float);
            // Double.compare puts NaN above every number, unlike Firestore, which orders NaN below
            // all other numbers.
            return integral ? Long.compare(left.longValue(), right.longValue()) : Double.compare(left.doubleValue(), right.doubleValue());
        } else if (first instanceof String) {
            return ((String) first).compareTo((String) second);
        } else if (first instanceof List) {
            List<?> left = (List<?>) first;
            List<?> right = (List<?>) second;
            for (int k = 0; k < Math.min(left.size(), right.size()); k++) {
                int comparison = compareValues(left.get(k), right.get(k));
                if (comparison != 0) {
                    return comparison;
                }
            }
            return Integer.compare(left.size(), right.size());
        } else if (first instanceof Map) {
            // Maps are compared by their string form, unlike Firestore, which compares them key by
            // key.
            return String.valueOf(first).compareTo(String.valueOf(second));
        }
        return 0;
    }
}
