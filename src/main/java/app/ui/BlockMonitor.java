package app.ui;

/**
 * Watches the main thread for blocks (AnrWatchdog).
 */
public final class BlockMonitor {
    private BlockMonitor() {
    }

    /** Told on each watchdog tick how long the main thread hasn't answered, and whether it looks blocked. */
    public interface WatchdogCallback {
        void onUpdate(long elapsedMs, boolean blocked);
    }
}
