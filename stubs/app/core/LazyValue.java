// Stands for kotlin.Lazy under another name: the same interface as r9.Lazy.
package app.core;

public interface LazyValue<T> extends r9.Lazy<T> {
}
