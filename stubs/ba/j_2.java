// Stands for kotlin.jvm.internal.Lambda under its obfuscated name: the base of compiled Kotlin
// lambdas, built with their arity.
package ba;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
