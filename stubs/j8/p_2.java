// Stands for Firestore's model.ResourcePath under its obfuscated name (local document store): a slash path of
// collection and document ids. Every path is made as app.store.DocumentPath, the same class under its last name.
package j8;

import java.util.List;

public abstract class p_2 extends d_2 {
    protected p_2(List<String> segments) {
        super(segments);
    }

    @Override
    protected d_2 withSegments(List<String> segments) {
        return new app.store.DocumentPath(segments);
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
