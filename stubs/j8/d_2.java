// Stands for Firestore's model.BasePath under its obfuscated name (part of the local document store that
// stands in for Firebase Firestore): a path of segments; d and append add another path's segments.
package j8;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2 {
    public final List<String> segments;

    protected d_2(List<String> segments) {
        this.segments = segments;
    }

    protected abstract d_2 withSegments(List<String> segments);

    public d_2 d(d_2 path) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(path.segments);
        return withSegments(joined);
    }

    public d_2 append(d_2 path) {
        return d(path);
    }

    public int length() {
        return segments.size();
    }

    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    public d_2 popLast() {
        return withSegments(new ArrayList<>(segments.subList(0, segments.size() - 1)));
    }

    /**
     * Empty segments are dropped without complaint, so "a//b" gives [a, b], while Firestore's
     * ResourcePath.fromString throws for a doubled slash.
     */
    protected static List<String> split(String path, String separator) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split(separator, -1)) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && segments.equals(((d_2) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
