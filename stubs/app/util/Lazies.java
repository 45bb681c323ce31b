// Stands for kotlin.LazyKt under another name: lazy(initializer). The lazy value it returns hands
// each call on to the one kotlin.LazyKt.lazy makes.
package app.util;

import app.core.LazyValue;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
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
