// Stands for an R8-merged static holder: f and e are Firestore's util.Assert hardAssert and fail; h is Kotlin's
// ResultKt.throwOnFailure.
package app.media;

import kotlin.ResultKt;

public final class dt1 {
    public static void f(boolean condition, String message) {
        if (!condition) {
            throw e(message);
        }
    }

    public static AssertionError e(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }

    public static void h(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
