/*
 * Binder stub that receives the app set ID callback from another process and completes the o5.i_2
 * task held by the i_2 subclass.
 */
package d5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class a_2 extends Binder implements IInterface {

    public a_2() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean z = true;
        // Codes above 0x00ffffff go to Binder's own handling first. For lower codes the interface
        // token must match the descriptor, or enforceInterface throws.
        if (code > 16777215) { // 0x00ffffff
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The casts to d_2 and then to i_2 require the runtime object to be an i_2.
        d_2 base = (d_2) this;
        // Transaction 1 delivers the status and the app set info.
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int validation = b_2.a;
            // Each parcelable is preceded by an int: 0 means absent and leaves the value null, and
            // any other value makes the CREATOR read the object.
            int readInt = data.readInt();
            n4.a_2 appSetInfo = null;
            Status status = readInt == 0 ? null : creator.createFromParcel(data);
            Parcelable.Creator<n4.d_2> infoCreator = n4.d_2.CREATOR;
            n4.d_2 appSetInfoParcel = data.readInt() == 0 ? null : infoCreator.createFromParcel(data);
            i_2 holder = (i_2) base;
            if (appSetInfoParcel != null) {
                String r = appSetInfoParcel.r;
                int s = appSetInfoParcel.s;
                appSetInfo = new n4.a_2(s, r);
            }
            o5.i_2 task = holder.r;
            // A positive status.s completes the task through a, with an r4.b_2 wrapping the
            // status. Zero or below passes the converted info to b.
            if (status.s > 0) {
                task.a(new r4.b_2(status));
            } else {
                task.b(appSetInfo);
            }
        } else {
            // Codes other than 1 return false.
            z = false;
        }
        return z;
    }
}
