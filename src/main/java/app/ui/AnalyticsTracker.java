package app.ui;

/**
 * Launch and start-up trace (splash, login, runtime host, config check): every entry goes to the
 * debug log, which prints only when logging is enabled.
 */
public final class AnalyticsTracker {
    private static final String TAG = XorCipher.xorTransform("", "");

    public static void track(String message) {
        LogUtils.log(TAG, message);
    }

    public static void track(String tag, String message) {
        LogUtils.log(tag, message);
    }

    public static void log(String tag, String message) {
        LogUtils.log(tag, message);
    }

    public static void trackEvent(String tag, String message) {
        LogUtils.log(tag, message);
    }

    public static void logEvent(String message) {
        LogUtils.log(TAG, message);
    }

    public static void trackPage(String message) {
        LogUtils.log(TAG, message);
    }

    public static void showLaunchSnapshot(String tag, String message) {
        LogUtils.log(tag, message);
    }

    public static void applySnapshotBackground(String message) {
        LogUtils.log(TAG, message);
    }
}
