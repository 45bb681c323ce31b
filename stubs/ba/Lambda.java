// Stands for kotlin.jvm.internal.Lambda under another name: the same class as ba.j_2.
package ba;

public abstract class Lambda<R> extends ba.j_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
