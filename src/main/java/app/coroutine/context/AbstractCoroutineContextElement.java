/*
 * Base class for a context element that is also a context holding only itself. It keeps a single
 * key, folds by applying the operation once to itself, and answers get and minusKey by comparing
 * that key. It joins other contexts through the shared plus logic in CoroutineContextKt.
 */
package app.coroutine.context;

import aa.Function2;

import ba.Intrinsics;

/** 携程上下文中的一个元素
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    private final Key<?> key;

    public AbstractCoroutineContextElement(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // A single element means a single step: fold(x, op) returns op(x, this).
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return Element.ElementKt.getElement(this, key);
    }

    @Override
    public Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        // Returns EmptyCoroutineContext when the key matches, and otherwise this element
        // unchanged.
        return Element.ElementKt.minusElementKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.CoroutineContextKt.plusContext(this, context);
    }
}
