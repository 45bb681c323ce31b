/*
 * Coroutine body, in the form of a Kotlin suspend lambda, that deletes one file and returns Unit.
 * create makes a new instance that holds the same File and is bound to the given continuation.
 * invoke calls create and then invokeSuspend right away. invokeSuspend rethrows any failure
 * carried in its argument before it deletes. The body has no suspension point, so a single
 * invokeSuspend call finishes the work.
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

@DebugMetadata(c = "me.soltatia.bunko.other.FontActivity$downFontFile$3$1", f = "FontActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteFontFileJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final File file;

    public DeleteFontFileJob(File file, Continuation<? super DeleteFontFileJob> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the file and the continuation carry over to the new
        // instance.
        DeleteFontFileJob deleteFontFileJob = new DeleteFontFileJob(this.file, (Continuation) continuation);
        return (Continuation) deleteFontFileJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DeleteFontFileJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The boolean from delete is dropped, so a missing or undeletable file ends the job
        // without an error.
        this.file.delete();
        return Unit.INSTANCE;
    }
}
