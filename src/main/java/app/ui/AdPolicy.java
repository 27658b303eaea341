package app.ui;

import android.os.Looper;

/**
 * Whether an AdSession's load moves to a worker thread (ThreadUtils.execute) rather than running
 * where the host called it: it does when the host called on the main thread.
 */
public final class AdPolicy {

    public static boolean shouldPreload(AdSession session, AdRequest2 request) {
        return onMainThread();
    }

    public static boolean shouldDefer(AdSession session, AdRequest2 request) {
        return onMainThread();
    }

    public static boolean shouldDelay(AdSession session, AdRequest2 request) {
        return onMainThread();
    }

    private static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
