// Stands for kotlin.internal.PlatformImplementations under its obfuscated name: a is the
// IMPLEMENTATIONS instance, a(cause, exception) is addSuppressed.
package w9;

import kotlin.ExceptionsKt;

public final class b_2 {
    public static final b_2 a = new b_2();

    public void a(Throwable cause, Throwable exception) {
        ExceptionsKt.addSuppressed(cause, exception);
    }
}
