/*
 * Tracks activity lifecycle state for the application. LifecycleCallbacks, acting as
 * Application.ActivityLifecycleCallbacks, writes each activity's latest Lifecycle.State into one
 * shared static ActivityTracker. It also keeps weak references to the most recently started and
 * resumed activities, and keeps a count of started-but-not-stopped activities in default
 * SharedPreferences. Weak keys and references let finished activities be garbage collected. Each
 * callback first offers the call to the Robust PatchProxy and returns early when a patch reports
 * it as supported.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ActivityTracker {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Latest lifecycle state per activity; WeakHashMap keys let an activity that never reaches
     * onActivityDestroyed still be collected.
     */
    public final WeakHashMap<Activity, Lifecycle.State> stateMap = new WeakHashMap<>();
    /**
     * Cleared in onActivityPaused only when the paused activity is the one referenced, so a late
     * pause of an older activity does not drop a newer resumed one.
     */
    public WeakReference<Activity> resumedActivity;
    public WeakReference<Activity> startedActivity;
    /**
     * Raw list that gets a new WeakReference on every onActivityResumed, so an activity resumed
     * three times appears three times.
     */
    public static final ArrayList activityRefs = new ArrayList();

    
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Single tracker shared by every LifecycleCallbacks object, created when the class is
         * initialized.
         */
        public static final ActivityTracker instance = new ActivityTracker();
        public final Application application;

        public LifecycleCallbacks(Application application) {
            this.application = application;
            // The started-activity counter is reset only in the main process
            if (application.getPackageName().equals(ProcessNameProvider.currentProcessName())) {
                // Other processes keep whatever count is already persisted.
                saveCount(0);
            }
        }

        /**
         * Reads the persisted started count, defaulting to 0 when the key is absent; a supported
         * patch result replaces it.
         */
        public final int loadCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2496, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return PreferenceManager.getDefaultSharedPreferences(this.application).getInt(XorCipher.xorTransform("", ""), 0);
        }

        /**
         * Writes with apply(), which updates the in-memory preferences at once and persists in the
         * background, so the loadCount right after saveCount in onActivityStarted sees the new
         * value.
         */
        public final void saveCount(int count) {
            if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 2497, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            PreferenceManager.getDefaultSharedPreferences(this.application).edit().putInt(XorCipher.xorTransform("", ""), count).apply();
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 2490, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
                return;
            }
            // Creation records CREATED; onActivityPaused also writes CREATED, so that state alone
            // does not tell a new activity from a paused one.
            instance.stateMap.put(activity, Lifecycle.State.CREATED);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityDestroyed(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2495, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            instance.stateMap.remove(activity);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityPaused(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2493, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Compares by identity against the referent, which is null once the referenced
            // activity has been collected.
            WeakReference<Activity> weakReference = instance.resumedActivity;
            if (weakReference != null && activity == weakReference.get()) {
                instance.resumedActivity = null;
            }
            instance.stateMap.put(activity, Lifecycle.State.CREATED);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityResumed(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2492, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Each resume replaces the reference, so only the most recently resumed activity is
            // tracked.
            instance.resumedActivity = new WeakReference<>(activity);
            instance.stateMap.put(activity, Lifecycle.State.RESUMED);
            ActivityTracker.activityRefs.add(new WeakReference(activity));
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityStarted(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2491, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Each start replaces the reference; nothing here clears it when that activity stops.
            instance.startedActivity = new WeakReference<>(activity);
            instance.stateMap.put(activity, Lifecycle.State.STARTED);
            // Example: with no visible activities the count goes from 0 to 1, and the check below
            // is true only for this 0-to-1 step.
            saveCount(loadCount() + 1);
            if (loadCount() == 1) {
                instance.getClass();
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityStopped(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2494, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            instance.stateMap.put(activity, Lifecycle.State.DESTROYED);
            // Example: with two started activities, stopping one stores 1 and skips the branch;
            // stopping the second stores 0 and enters it.
            int count = loadCount() - 1;
            saveCount(count);
            if (count == 0) {
                instance.getClass();
            }
        }
    }
}
