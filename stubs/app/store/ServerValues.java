// Stands for Firebase Firestore's FieldValue under another obfuscated name: SERVER_TIMESTAMP is
// FieldValue.serverTimestamp().
package app.store;

import com.google.firebase.firestore.FieldValue;

public final class ServerValues {
    public static final FieldValue SERVER_TIMESTAMP = FieldValue.serverTimestamp();
}
