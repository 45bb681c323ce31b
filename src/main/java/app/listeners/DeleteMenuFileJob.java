/*
 * Coroutine body, in the form of a Kotlin suspend lambda, that deletes one file and returns Unit;
 * FontDeleteClickListener launches it. create makes a new instance that holds the same File and is
 * bound to the given continuation. invoke calls create and then invokeSuspend right away.
 * invokeSuspend rethrows any failure carried in its argument before it deletes. The body has no
 * suspension point, so one invokeSuspend call does all the work.
 */
package app.listeners;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "me.soltatia.bunko.other.FontActivity$showDeleteMenu$1$2$1", f = "FontActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteMenuFileJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final File file;

    public DeleteMenuFileJob(File file, Continuation<? super DeleteMenuFileJob> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the file and the continuation carry over to the new
        // instance.
        DeleteMenuFileJob deleteMenuFileJob = new DeleteMenuFileJob(this.file, (Continuation) continuation);
        return (Continuation) deleteMenuFileJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DeleteMenuFileJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The boolean from delete is dropped, so a file that is gone or cannot be removed ends the
        // job without an error.
        this.file.delete();
        return Unit.INSTANCE;
    }
}
