// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: b is create and
// p is invokeSuspend.
package v9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Unit> b(Object value, Continuation<?> completion);

    public abstract Object p(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return b(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }
}
