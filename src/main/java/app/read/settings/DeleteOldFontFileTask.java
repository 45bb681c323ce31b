/*
 * Coroutine body that deletes the file in $file without ever suspending. It takes the same steps
 * as DeleteFontFileTask under a separate class.
 */
package app.read.settings;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "me.sample.bunko.reader.ReadFontSettingsDialogFragment$onViewCreated$1$2", f = "ReadFontSettingsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteOldFontFileTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File $file;

    public DeleteOldFontFileTask(File file, kotlin.coroutines.Continuation<? super DeleteOldFontFileTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteOldFontFileTask(this.$file, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException. A
        // new instance is built and run with Unit as the resume value.
        return ((DeleteOldFontFileTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The boolean from File.delete is ignored, so the task returns Unit whether or not the
        // file existed or could be removed.
        this.$file.delete();
        return kotlin.Unit.INSTANCE;
    }
}
