// Stands for Firebase Firestore's DocumentSnapshot under its obfuscated name (local document store): get(Class,
// String) is get(field, Class). Every document snapshot the store gives is made of this class.
package app.remote;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import j8.p_2;

import java.util.Map;

public final class UpdateResponse extends DocumentSnapshot {
    public UpdateResponse(FirebaseFirestore firestore, p_2 key, Map<String, Object> data) {
        super(firestore, key, data);
    }

    public <T> T get(Class<T> valueType, String field) {
        return get(field, valueType);
    }
}
