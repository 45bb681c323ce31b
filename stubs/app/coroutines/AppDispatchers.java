// Stands for kotlinx.coroutines.Dispatchers under another name: background is IO.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
