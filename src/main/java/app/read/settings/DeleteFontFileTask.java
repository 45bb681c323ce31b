/*
 * Coroutine body that deletes the one file held in $file. It has no suspension points, so it
 * finishes on its first resume. DeleteOldFontFileTask takes the same steps.
 */
package app.read.settings;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "me.sample.bunko.reader.ReadFontSettingsDialogFragment$onViewCreated$1$1", f = "ReadFontSettingsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFontFileTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File $file;

    public DeleteFontFileTask(File file, kotlin.coroutines.Continuation<? super DeleteFontFileTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each create call returns a fresh task for the same file and ignores the receiver object.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteFontFileTask(this.$file, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFontFileTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume result is rethrown here, before the delete.
        // File.delete reports failure only by returning false, and that value is dropped, so a
        // missing file ends quietly.
        ResultKt.throwOnFailure(obj);
        this.$file.delete();
        return kotlin.Unit.INSTANCE;
    }
}
