// Stands for an R8-merged helper class: d, f and h are Room's CoroutinesRoom.createFlow and execute,
// i is androidx.viewbinding's ViewBindings.findChildViewById, k is FirebaseFirestore.getInstance().
package y4;

import android.os.CancellationSignal;
import android.view.View;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The inTransaction argument of CoroutinesRoom is fixed here: false in d and f and true in h, so
 * only h runs its callable inside a transaction.
 */
public final class a_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow d(RoomDatabase database, String[] tables, Callable callable) {
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object f(RoomDatabase database, CancellationSignal signal, Callable callable,
            Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object h(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    public static <T extends View> T i(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static FirebaseFirestore k() {
        return FirebaseFirestore.getInstance();
    }
}
