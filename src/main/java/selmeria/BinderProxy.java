/*
 * Client-side base for calling a remote Binder interface: obtainRequest supplies a parcel already
 * stamped with the interface token, the caller writes the arguments, then sendOneway or
 * transactWithReply sends it. Both always recycle the request parcel, so callers must not touch it
 * afterwards.
 */
package selmeria;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    protected BinderProxy(IBinder remote, String interfaceDescriptor) {
        mRemote = remote;
        mInterfaceDescriptor = interfaceDescriptor;
    }

    /**
     * Passes no reply parcel and returns without waiting for the remote side.
     */
    protected final void sendOneway(int method, Parcel data) throws RemoteException {
        try {
            mRemote.transact(method, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }

    protected final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(mInterfaceDescriptor);
        return data;
    }

    protected final void transactWithReply(int method, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            mRemote.transact(method, data, reply, 0);
            // Rethrows an exception the remote side wrote; otherwise the reply contents are
            // discarded.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private final IBinder mRemote;
    private final String mInterfaceDescriptor;
}
