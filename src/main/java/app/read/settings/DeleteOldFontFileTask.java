package app.read.settings;

import app.media.dt1;

import ia.z_2;

import java.io.File;

@v9.e_2(c = "me.sample.bunko.reader.ReadFontSettingsDialogFragment$onViewCreated$1$2", f = "ReadFontSettingsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteOldFontFileTask extends v9.h_2 implements aa.p_2 {
    public final File $file;

    public DeleteOldFontFileTask(File file, kotlin.coroutines.Continuation<? super DeleteOldFontFileTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> b(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteOldFontFileTask(this.$file, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        return ((DeleteOldFontFileTask) (Object) b((z_2) obj, (kotlin.coroutines.Continuation) obj2)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        dt1.h(obj);
        this.$file.delete();
        return kotlin.Unit.INSTANCE;
    }
}
