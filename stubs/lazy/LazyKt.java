// Stands for kotlin.LazyKt under another name: lazy(initializer).
package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
