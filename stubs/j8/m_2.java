// Stands for Firestore's model.FieldPath under its obfuscated name (local document store): a dotted field path.
package j8;

import java.util.List;

public final class m_2 extends d_2 {
    public m_2(List<String> segments) {
        super(segments);
    }

    @Override
    protected d_2 withSegments(List<String> segments) {
        return new m_2(segments);
    }

    /**
     * Segments are joined with plain dots, while Firestore backquotes any segment that is not a
     * simple identifier.
     */
    public String canonicalString() {
        return String.join(".", segments);
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
