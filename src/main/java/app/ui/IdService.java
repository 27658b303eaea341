/*
 * Binder interface with one call, which returns an id string from a remote service. Stub.Proxy
 * wraps an IBinder. Its getId writes the interface token, sends transaction code 1, rethrows any
 * remote exception through readException and reads the reply string.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdService extends IInterface {
    String getId() throws RemoteException;

    public static abstract class Stub extends Binder implements IdService {
        public static final int TRANSACTION_getId;

        public static final class Proxy implements IdService {
            public final IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final String getId() throws RemoteException {
                // Both parcels come from the shared Parcel pool and are recycled in the finally
                // block, including when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    if (!this.mRemote.transact(1, obtain, obtain2, 0)) {
                        int i = Stub.TRANSACTION_getId;
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        static {
            TRANSACTION_getId = 0;
        }
    }
}
