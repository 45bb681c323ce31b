// Stands for Firestore's model.ResourcePath.fromString under an obfuscated name (local document store).
package paths;

import model.ResourcePath;

public final class FirestorePaths {
    public static ResourcePath fromString(String path) {
        return ResourcePath.fromString(path);
    }
}
