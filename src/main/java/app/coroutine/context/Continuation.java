package app.coroutine.context;

/** 协程的中断与恢复。
 */
public interface Continuation<T> {
    /** 如何恢复携程
     * @param result 挂起方法执行的结果，可以是返回值也可以是异常
     */
    void resumeWith(Object result);

    /** 携程所在的上下文
     */
    CoroutineContext getContext();
}
