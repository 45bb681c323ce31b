package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

	public final String descriptor;

	public final IBinder binder;

	public RemoteProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	/**
	 * Every request starts with the interface token so that the stub's enforceInterface check
	 * accepts it.
	 */
	public final Parcel newRequestParcel() {
		Parcel request = Parcel.obtain();
		request.writeInterfaceToken(descriptor);
		return request;
	}

	/**
	 * Sends the request and reads any remote exception; the request parcel is always recycled.
	 * @return the reply parcel (recycled here only when a runtime exception is thrown).
	 */
	public final Parcel transactAndCheck(Parcel request, int requestCode) throws RemoteException {
		Parcel reception = Parcel.obtain();
		try {
			binder.transact(requestCode, request, reception, 0);
			// Rethrows any exception the remote side wrote into the reply before the reply is
			// handed back.
			reception.readException();
			return reception;
		} catch (RuntimeException e ) {
			// The caller never receives this reply, so it is recycled here.
			reception.recycle();
			throw e;
		} finally {
			request.recycle();
		}

	}
}
