/*
 * Binder interface for registering and unregistering a callback with a remote service. Stub.Proxy2
 * implements it on the client side by writing the interface token and the callback binder into a
 * Parcel, then sending transaction 2 to register or 3 to unregister. Both calls block until the
 * reply arrives and then rethrow any exception the remote side wrote into it.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {
    void registerCallback(OaIdCallback oaIdCallback) throws RemoteException;

    void unregisterCallback(IOaidCallback.Stub oaIdUnregister) throws RemoteException;

    public abstract class Stub extends Binder implements OaidService {
        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
        }

        public static final class Proxy2 implements OaidService {
            /**
             * Binder of the remote service; every call goes through it, and asBinder returns it.
             */
            public final IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void registerCallback(OaIdCallback oaIdCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the descriptor the service checks, or the service
                    // rejects the call.
                    obtain.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // A null callback is written as a null binder.
                    obtain.writeStrongBinder(oaIdCallback == null ? null : oaIdCallback);
                    // Flag 0 makes the call synchronous, so the reply parcel is filled when
                    // transact returns.
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int i = Stub.DEFAULT_FLAGS;
                    }
                    obtain2.readException();
                } finally {
                    // Both parcels come from the shared pool and go back to it even when the call
                    // throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void unregisterCallback(IOaidCallback.Stub oaIdUnregister) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    obtain.writeStrongBinder(oaIdUnregister == null ? null : oaIdUnregister);
                    // Same layout as registerCallback, but with transaction code 3.
                    if (!this.remote.transact(3, obtain, obtain2, 0)) {
                        int i = Stub.DEFAULT_FLAGS;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
