package app.read.settings;

import app.media.dt1;

import ia.z_2;

import java.io.File;

@v9.e_2(c = "me.sample.bunko.reader.ReadFontSettingsDialogFragment$onViewCreated$1$1", f = "ReadFontSettingsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFontFileTask extends v9.h_2 implements aa.p_2 {
    public final File $file;

    public DeleteFontFileTask(File file, t9.d_2<? super DeleteFontFileTask> continuation) {
        super(2, (t9.d_2) continuation);
        this.$file = file;
    }

    @Override
    public final t9.d_2<r9.i_2> b(Object obj, t9.d_2<?> continuation) {
        return (t9.d_2<r9.i_2>) (t9.d_2) new DeleteFontFileTask(this.$file, (t9.d_2) continuation);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        return ((DeleteFontFileTask) (Object) b((z_2) obj, (t9.d_2) obj2)).p(r9.i_2.a);
    }

    @Override
    public final Object p(Object obj) {
        dt1.h(obj);
        this.$file.delete();
        return r9.i_2.a;
    }
}
