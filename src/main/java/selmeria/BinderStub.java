/*
 * Service-side base for a Binder interface: the constructor registers the object as its own local
 * interface under the descriptor, and onTransact checks the token on call codes before handing
 * each transaction it does not consume to dispatchTransact. Subclasses override dispatchTransact;
 * the base version throws NullPointerException.
 */
package selmeria;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel request, Parcel reply, int flags) throws RemoteException {
        // Call codes must carry this interface's token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // codes above the call range go to Binder's own handling first
            if (super.onTransact(code, request, reply, flags)) return true;
        } else {
            // Throws SecurityException when the request's token differs from this descriptor.
            request.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, request, reply, flags);
    }

    protected boolean dispatchTransact(int code, Parcel request, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
