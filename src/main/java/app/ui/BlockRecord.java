package app.ui;

/**
 * A stack sample of the blocked main thread (HeartbeatTask.reportBlock): when it was taken, the
 * stack, and whether AnrWatchdog.takeRecentEvents has handed it out.
 */
public final class BlockRecord {
    public long timestampMs;
    public String stack;
    public boolean taken;
}
