/*
 * Tracks a started and destroyed state and fans each transition out to the registered listeners. A
 * listener added late is told the current state at once: destroyed takes precedence over started,
 * and any other state is reported as stopped. Listeners sit in a set backed by a WeakHashMap, so
 * each is registered once and held only weakly.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerManager implements LifecycleManager {
    public boolean isStarted;
    public boolean isDestroyed;
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void addListener(@NonNull LifecycleListener listener) {
        // Adding a listener that is already present leaves the set unchanged, but the current
        // state is still replayed to it.
        this.listeners.add(listener);
        if (this.isDestroyed) {
            listener.onDestroy();
        } else if (this.isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(@NonNull LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * isDestroyed is never reset and isStarted is left unchanged, so from here on addListener
     * reports destroyed.
     */
    public final void onDestroy() {
        this.isDestroyed = true;
        for (LifecycleListener lifecycleListener : (List<LifecycleListener>) ImageUtils.copyNonNull(this.listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    public final void onStart() {
        this.isStarted = true;
        for (LifecycleListener lifecycleListener : (List<LifecycleListener>) ImageUtils.copyNonNull(this.listeners)) {
            lifecycleListener.onStart();
        }
    }

    /**
     * Example: after onStart and then onStop, a newly added listener receives onStop.
     */
    public final void onStop() {
        this.isStarted = false;
        for (LifecycleListener lifecycleListener : (List<LifecycleListener>) ImageUtils.copyNonNull(this.listeners)) {
            lifecycleListener.onStop();
        }
    }
}
