/*
 * Holds a target, an argument and a kind tag. disconnectService treats the target as a
 * ZuiDeviceIdProvider and the argument as its Settings2.Callback. When neither PatchProxy hook
 * claims the call, it delivers a device-id result based on the holder's engine. It then unbinds
 * the service connection, clears the engine and resets the provider's bind flag.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class EventDispatcher {
    public final Object target;
    public final Object argument;
    public final int kind;

    public EventDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void disconnectService(ComponentHolder holder) {
        ZuiDeviceIdProvider provider = (ZuiDeviceIdProvider)this.target;
        Settings2.Callback listener = (Settings2.Callback)this.argument;
        String message = "Deviceid Service Connected";
        // Both PatchProxy checks must report unsupported for this body to run. If either hook
        // handles the call, nothing below executes, including the unbind.
        if (!PatchProxy.proxy(new Object[]{listener, message, holder}, provider, ZuiDeviceIdProvider.changeQuickRedirect, false, 2341, new Class[]{Settings2.Callback.class, String.class, ComponentHolder.class}, Void.TYPE).isSupported
                && !PatchProxy.proxy(new Object[]{listener, message, holder}, provider, ZuiDeviceIdProvider.changeQuickRedirect, false, 2340, new Class[]{Settings2.Callback.class, String.class, ComponentHolder.class}, Void.TYPE).isSupported) {
            DeviceIdInterface engine = holder.engine;
            if (engine != null) {
                if (!engine.isSupported()) {
                    if (holder.context == null) {
                        // A null context throws here before any unbind, so holder.engine stays set
                        // and bindRequested is not reset.
                        throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                    }

                    DeviceIdInterface current = holder.engine;
                    if (current != null) {
                        listener.deliverResult(current.getOaid(), true);
                    }

                    listener.deliverResult((String)null, true);
                } else {
                    ChangeQuickRedirect changeQuickRedirect = DeviceIdHelper.changeQuickRedirect;
                    // A supported engine leads to a null result delivered with false.
                    listener.deliverResult((String)null, false);
                }

                // Both branches end with the same teardown. holder.context is dereferenced here,
                // so it must already be set.
                holder.context.unbindService(holder.config);
                holder.engine = null;
                // Clearing bindRequested after the unbind keeps the provider's flag matching the
                // released connection.
                provider.bindRequested = false;
            } else {
                holder.context.unbindService(holder.config);
                holder.engine = null;
                provider.bindRequested = false;
            }
        }
    }
}
