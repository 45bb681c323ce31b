// Stands for kotlin.Lazy under its obfuscated name.
package r9;

public interface c_2<T> extends kotlin.Lazy<T> {
}
