// Stands for kotlin.Lazy under another name: the same interface as r9.c_2.
package r9;

public interface Lazy<T> extends c_2<T> {
}
