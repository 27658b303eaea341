package app.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Method;

/**
 * Resolves the channel through a reflectively looked-up method
 * and reports it to the callback.
 */
public final class ChannelResolver implements Settings2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void requestIds(Context context, Settings2.Callback callback) {
        // When the proxy reports isSupported, the method returns at once and the callback is never
        // called from here.
        if(PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, 2346, new Class[]{Context.class, Settings2.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback gets false only when the sdk field or the instance is null; once both are
        // set, its second argument is always true, even if no id is found.
        if(ChannelHolder.sdk != null) {
            Object instance = ChannelHolder.instance;
            if(instance != null) {
                Method method = ChannelHolder.method;
                if(method != null) {
                    Object id;
                    try {
                        // Calls the stored method on the stored instance with the context as its
                        // only argument; any exception is caught and treated as a null id.
                        id = method.invoke(instance, new Object[]{context});
                    }
                    catch(Exception e) {
                        ChangeQuickRedirect redirect = LogUtils.changeQuickRedirect;
                        id = null;
                    }

                    if(id != null) {
                        // A non-null result is cast to String, so a method returning another type
                        // throws ClassCastException here.
                        callback.deliverResult(((String)id), true);
                        return;
                    }
                }

                // Reached when the method is null, returned null or threw.
                callback.deliverResult(null, true);
                return;
            }
        }
        ChangeQuickRedirect redirect = LogUtils.changeQuickRedirect;
        callback.deliverResult(null, false);
    }
}
