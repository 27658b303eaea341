package app.ui;

import java.util.ArrayList;

/**
 * The SDK's ad requests and reports.
 */
public final class AdNetworkRequestUtil {

    /**
     * Reports the tracking URLs of one event (type names it in the log).
     */
    public static void sendTrackingUrls(ReportInfo reportInfo, String type, ArrayList<String> urls) {
        TrackReporter.report(reportInfo, type, urls);
    }
}
