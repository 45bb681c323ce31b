// Stands for kotlin.collections.ArrayAsCollection (private to kotlin-stdlib), the view of an array
// that arrayListOf(...) copies into its ArrayList: it hands on to the array's list view.
package app.collections;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayWrapper<T> extends AbstractCollection<T> {
    private final List<T> values;

    public ArrayWrapper(T[] values, boolean isVarargs) {
        this.values = ArraysKt.asList(values);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
