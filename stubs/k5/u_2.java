// Stands for kotlin.LazyKt under its obfuscated name: d is lazy(initializer). The lazy value it
// returns (an r9.c_2) hands each call on to the one kotlin.LazyKt.lazy makes.
package k5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import r9.c_2;

public final class u_2 {
    public static <T> c_2<T> d(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new c_2<T>() {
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
