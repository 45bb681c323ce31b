// Stands for androidx.viewbinding.ViewBindings under another name: findChildViewById is the real one;
// firestore is FirebaseFirestore.getInstance.
package app.info;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class Helpers {
    private Helpers() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static com.google.firebase.firestore.FirebaseFirestore firestore() {
        return com.google.firebase.firestore.FirebaseFirestore.getInstance();
    }
}
