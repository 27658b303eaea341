/*
 * Client side of a Binder interface to a device-identifier service that returns an ID string and
 * whether the device supports it. Proxy2 wraps a remote IBinder, and each of its methods follows
 * the same steps: write the interface token, send a fixed transaction code, rethrow any remote
 * exception, then read the reply.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdService extends IInterface {
    String getOaid() throws RemoteException;
    boolean isSupported() throws RemoteException;

    public static abstract class Stub extends Binder implements OpenDeviceIdService {
        /**
         * Used as the flags argument, where 0 means a synchronous call that waits for the reply,
         * and as the base that transaction codes are offset from.
         */
        public static final int NO_TRANSACTION = 0;

        public static final class Proxy2 implements OpenDeviceIdService {
            public final IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getOaid() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                String result;
                try {
                    parcel1.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Code 1 selects the ID query on the remote side.
                    this.remote.transact(OpenDeviceIdService.Stub.NO_TRANSACTION + 1, parcel1, parcel2, OpenDeviceIdService.Stub.NO_TRANSACTION);
                    // Rethrows an exception the service wrote into the reply before the payload is
                    // read.
                    parcel2.readException();
                    result = parcel2.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or reading fails.
                    parcel2.recycle();
                    parcel1.recycle();
                }

                return result;
            }

            @Override
            public final boolean isSupported() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                boolean result;
                try {
                    parcel1.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Code 2 selects the support query.
                    this.remote.transact(OpenDeviceIdService.Stub.NO_TRANSACTION + 2, parcel1, parcel2, OpenDeviceIdService.Stub.NO_TRANSACTION);
                    parcel2.readException();
                    // Any nonzero int in the reply counts as supported.
                    result = parcel2.readInt() != OpenDeviceIdService.Stub.NO_TRANSACTION;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }

                return result;
            }
        }
    }
}
