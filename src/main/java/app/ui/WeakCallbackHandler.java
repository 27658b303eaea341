/*
 * Delivers messages on the given Looper to a Callback that is held only weakly, so the handler
 * does not keep it alive; once the Callback is collected, messages are dropped silently.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakCallbackHandler extends Handler {
    public final WeakReference<Callback> callbackRef;

    public WeakCallbackHandler(Looper looper, Callback callback) {
        super(looper);
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        WeakReference<Callback> weakReference = this.callbackRef;
        if (weakReference != null && weakReference.get() != null) {
            this.callbackRef.get().handleMessage(message);
        }
    }
}
