/*
 * Comparator that CategoryDetailFetcher uses to sort scraped Category entries.
 */
package callebex.fetch;

import app.library.model.Category;

import java.util.Comparator;

// Orders categories by NDC code, missing codes first
public final class CategoryDetailComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String ndc = ((Category) obj).ndc;
        String ndc2 = ((Category) obj2).ndc;
        // Two null codes meet here; non-null codes compare lexicographically, so "913" sorts after
        // "1000".
        if (ndc == ndc2) {
            return 0;
        }
        return ndc == null ? -1 : ndc2 == null ? 1 : ndc.compareTo(ndc2);
    }
}
