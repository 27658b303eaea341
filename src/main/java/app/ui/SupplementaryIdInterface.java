/*
 * Binder interface that fetches a supplementary ID string. Proxy wraps a remote IBinder and turns
 * getSupplementaryId into a synchronous transaction: it writes the interface token, sends
 * transaction code 3, rethrows any exception the remote side reported, and then reads back one
 * string.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SupplementaryIdInterface extends IInterface {
    String getSupplementaryId() throws RemoteException;

    public static abstract class SupplementaryIdStub extends Binder implements SupplementaryIdInterface {
        public static final int transactionCode = 0;

        public static final class Proxy implements SupplementaryIdInterface {
            public final IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public final String getSupplementaryId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Flags 0 means the call is not one-way, so transact blocks until the remote
                    // side fills the reply.
                    remote.transact(3, data, reply, 0);
                    // readException rethrows an exception written by the remote side before the
                    // string is read, so an error is not mistaken for a result.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The finally block recycles both pooled parcels on success and on exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
