/*
 * Binder interface that declares no calls. Its Proxy only keeps the remote IBinder and returns it
 * from asBinder.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ImageAdService extends IInterface {

    public static abstract class Stub extends Binder implements ImageAdService {
        public static final int TRANSACTION_code = 0;

        public static final class Proxy implements ImageAdService {
            public final IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
