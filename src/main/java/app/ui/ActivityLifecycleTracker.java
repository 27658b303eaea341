/*
 * Keeps a list of the app's live activities: each activity is appended when it is created and
 * removed when it is destroyed, so the list holds them in creation order. The other lifecycle
 * callbacks keep nothing and only check their arguments for null. Every callback first asks
 * PatchProxy about the call and returns at once when it reports the call as supported, which skips
 * all the bookkeeping below. The list is a public mutable field, so any reader shares it with
 * these callbacks and sees changes as soon as they happen.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entries are added and removed only on the thread that delivers lifecycle callbacks; an
     * activity created twice without being destroyed would appear twice, and remove takes out only
     * its first occurrence.
     */
    public final ArrayList<Activity> activityStack = new ArrayList<>();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // When PatchProxy reports the call as supported, the body is skipped, so the activity is
        // never added to the list.
        if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 3593, new Class[]{Activity.class, Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(activity, XorCipher.xorTransform("", ""));
        // Appending keeps creation order, so the newest created activity is always the last
        // element.
        activityStack.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 3599, new Class[]{Activity.class}, Void.TYPE).isSupported)
            return;
        NullChecks.checkNotNullParameter(activity, XorCipher.xorTransform("", ""));
        // remove(Object) matches by equals and does nothing if the activity was never added, for
        // example when onActivityCreated was skipped by the patch check.
        activityStack.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 3596, new Class[]{Activity.class}, Void.TYPE).isSupported)
            return;
        NullChecks.checkNotNullParameter(activity, XorCipher.xorTransform("", ""));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 3595, new Class[]{Activity.class}, Void.TYPE).isSupported)
            return;
        NullChecks.checkNotNullParameter(activity, XorCipher.xorTransform("", ""));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 3598, new Class[]{Activity.class, Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(activity, XorCipher.xorTransform("", ""));
        // Unlike the other callbacks, this one also requires a non-null Bundle.
        NullChecks.checkNotNullParameter(bundle, XorCipher.xorTransform("", ""));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 3594, new Class[]{Activity.class}, Void.TYPE).isSupported)
            return;
        NullChecks.checkNotNullParameter(activity, XorCipher.xorTransform("", ""));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 3597, new Class[]{Activity.class}, Void.TYPE).isSupported)
            return;
        NullChecks.checkNotNullParameter(activity, XorCipher.xorTransform("", ""));
    }
}
