// Stands for Firestore's core.Filter (a field filter) under its obfuscated name (local document store).
package g8;

import j8.m_2;

import java.util.Map;

public final class n {
    /**
     * Only the six comparison operators exist here, unlike Firestore, which also filters with
     * array-contains, array-contains-any, in and not-in.
     */
    public enum Operator { LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, NOT_EQUAL, GREATER_THAN_OR_EQUAL, GREATER_THAN }

    public final m_2 field;
    public final Operator operator;
    public final Object value;

    public n(m_2 field, Operator operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public boolean isInequality() {
        return operator != Operator.EQUAL;
    }

    /** A document matches when the field holds a value of the same kind that compares as the operator asks. */
    public boolean matches(Map<String, Object> data) {
        if (!e0_2.has(data, field)) {
            return false;
        }
        Object fieldValue = e0_2.valueAt(data, field);
        if (operator == Operator.NOT_EQUAL) {
            return e0_2.compareValues(fieldValue, value) != 0;
        }
        if (e0_2.typeOrder(fieldValue) != e0_2.typeOrder(value)) {
            return false;
        }
        int comparison = e0_2.compareValues(fieldValue, value);
        switch (operator) {
            case LESS_THAN:
                return comparison < 0;
            case LESS_THAN_OR_EQUAL:
                return comparison <= 0;
            case EQUAL:
                return comparison == 0;
            case GREATER_THAN_OR_EQUAL:
                return comparison >= 0;
            default:
                return comparison > 0;
        }
    }
}
