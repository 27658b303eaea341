package app.ui;

import java.util.ArrayList;
import java.util.Collection;

/** Small helpers of the image loader: thread checks and safe copies of listener sets. */
public final class Util2 {
    private Util2() {
    }

    /** Fails unless called on the main thread. */
    public static void assertOnMainThread() {
        if (ImageUtils.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /**
     * Copies the collection, skipping entries already cleared from weak sets, so callers can
     * iterate while listeners are added or removed.
     */
    public static ArrayList snapshot(Collection<?> other) {
        ArrayList result = new ArrayList(other.size());
        for (Object item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
