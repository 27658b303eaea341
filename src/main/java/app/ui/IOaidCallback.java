package app.ui;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/** Binder callback through which the OAID service (OaidService) answers. */
public interface IOaidCallback extends IInterface {
    void onEmpty();

    void onResult(int code, Bundle bundle);

    abstract class Stub extends Binder implements IOaidCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }
    }
}
