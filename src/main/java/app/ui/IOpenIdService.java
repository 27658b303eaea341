/*
 * Binder interface with a client-side Proxy that fetches a string from a remote service. getOuid
 * fills a Parcel with the interface token, the two caller strings and a fixed third string, sends
 * it, and returns the string from the reply.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenIdService extends IInterface {
    String getOuid(String first, String second) throws RemoteException;

    public static abstract class Stub extends Binder implements IOpenIdService {
        public static final int TRANSACTION_getOuid = 0;

        public static final class Proxy implements IOpenIdService {
            public final IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final String getOuid(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString("OUID");
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
