// Stands for androidx.viewbinding.ViewBindings under another name (R8 merged other helpers into this
// class, so it is open): findChildViewById is the real one; getFirestore is FirebaseFirestore.getInstance.
package app.info;

import android.view.View;

public class ViewBindings {
    protected ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static com.google.firebase.firestore.FirebaseFirestore getFirestore() {
        return com.google.firebase.firestore.FirebaseFirestore.getInstance();
    }
}
