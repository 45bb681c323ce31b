package ranges;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {

    /**
     * Empty because first 1 is greater than last 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean contains(int value) {
        // Both ends are inclusive.
        return first <= value && value <= last;
    }

    /**
     * Checks if the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges are equal whatever their bounds, e.g. 5..2 equals 1..0. hashCode
        // returns -1 for every empty range to match.
        return other instanceof IntRange && (isEmpty() && ((IntRange) other).isEmpty()
                || first == ((IntRange) other).first && last == ((IntRange) other).last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (31 * first + last);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
