/*
 * Binder base that checks the interface token on app call codes, then passes them to
 * handleTransaction, which subclasses override and which answers false by default.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

	public RemoteStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public final IBinder asBinder() { return this; }

	@Override
	public final boolean onTransact(int code, Parcel in, Parcel out, int flags)
			throws RemoteException {
		// 0xffffff is the last app-defined call code; higher codes go to Binder's own handling
		// first and fall through only if it declines.
		if (code <= 0xffffff) {
			in.enforceInterface(getInterfaceDescriptor());
		}
		else if (super.onTransact(code,in,out,flags)) {
			return true;
		}
		return handleTransaction(code,in,out);
	}


	public boolean handleTransaction(int requestCode, Parcel request, Parcel reply){
		return false;
	}
}
