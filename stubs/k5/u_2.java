// Stands for kotlin.LazyKt under its obfuscated name: d is lazy(initializer), the same as
// app.util.Lazies.lazy.
package k5;

import kotlin.jvm.functions.Function0;

public final class u_2 {
    public static <T> r9.Lazy<T> d(Function0<? extends T> initializer) {
        return app.util.Lazies.lazy(initializer);
    }
}
