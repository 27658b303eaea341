package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Holds the app's event reporter, when one is installed: the launch (LaunchConsumer), the reward
 * ads (RewardAdCallback) and the quiz progress (AnswerFragment) report through it; without one they
 * report nothing.
 */
public final class SharedHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SharedHolder instance = new SharedHolder();
    public static Reporter reporter;

    public static SharedHolder getInstance() {
        return instance;
    }

    public interface Reporter {
        void report(String event, String from);
    }

    /**
     * Reports a stats event with its JSON data (IdiomApp's CallbackAdapter hands it to StatsReportHelper).
     */
    public interface ReportCallback {
        void reportStatsJson(String event, String from, org.json.JSONObject data);
    }
}
