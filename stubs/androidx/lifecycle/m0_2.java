// Stands for androidx.lifecycle.Observer under its obfuscated name: f(value) is onChanged.
package androidx.lifecycle;

public interface m0_2<T> extends Observer<T> {
    void f(T value);

    @Override
    default void onChanged(T value) {
        f(value);
    }
}
