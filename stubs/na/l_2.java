// Stands for kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name: a is its
// loaded main dispatcher, q0 that dispatcher's getImmediate.
package na;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class l_2 {
    public static final l_2 a = new l_2();

    public MainCoroutineDispatcher q0() {
        return Dispatchers.getMain().getImmediate();
    }
}
