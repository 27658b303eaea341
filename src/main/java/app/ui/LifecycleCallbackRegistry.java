package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Registry of the Cocos hosts: the host activity registers itself on create, and every lifecycle
 * event of the host walks the registered callbacks.
 */
public final class LifecycleCallbackRegistry {
    public final ArrayList<LifecycleCallback> callbacks = new ArrayList<>();
    public WeakReference<Activity> activityRef;

    public interface LifecycleCallback {
    }

    public static final class Holder {
        public static final LifecycleCallbackRegistry INSTANCE = new LifecycleCallbackRegistry();
    }

    public final void register(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public final void attach(Activity activity) {
        register(activity);
    }
}
