package app.ui;

/** Conversion SDK settings read from the config response, with their defaults. */
public final class ProcessInfoKey {
    /** Config endpoint; nothing in the project sets it, so the request fails and defaults stay. */
    public static String url;
    public static long updateTime;
    public static InodeConfig inodeConfig = new InodeConfig(false, 200);
    public static final IntervalConfig intervalConfig = new IntervalConfig();
    public static long playSessionInterval = 60000;

    public static final class InodeConfig {
        public final boolean enabled;
        public final long timeout;

        public InodeConfig(boolean enabled, long timeout) {
            this.enabled = enabled;
            this.timeout = timeout;
        }
    }

    /** uaid renewal: whether it runs, and one timer per carrier (mobile, telecom, unicom). */
    public static final class IntervalConfig {
        public boolean ready;
        public final TimerConfig firstTimer = new TimerConfig(3300000);
        public final TimerConfig secondTimer = new TimerConfig(3300000);
        public final TimerConfig thirdTimer = new TimerConfig(40000);
    }

    public static final class TimerConfig {
        public boolean enabled;
        public long renewInterval;

        public TimerConfig(long renewInterval) {
            this.renewInterval = renewInterval;
        }
    }
}
