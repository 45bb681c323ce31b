// Stands for kotlin.jvm.functions.Function1 under its obfuscated name: j is invoke.
package aa;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R j(P value);

    @Override
    default R invoke(P value) {
        return j(value);
    }
}
