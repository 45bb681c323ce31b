/*
 * A typed key built on a base key that also stores a cast function for elements of its subtype.
 */
package app.coroutine.context;

import aa.Function1;

import ba.Intrinsics;

/** 通过一个基本 Key 和一个 安全类型转换函数实现Key的定义
 * @param<B> 基本Key的类型
 * @param<E> 具体{@link CoroutineContext.Element}子类型
 */
public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    @SuppressWarnings("unchecked")
    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Chains collapse to their root: if key B is built on key A, which is built on the plain
        // key K, then B's topmostKey is K, not A.
        this.topmostKey = baseKey instanceof AbstractKey ? ((AbstractKey<?,?>) baseKey).topmostKey : baseKey;
    }
}
