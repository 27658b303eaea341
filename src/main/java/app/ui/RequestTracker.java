/*
 * Keeps requests in a weakly held set and a strongly held pending list, with a paused flag shown
 * in toString. clearRequest takes a request out of both collections, clears it, and can also
 * recycle it.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public boolean paused;
    /**
     * Backed by a WeakHashMap, so a request referenced only here can be collected and silently
     * drop out of the set and the count.
     */
    public final Set<RequestHandle> requests = Collections.newSetFromMap(new WeakHashMap());
    public final ArrayList pendingRequests = new ArrayList();

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.paused + "}";
    }

    public final boolean clearRequest(@Nullable RequestHandle request, boolean removeFromSet) {
        if (request == null) {
            // A null request is reported as already cleared.
            return true;
        }
        boolean remove = this.requests.remove(request);
        boolean remove2 = this.pendingRequests.remove(request);
        // Both removals run before this check, so the request leaves both collections. It is
        // cleared if it was found in either one, and recycled only when removeFromSet is true.
        if (remove2 || remove) {
            request.clear();
            if (removeFromSet) {
                request.recycle();
            }
            return true;
        }
        return false;
    }
}
