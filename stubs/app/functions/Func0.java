// Stands for kotlin.jvm.functions.Function0 under another name.
package app.functions;

import kotlin.jvm.functions.Function0;

public interface Func0<R> extends Function0<R> {
}
