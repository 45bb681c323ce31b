// Stands for kotlin.Lazy under another name.
package app.core;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
