// Stands for kotlin.jvm.functions.Function2 under its obfuscated name: m is invoke.
package aa;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R m(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return m(first, second);
    }
}
