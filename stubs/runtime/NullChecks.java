// Stands for kotlin.jvm.internal.Intrinsics under another name: the same class as ba.i_2, where
// checkParameter is checkNotNullParameter, checkExpression checkNotNullExpressionValue and
// throwUninitialized throwUninitializedPropertyAccessException.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public class NullChecks extends ba.i_2 {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
