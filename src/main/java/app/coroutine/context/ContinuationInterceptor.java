/*
 * Context element that can wrap a continuation and later release the wrapped one; contexts find it
 * through its singleton Key.
 */
package app.coroutine.context;

import threadcontext.ContinuationWrapper;

import v9.ContinuationImpl;

/** 拦截中断
 *
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {

    /**
     *  拦截continuation，并返回包装后的结果
     */
    ContinuationWrapper interceptContinuation(ContinuationImpl continuation);

    /** 释放被拦截的continuation
     */
    void releaseInterceptedContinuation(Continuation<?> continuation);

    /**
     * Interface fields are implicitly public static final, so this is a constant 0, set when the
     * interface is initialized.
     */
    public int defaultPriority = ContinuationInterceptor.initDefaultPriority();

    static int initDefaultPriority() {
        return 0;
    }

    /** {@link ContinuationInterceptor} 在上下文中的 {@link CoroutineContext.Key}
     *
     */
    static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        /**
         * Lookups such as the one in CombineContextsFold pass this instance, and they find the
         * interceptor whose getKey returns it.
         */
        public static final Key INSTANCE =  new Key();
    }

}
