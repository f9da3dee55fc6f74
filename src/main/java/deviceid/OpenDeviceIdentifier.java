/*
 * Declares a two-method Binder interface and a client proxy that calls it across processes.
 * asInterface always wraps the binder in a new proxy. Each call writes the descriptor token, sends
 * a numbered transaction, rethrows any remote exception, reads the reply and recycles both parcels
 * in finally.
 */
package deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdentifier extends IInterface {
	String getOaid() throws RemoteException;
	
	boolean isTrackingLimited() throws RemoteException;
	
	abstract class Stub  {
		public static OpenDeviceIdentifier asInterface(IBinder iBinder) {
			return new OpenDeviceIdentifier.Stub.Proxy(iBinder);
		}
		
		private static class Proxy implements OpenDeviceIdentifier {
			private IBinder remote;
			
			Proxy(IBinder iBinder) {
				remote = iBinder;
			}
			
			public IBinder asBinder() {
				return remote;
			}
			
			public String getDescriptor() {
				return "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
			}
			
			public String getOaid() throws RemoteException {
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try {
					parcel.writeInterfaceToken(getDescriptor());
					// The proxy sends code 1 for getOaid and code 2 for isTrackingLimited; flag 0
					// makes a synchronous call that waits for the reply.
					remote.transact(1, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readString();
				} finally {
					parcel1.recycle();
					parcel.recycle();
				}
			}
			
			public boolean isTrackingLimited() throws RemoteException {
				boolean flag = true;
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try {
					parcel.writeInterfaceToken(getDescriptor());
					remote.transact(2, parcel, parcel1, 0);
					parcel1.readException();
					// Any nonzero reply counts as limited tracking; only 0 clears the flag.
					int i = parcel1.readInt();
					if(i == 0)
						flag = false;
				} finally {
					parcel1.recycle();
					parcel.recycle();
				}
				return flag;
			}
		}
		
	}
	
}
