package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device-ID service (AIDL-generated stub).
 */
public interface IDeviceIdManager extends IInterface {

    /**
     * Queries the device ID through binder transaction 2.
     *
     * @param packageName string passed to the service
     * @return the string read from the reply
     * @throws RemoteException if the binder call fails
     */
    String queryDeviceId(String packageName) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdManager {

        public static final int TRANSACTION_queryDeviceId = 0;

        public static final class Proxy2 implements IDeviceIdManager {
            public final IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String queryDeviceId(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The service checks this token against its descriptor and rejects the call on
                    // mismatch.
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(packageName);
                    // Code 2 selects the query on the service side; the string written above is
                    // its only argument.
                    if (!remote.transact(2, data, reply, 0)) {
                        int unused = Stub.TRANSACTION_queryDeviceId;
                    }
                    // Rethrows any exception the service wrote, before the result is read.
                    reply.readException();
                    String result = reply.readString();
                    return result;
                } finally {
                    // Both parcels are recycled even when the call throws; neither may be used
                    // afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
