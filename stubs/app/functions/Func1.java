// Stands for kotlin.jvm.functions.Function1 under another name.
package app.functions;

import kotlin.jvm.functions.Function1;

public interface Func1<P, R> extends Function1<P, R> {
}
