// Stands for kotlin.LazyKt under its obfuscated name: d is lazy(initializer). The lazy value it
// returns hands each call on to the one kotlin.LazyKt.lazy makes.
package k5;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class u_2 {
    public static <T> r9.Lazy<T> d(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new r9.Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
