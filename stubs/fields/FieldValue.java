// Stands for Firebase Firestore's FieldValue under its obfuscated name: SERVER_TIMESTAMP_INSTANCE is
// FieldValue.serverTimestamp().
package fields;

public final class FieldValue {
    public static final com.google.firebase.firestore.FieldValue SERVER_TIMESTAMP_INSTANCE =
            com.google.firebase.firestore.FieldValue.serverTimestamp();
}
