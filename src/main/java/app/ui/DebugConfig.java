package app.ui;

/**
 * Whether debug log lines are printed: the logging switch LogUtils reads from the common config.
 */
public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isLogEnabled() {
        return LogUtils.enabled;
    }

    public static boolean isEnabled() {
        return LogUtils.enabled;
    }
}
