package app.ui;

/** Keeps the uaid renewal timers in force. */
public final class IntervalManager {
    public static ProcessInfoKey.IntervalConfig scheduled;

    public static void schedule(ProcessInfoKey.IntervalConfig config) {
        scheduled = config;
    }
}
