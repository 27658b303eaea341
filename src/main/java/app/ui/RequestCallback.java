/*
 * Forwards both completion events of a request to ResultHandler. Each call passes the shared
 * cancel flag, the start time, the detailed metadata and the event listener captured at
 * construction.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestCallback implements CompletionListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BaseMetadata.Detailed callback;
    public final AdEventListener context;
    /**
     * Shared by reference, so a cancel set elsewhere is visible to the handler when the callback
     * runs.
     */
    public final AtomicBoolean cancelled;
    /**
     * Start time captured at construction and passed unchanged to the handler.
     */
    public final long startTime;

    public RequestCallback(AtomicBoolean atomicBoolean, long j, BaseMetadata.Detailed detailed, AdEventListener adEventListener) {
        this.cancelled = atomicBoolean;
        this.startTime = j;
        this.callback = detailed;
        this.context = adEventListener;
    }

    @Override
    public final void onSuccess() {
        // Returns early when the patch proxy handles the call, as onFinish also does.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ResultHandler.handleResult(this.cancelled, this.startTime, this.callback, this.context, XorCipher.xorTransform("", ""));
    }

    @Override
    public final void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4725, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same call as onSuccess apart from the label; if both events fire for a request, the
        // handler runs once for each.
        ResultHandler.handleResult(this.cancelled, this.startTime, this.callback, this.context, XorCipher.xorTransform("", ""));
    }
}
