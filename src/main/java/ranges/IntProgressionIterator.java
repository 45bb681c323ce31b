package ranges;

import java.util.NoSuchElementException;

import app.util.collections.k_2;

/**
 * An iterator over a progression of values of type `Int`.
 */
public final class IntProgressionIterator extends k_2 {
    /** The number by which the value is incremented on each step. */
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    /**
     * The progression is empty when step points away from last. Then hasNext starts false and next
     * rests on finalElement.
     */
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        hasNext = step > 0 ? first <= last : first >= last;
        next = hasNext ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Stops only by equality with finalElement, so last must be reachable from first in whole
        // steps. The final value is returned once, and a later call throws.
        if (value == finalElement) {
            if (!hasNext) throw new NoSuchElementException();
            hasNext = false;
        }
        else {
            next += step;
        }
        return value;
    }
}
