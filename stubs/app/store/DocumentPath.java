// Stands for Firestore's model.ResourcePath under a third obfuscated name (local document store); the paths of
// the store are made of this class, so each passes as j8.p_2 and model.ResourcePath too.
package app.store;

import java.util.List;

public final class DocumentPath extends model.ResourcePath {
    public DocumentPath(List<String> segments) {
        super(segments);
    }

    public static DocumentPath fromString(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        return new DocumentPath(split(path, "/"));
    }
}
