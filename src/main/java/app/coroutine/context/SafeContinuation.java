/*
 * Wraps a continuation so it can be resumed at most once, and lets the suspending caller learn
 * whether the result arrived before or after it suspended. The result field moves from UNDECIDED
 * either to the value, when resumeWith comes first, or to COROUTINE_SUSPENDED, when getOrThrow
 * comes first. In the second case a later resumeWith sets RESUMED and forwards the value to the
 * delegate.
 */
package app.coroutine.context;

import app.coroutine.CoroutineSingletons;

import r9.Result;

import v9.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    public final Continuation<T> delegate;
    /**
     * The field updater below finds this field by its name and needs it to be volatile, so
     * renaming it or dropping volatile makes class initialization fail.
     */
    private volatile Object result;
    @Deprecated
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    @SuppressWarnings("unchecked")
    public SafeContinuation(Continuation<? super T> delegate) {
        this.delegate =(Continuation<T>) delegate;
        this.result = CoroutineSingletons.UNDECIDED;
    }

    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    public final Object getOrThrow() {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object state = this.result;
        Object value;
        if (state == CoroutineSingletons.UNDECIDED) {
            // Winning this swap tells the caller to suspend; losing it means resumeWith has just
            // stored a result, which is read again below.
            if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, suspended)) {
                value = suspended;
                return value;
            }

            state = this.result;
        }

        // RESUMED means the result has already gone to the delegate, so the caller still reports
        // suspended.
        if (state == CoroutineSingletons.RESUMED) {
            value = suspended;
        } else if (state instanceof Result.Failure) {
            // A stored failure is thrown to the caller instead of being returned.
            throw rethrow(((Result.Failure) state).exception);
        } else {
            value = state;
        }

        return value;
    }

    public void resumeWith(Object result) {
        // Loops because a compare-and-set can lose a race with getOrThrow, and the next pass then
        // sees the new state.
        while(true) {
            Object current = this.result;
            if (current == CoroutineSingletons.UNDECIDED) {
                if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
            } else {
                if (current != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was
                    // already delivered, so a second resume fails.
                    throw new IllegalStateException("Already resumed");
                }

                if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    break;
                }
            }
        }

        // Reached only after the swap from SUSPENDED to RESUMED; a result stored while still
        // UNDECIDED is returned by getOrThrow instead.
        this.delegate.resumeWith(result);
    }

    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> delegate = this.delegate;
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    /** 抛出任意异常而无需声明受检异常
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased, so any Throwable, checked or not, leaves here unchanged; the
        // declared return type only lets callers write throw rethrow(...).
        throw (E) thrown;
    }
}
