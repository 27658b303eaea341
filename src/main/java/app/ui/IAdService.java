/*
 * A Binder interface whose Stub defines no transaction handling. Proxy2 only keeps the remote
 * IBinder it is given and returns it from asBinder.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IAdService extends IInterface {
    abstract class Stub extends Binder implements IAdService {
        public static final int TRANSACTION_DEFAULT = 0;

        public static final class Proxy2 implements IAdService {
            public final IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
