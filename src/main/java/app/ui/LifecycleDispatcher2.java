/*
 * Fans lifecycle events out to every registered listener: open becomes onStart, close becomes
 * onStop, and finish becomes onDestroy.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher2 implements LifecycleCallback {
    /**
     * Weakly keyed, so a listener that nothing else references can be garbage collected without
     * being removed.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onOpen() {
        // Loops over the ArrayList from Util2.snapshot rather than the live weak set.
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util2.snapshot(this.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onClose() {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util2.snapshot(this.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final void onFinish() {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util2.snapshot(this.listeners)) {
            listener.onDestroy();
        }
    }
}
