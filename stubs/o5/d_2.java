// Stands for play-services-tasks' com.google.android.gms.tasks.OnFailureListener under its obfuscated name:
// d(Exception) is onFailure.
package o5;

import com.google.android.gms.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
    void d(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        d(exception);
    }
}
