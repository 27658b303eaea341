/*
 * Requests device identifiers by binding to a fixed external service component, with the
 * connection object and dispatcher carrying the result to the callback. The flag set after the
 * first bind attempt makes every later request a no-op.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZuiDeviceIdProvider implements Settings2 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean bindRequested = false;

    @Override
    public final void requestIds(Context context, Settings2.Callback sigCallback) {
        if (PatchProxy.proxy(new Object[]{context, sigCallback}, this, changeQuickRedirect, false, 2339, new Class[]{Context.class, Settings2.Callback.class}, Void.TYPE).isSupported || this.bindRequested) {
            return;
        }

        ComponentHolder bindRequest = new ComponentHolder();
        EventDispatcher handler = new EventDispatcher(7, this, sigCallback);
        bindRequest.context = context;
        bindRequest.helper = handler;
        bindRequest.config = new DeviceIdConnection(bindRequest);
        Intent service = new Intent();
        service.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        // Flag 1 is Context.BIND_AUTO_CREATE; if the bind fails, the callback gets null at once,
        // with true as its second argument.
        int bindResult = bindRequest.context.bindService(service, bindRequest.config, 1) ? 1 : 65535;
        this.bindRequested = true;
        if (bindResult != 1) {
            sigCallback.deliverResult(null, true);
        }

    }
}
