/*
 * Writes one dev log line for each activity lifecycle callback: the "LifeCallBack---" prefix, the
 * callback name and the activity's class name relative to its package. Each callback wraps its
 * logging in a try/catch on Throwable and prints the stack trace, so a failure while logging never
 * propagates back into the framework's lifecycle dispatch. No state is kept between calls.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLogCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Throwable is caught rather than Exception, so even an Error raised while building or
        // writing the log line stays inside this callback.
        try {
            AppUtils.logDev("LifeCallBack---onActivityCreated   " + activity.getLocalClassName());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            AppUtils.logDev("LifeCallBack---onActivityDestroyed   " + activity.getLocalClassName());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            AppUtils.logDev("LifeCallBack---onActivityPaused   " + activity.getLocalClassName());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            AppUtils.logDev("LifeCallBack---onActivityResumed   " + activity.getLocalClassName());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Only this callback and the start and stop callbacks are final; the other four can still be
     * overridden by a subclass.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            AppUtils.logDev("LifeCallBack---onActivitySaveInstanceState   " + activity.getLocalClassName());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            AppUtils.logDev("LifeCallBack---onActivityStarted   " + activity.getLocalClassName());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            AppUtils.logDev("LifeCallBack---onActivityStopped   " + activity.getLocalClassName());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
