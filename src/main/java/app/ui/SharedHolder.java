package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

import org.json.JSONObject;

/**
 * Holds the app's stats reporter, once IdiomApp installs it (its CallbackAdapter): the launch
 * (LaunchConsumer), the reward ads (RewardAdCallback) and the quiz progress (AnswerFragment) report
 * through it; without one they report nothing.
 */
public final class SharedHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SharedHolder instance = new SharedHolder();
    public static ReportCallback callback;

    public static SharedHolder getInstance() {
        return instance;
    }

    /**
     * Reports a stats event with its JSON data (CallbackAdapter hands it to StatsReportHelper);
     * an event without data goes with none.
     */
    public interface ReportCallback {
        void reportStatsJson(String event, String from, JSONObject data);

        default void report(String event, String from) {
            reportStatsJson(event, from, null);
        }
    }
}
