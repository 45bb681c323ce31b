// Stands for Firestore's core.OrderBy under its obfuscated name (local document store): direction 1 is
// ascending, 2 descending.
package g8;

import j8.m_2;

public final class d0_2 {
    public static final int ASCENDING = 1;
    public static final int DESCENDING = 2;

    public final int direction;
    public final m_2 field;

    public d0_2(int direction, m_2 field) {
        this.direction = direction;
        this.field = field;
    }
}
