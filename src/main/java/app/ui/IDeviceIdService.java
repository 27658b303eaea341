/*
 * Binder interface with one call that returns a device identifier string from a remote service.
 * Proxy2 wraps the service's IBinder and makes that call as a blocking transaction; Stub is the
 * abstract local side.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    public abstract class Stub extends Binder implements IDeviceIdService {
        public static final int defaultFlags = 0;

        public static final class Proxy2 implements IDeviceIdService {
            public final IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Transaction code 1 with flags 0 is a blocking two-way call. readException
                    // rethrows any exception the remote side wrote, before the string is read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
