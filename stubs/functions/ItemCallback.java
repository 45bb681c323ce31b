// Stands for kotlin.jvm.functions.Function1 under another name: running is invoke.
package functions;

import kotlin.jvm.functions.Function1;

public interface ItemCallback<P, R> extends Function1<P, R> {
    R running(P value);

    @Override
    default R invoke(P value) {
        return running(value);
    }
}
