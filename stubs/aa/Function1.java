// Stands for kotlin.jvm.functions.Function1 under another name; its other Java names (aa.l_2,
// functions.Function1) extend it, since callers pass them where this one is asked for.
package aa;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
