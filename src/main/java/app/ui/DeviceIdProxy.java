/*
 * Client side of a binder interface. Each call obtains request and reply parcels, writes the
 * interface token the service checks, sends a transaction through the remote binder, rethrows any
 * exception the service wrote into the reply, and then reads the result.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls the ZUI device-id service through its binder when it lives in another process.
 */
public final class DeviceIdProxy implements DeviceIdInterface {
    public final IBinder remote;

    public DeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final String getOaid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (RemoteException e) {
            // A RemoteException, such as one from a dead binder, is wrapped so callers see an
            // unchecked exception.
            throw new RuntimeException(e);
        } finally {
            // Both parcels go back to the pool on every path, including when an exception is
            // thrown.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isSupported() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            remote.transact(3, data, reply, 0);
            reply.readException();
            // The boolean comes back as an int, and any nonzero value reads as true.
            return reply.readInt() != 0;
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
