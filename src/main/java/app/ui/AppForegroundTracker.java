/*
 * Turns activity start and resume callbacks into one Lifecycle for the whole app, shared through
 * the static instance. activityCallbacks forwards activity starts and resumes to activityStarted
 * and activityResumed. Those methods count calls and dispatch ON_START or ON_RESUME on the
 * registry only when a counter reaches 1. Pause and stop come from pauseRunnable: it dispatches
 * ON_PAUSE when no resume is counted, then calls dispatchStop, which dispatches ON_STOP when no
 * start is counted. The flags pendingPause and isStopped record the last events sent, so ON_START
 * and ON_RESUME are sent again only after ON_STOP or ON_PAUSE resets them.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AppForegroundTracker implements LifecycleOwner {

    /**
     * Passed to PatchProxy.proxy at the top of each method; when the returned result is supported,
     * the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final AppForegroundTracker instance = new AppForegroundTracker();
    /**
     * ON_START fires only when this goes from 0 to 1 while isStopped is true.
     */
    public int startCount = 0;
    /**
     * When this goes from 0 to 1, activityResumed either dispatches ON_RESUME or cancels a queued
     * pauseRunnable.
     */
    public int resumeCount = 0;
    /**
     * Starts true so the first resume dispatches ON_RESUME; dispatchStop also requires it, so
     * ON_STOP is never dispatched while the registry is resumed.
     */
    public boolean pendingPause = true;

    /**
     * True until ON_START is dispatched and true again after ON_STOP, so ON_START is not repeated
     * while started.
     */
    public boolean isStopped = true;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Must be non-null before activityResumed takes its else branch, which removes queued
     * pauseRunnable posts from it.
     */
    public Handler handler;
    /**
     * The pause step needs resumeCount to be 0, while the stop step always runs and checks its own
     * conditions.
     */
    public final Runnable pauseRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // java.lang.Runnable
        public final void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2520, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            AppForegroundTracker tracker = AppForegroundTracker.this;
            // Dispatch ON_PAUSE once no activity is resumed any more
            if (!PatchProxy.proxy(new Object[0], tracker, AppForegroundTracker.changeQuickRedirect, false, 2517, new Class[0], Void.TYPE).isSupported
                    && tracker.resumeCount == 0) {
                // Set before dispatching so that the next first resume sends ON_RESUME again and
                // dispatchStop may send ON_STOP.
                tracker.pendingPause = true;
                tracker.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            // Runs after the pause step, so if that step just ran, pendingPause is true and only
            // startCount decides ON_STOP.
            tracker.dispatchStop();
        }
    };

    /**
     * onCreate is ignored; onStart and onResume go to the counting methods.
     */
    public final ReportFragment.ActivityInitializationListener activityCallbacks = new ReportFragment.ActivityInitializationListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCreate() {
        }

        @Override
        public void onStart() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2521, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            AppForegroundTracker.this.activityStarted();
        }

        @Override
        public void onResume() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2522, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            AppForegroundTracker.this.activityResumed();
        }
    };

    @RequiresApi(29)
    public static final class ActivityCallbackRegistrar {
        public static ChangeQuickRedirect changeQuickRedirect;

        @DoNotInline
        public static void registerCallbacks(@NonNull Activity activity, @NonNull Application.ActivityLifecycleCallbacks callback) {
            if (PatchProxy.proxy(new Object[]{activity, callback}, null, changeQuickRedirect, true, 2529, new Class[]{Activity.class, Application.ActivityLifecycleCallbacks.class}, Void.TYPE).isSupported) {
                return;
            }
            activity.registerActivityLifecycleCallbacks(callback);
        }
    }

    /**
     * Example: with startCount 0 and isStopped true, the first call sets the count to 1 and
     * dispatches ON_START, and later calls only increment.
     */
    public final void activityStarted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int i = this.startCount + 1;
        this.startCount = i;
        if (i == 1 && this.isStopped) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.isStopped = false;
        }
    }

    /**
     * Example: at resumeCount 0 with pendingPause true, the call dispatches ON_RESUME; with
     * pendingPause false, the registry is still resumed, so the call only cancels the queued
     * pauseRunnable.
     */
    public final void activityResumed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int i = this.resumeCount + 1;
        this.resumeCount = i;
        if (i == 1) {
            if (this.pendingPause) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pendingPause = false;
            } else {
                this.handler.removeCallbacks(this.pauseRunnable);
            }
        }
    }

    /**
     * Sends ON_STOP only when no start is counted and the registry is not resumed, then sets
     * isStopped so the next first start dispatches ON_START again.
     */
    public final void dispatchStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.startCount == 0 && this.pendingPause) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.isStopped = true;
        }
    }

    @Override // androidx.lifecycle.LifecycleOwner
    @NonNull
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
