// Stands for kotlin.jvm.functions.Function0 under its obfuscated name: c is invoke.
package aa;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
