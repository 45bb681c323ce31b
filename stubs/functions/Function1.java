// Stands for kotlin.jvm.functions.Function1 under another name: the same interface as aa.Function1.
package functions;

public interface Function1<P, R> extends aa.Function1<P, R> {
}
