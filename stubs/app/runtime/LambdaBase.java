// Stands for kotlin.jvm.internal.Lambda under another name: the same class as ba.j_2.
package app.runtime;

public abstract class LambdaBase<R> extends ba.j_2<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
