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
    public final void requestIds(Context settings, Settings2.Callback taskAdapter) {
        // When a Robust patch is active for this method, the patch handles the call and the
        // original body is skipped.
        if(PatchProxy.proxy(new Object[]{settings, taskAdapter}, this, changeQuickRedirect, false, 2346, new Class[]{Context.class, Settings2.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The lookup runs only when sdk, instance and method are all set; otherwise null is
        // reported with false.
        if(ChannelHolder.sdk != null) {
            Object instance = ChannelHolder.instance;
            if(instance != null) {
                Method method = ChannelHolder.method;
                if(method != null) {
                    Object bayesManager;
                    try {
                        // Any exception from the reflective call is swallowed and treated as a
                        // null result.
                        bayesManager = method.invoke(instance, new Object[]{settings});
                    }
                    catch(Exception e) {
                        ChangeQuickRedirect redirect = LogUtils.changeQuickRedirect;
                        bayesManager = null;
                    }

                    if(bayesManager != null) {
                        // A non-String result throws ClassCastException here.
                        taskAdapter.deliverResult(((String)bayesManager), true);
                        return;
                    }
                }

                taskAdapter.deliverResult(((String)null), true);
                return;
            }
        }
        ChangeQuickRedirect redirect = LogUtils.changeQuickRedirect;
        taskAdapter.deliverResult(((String)null), false);
    }
}
