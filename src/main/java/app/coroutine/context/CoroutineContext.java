/*
 * Describes a set of elements, each addressed by a key, that can be looked up, removed, folded and
 * joined; each Element is a context holding just itself. ElementKt gives the single-element
 * answers to get and minusKey. CoroutineContextKt gives the join, which folds the right-hand
 * context's elements into the left one through CombineContextsFold.
 */
package app.coroutine.context;

import aa.Function2;

import ba.Intrinsics;

public interface CoroutineContext {

    /** 通过{@link Key} 从上下文中获取对应的元素
     * @param key 要获取的元素的 Key
     */
    <E extends Element> E get(Key<E> key);

    /** 连接两个上下文。
     * @param context 另一个上下文
     */
    CoroutineContext plus(CoroutineContext context);

    /** 累加器
     * @param initial 初始值
     * @param operation 对每个元素执行的累加操作
     * @param <R> 可以是任一类型
     */
    <R> R fold(R initial, Function2<? super R,? super Element, ? extends R> operation);

    /** 移除指定 Key 对应的元素
     */
    CoroutineContext minusKey(Key<?> key);

    /** 以 Key 为标识的上下文元素
     */
    interface Element extends CoroutineContext {

        /** 元素的唯一标识
         * @return 该元素的 Key
         */
        Key<?> getKey();

        @SuppressWarnings("unchecked")
        @Override
        <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

        public static final class ElementKt {
            @SuppressWarnings("unchecked")
            public static <E extends Element> E getElement(Element $this, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Returns this element cast to E only when its key matches; a different key gives
                // null rather than a cast error.
                return Intrinsics.areEqual($this.getKey(), key) ? (E)$this: null;
            }

            public static CoroutineContext minusElementKey(Element $this, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // A matching key leaves an empty context; otherwise the element is returned as it
                // is.
                return Intrinsics.areEqual($this.getKey(), key) ? EmptyCoroutineContext.INSTANCE : ((CoroutineContext)$this);
            }
        }
    }

    /** 上下文元素的 Key
     *
     * @param<E> 元素的类型
     */
    interface Key<E extends Element> { }


    public static final class CoroutineContextKt {
        public static CoroutineContext plusContext(CoroutineContext $this, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding an empty context returns the left side without folding. Otherwise folding
            // starts from the left side, so in a plus b each element of b is merged into a in b's
            // fold order.
            return context == EmptyCoroutineContext.INSTANCE ? $this : (CoroutineContext) context.fold($this, (Function2)CombineContextsFold.INSTANCE);
        }
    }
}
