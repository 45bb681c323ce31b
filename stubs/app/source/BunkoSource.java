// Stands for Firebase Firestore's QuerySnapshot under an obfuscated name (local document store), as the source
// of catalogue rows: readAll is toObjects.
package app.source;

import java.util.List;

public interface BunkoSource {
    <T> List<T> readAll(Class<T> type);
}
