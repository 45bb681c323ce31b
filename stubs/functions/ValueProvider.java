// Stands for kotlin.jvm.functions.Function0 under another name: provide is invoke.
package functions;

import kotlin.jvm.functions.Function0;

public interface ValueProvider<R> extends Function0<R> {
    R provide();

    @Override
    default R invoke() {
        return provide();
    }
}
