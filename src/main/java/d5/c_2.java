/*
 * Client for the app set service. It connects with the start action from w, checks the descriptor
 * from v and wraps the returned binder as an e_2.
 */
package d5;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class c_2 extends t4.f_2 {
    public c_2(Context context, Looper looper, t4.c_2 settings, s4.c_2 callbacks, s4.i_2 failedListener) {
        // 300 and the other arguments go unchanged to the t4.f_2 constructor.
        super(context, looper, 300, settings, callbacks, failedListener);
    }

    @Override
    public final int i() {
        return 212800000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields null. An e_2 returned by queryLocalInterface in the same process is
        // reused; otherwise a new e_2 wraps the remote binder.
        if (iBinder == null) {
            return null;
        }
        String interfaceDescriptor = "com.google.android.gms.appset.internal.IAppSetService";
        IInterface queryLocalInterface = iBinder.queryLocalInterface(interfaceDescriptor);
        if (queryLocalInterface instanceof e_2) {
            return (e_2) queryLocalInterface;
        }

        return new e_2(iBinder);

    }

    @Override
    public final q4.d_2[] r() {
        return n4.f_2.b;
    }

    @Override
    public final String v() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String w() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean x() {
        return true;
    }
}
