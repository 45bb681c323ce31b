// Stands for play-services-tasks' com.google.android.gms.tasks.OnSuccessListener under its obfuscated name:
// a(Object) is onSuccess.
package o5;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e_2 extends OnSuccessListener<Object> {
    void a(Object result);

    @Override
    default void onSuccess(Object result) {
        a(result);
    }
}
