/*
 * Fold step used when one context is added to another. Each added element replaces any element
 * with the same key in the accumulated context. Any continuation interceptor found there is moved
 * to the outer right side of the result.
 */
package app.coroutine.context;

import aa.Function2;

import ba.Intrinsics;
import ba.Lambda;

/** 合并上下文时 fold 使用的操作，拦截器放在首位
 */
public final class CombineContextsFold extends Lambda implements Function2 {
    public static final CombineContextsFold INSTANCE = new CombineContextsFold();

    public CombineContextsFold() {
        super(2);
    }

    @Override
    public final Object invoke(Object accArg, Object elementArg) {
        CoroutineContext acc = (CoroutineContext) accArg;
        CoroutineContext.Element element = (CoroutineContext.Element) elementArg;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing by key first makes the added element win over an earlier element with the same
        // key.
        CoroutineContext removed = acc.minusKey(element.getKey());
        CoroutineContext result;
        // This identity comparison relies on EmptyCoroutineContext being a single shared instance.
        if (removed != EmptyCoroutineContext.INSTANCE) {
            ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key.INSTANCE);
            if (interceptor != null) {
                CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key.INSTANCE);
                if (left == EmptyCoroutineContext.INSTANCE) {
                    result = new CombinedContext(element, interceptor);
                } else {
                    // For example, an acc holding A and interceptor I, plus a new element B, gives
                    // CombinedContext(CombinedContext(A, B), I).
                    result = new CombinedContext(new CombinedContext(left, element), interceptor);
                }
            } else {
                result = new CombinedContext(removed, element);
            }
        } else {
            // If the accumulated context held only an element with this key, the added element
            // alone is the result.
            result = element;
        }

        return result;
    }
}
