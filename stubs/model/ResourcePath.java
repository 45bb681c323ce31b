// Stands for Firestore's model.ResourcePath under another obfuscated name (local document store).
package model;

import java.util.List;

public abstract class ResourcePath extends j8.p_2 {
    protected ResourcePath(List<String> segments) {
        super(segments);
    }

    public static ResourcePath fromString(String path) {
        return app.store.DocumentPath.fromString(path);
    }
}
