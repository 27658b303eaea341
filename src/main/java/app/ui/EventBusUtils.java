/*
 * Wraps the default EventBus so that register and unregister can be repeated without effect, and
 * holds the application Context. isRegistered looks the subscriber up in the bus's
 * typesBySubscriber map while holding the bus's monitor. register and unregister check it first,
 * so a second register, or an unregister of a subscriber that was never registered, does nothing.
 */
package app.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.zz;

public final class EventBusUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static Context appContext;

    /**
     * True only if the subscriber is a key in typesBySubscriber at the moment of the lookup.
     */
    public static final boolean isRegistered(Object subscriber) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{subscriber}, null, changeQuickRedirect, true, 2071, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        zz.旞莍癡(subscriber, "subscriber");

        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.typesBySubscriber.containsKey(subscriber);
        }
        return registered;
    }

    public static final Context getContext() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2045, new Class[0], Context.class);
        if (proxy.isSupported) {
            return (Context) proxy.result;
        }

        Context context = appContext;
        if (context != null) {
            return context;
        }
        zz.櫓昛刓叡賜("commonContext");
        // throw null raises a NullPointerException, so getContext never returns normally while
        // appContext is unset, even if the call above returns.
        throw null;
    }

    public static final void register(Object subscriber) {
        if (PatchProxy.proxy(new Object[]{subscriber}, null, changeQuickRedirect, true, 2069, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }

        zz.旞莍癡(subscriber, "subscriber");
        if (!isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static final void unregister(Object subscriber) {
        if (PatchProxy.proxy(new Object[]{subscriber}, null, changeQuickRedirect, true, 2070, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        zz.旞莍癡(subscriber, "subscriber");
        if (isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
