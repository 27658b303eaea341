/*
 * Tracks a started flag and a destroyed flag that nothing resets, and fans each change out to
 * registered callbacks. onSuccess adds a callback and replays the current state to it; onFailure
 * removes it. The set is backed by a WeakHashMap, so a duplicate callback is stored once and one
 * no longer reachable elsewhere can drop out without removal.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements ResultListener  {
       public boolean started;
       public boolean destroyed;

       public final Set<LifecycleCallback> listeners = Collections.newSetFromMap(new WeakHashMap<>());

       @Override
       public final void onSuccess(@NonNull LifecycleCallback cb) {
           this.listeners.add(cb);
           // A new callback is told the current state at once; destroyed takes priority over
           // started.
           if (this.destroyed) {
               cb.onOpen();
           } else if (this.started) {
               cb.onClose();
           } else {
               cb.onFinish();
           }
       }

       @Override
       public final void onFailure(@NonNull LifecycleCallback cb) {
           this.listeners.remove(cb);
       }

       /**
        * Sets destroyed before notifying, so a callback registered during the loop also gets
        * onOpen; started is left unchanged.
        */
       public final void dispatchDestroy() {
           this.destroyed = true;
           Iterator<LifecycleCallback> it = ((ArrayList<LifecycleCallback>) Util2.snapshot(this.listeners)).iterator();
           while (it.hasNext()) {
               it.next().onOpen();
           }
       }

       public final void dispatchStop() {
           // destroyed stays true here, so later registrations still receive onOpen.
           this.started = false;
           Iterator<LifecycleCallback> it = ((ArrayList<LifecycleCallback>) Util2.snapshot(this.listeners)).iterator();
           while (it.hasNext()) {
               it.next().onFinish();
           }
       }

       /**
        * Each dispatch walks the list Util2.snapshot returns rather than the live set, sending
        * onClose to every entry.
        */
       public final void dispatchStart() {
           this.started = true;
           Iterator<LifecycleCallback> it = ((ArrayList<LifecycleCallback>) Util2.snapshot(this.listeners)).iterator();
           while (it.hasNext()) {
               it.next().onClose();
           }
       }
   }
