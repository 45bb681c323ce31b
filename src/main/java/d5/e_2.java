/*
 * Wraps a remote app set service binder; asBinder returns that binder, and s keeps its interface
 * descriptor.
 */
package d5;

import android.os.IBinder;
import android.os.IInterface;

public final class e_2 implements IInterface {
    public final IBinder r;
    public final String s;

    public e_2(IBinder binder) {
        this.r = binder;
        this.s = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return this.r;
    }
}
