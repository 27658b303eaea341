/*
 * Runnable that settles one reward video load for its RewardVideoHolder. Under the holder's lock
 * it checks the request key and loaded flag, marks the load as reported, and copies out
 * availability and error fields. Outside the lock it sends elapsed time to AdStatsReporter and
 * tells the optional session callback either the slot tag or a numeric error code. Two PatchProxy
 * checks come first, and either one can end the run early.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Reports the outcome of a load once, unless a newer request replaced it or it was already reported.
 */
public final class DelayedReportTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardVideoHolder owner;
    public final int key;
    /**
     * Taken from System.currentTimeMillis() when the request started; every elapsed value below is
     * measured against it in milliseconds.
     */
    public final long startTime;
    public final ReportSession.SessionCallback callback;

    public DelayedReportTask(RewardVideoHolder owner, int key, long startTime, ReportSession.SessionCallback callback) {
        this.owner = owner;
        this.key = key;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // If PatchProxy reports this call as supported, the run stops here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RewardVideoHolder rewardVideoAd = owner;
        int requestKey = key;
        long start = startTime;
        ReportSession.SessionCallback sessionCallback = callback;
        // Second check goes through the holder's own changeQuickRedirect; if it reports the call
        // as supported, everything below is skipped.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestKey), Long.valueOf(start), sessionCallback}, rewardVideoAd,
                RewardVideoHolder.changeQuickRedirect, false, 77,
                new Class[]{Integer.TYPE, Long.TYPE, ReportSession.SessionCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean success;
        String errorCode;
        String errorMessage;
        // Checking and setting loaded under one lock means two tasks with the same key cannot both
        // report; copying the error fields here gives the reports below one consistent snapshot.
        synchronized (rewardVideoAd.lock) {
            // A different requestId means a newer load replaced this one; loaded means a report
            // already went out.
            if (rewardVideoAd.requestId != requestKey || rewardVideoAd.loaded) {
                return;
            }
            success = rewardVideoAd.isAdAvailable();
            rewardVideoAd.loaded = true;
            errorCode = rewardVideoAd.errorCode;
            errorMessage = rewardVideoAd.errorMessage;
        }
        if (success) {
            AdStatsReporter tracker = AdStatsReporter.getInstance();
            String slotId = rewardVideoAd.tag;
            String adCount = String.valueOf(rewardVideoAd.getEcpm());
            // Elapsed time is now minus start, for example start 1000 and now 1350 give 350.
            tracker.reportVideoState(System.currentTimeMillis() - start, slotId, adCount);
            if (sessionCallback != null) {
                sessionCallback.onSessionReady(rewardVideoAd.tag);
            }
        } else {
            // The failure path sends the same elapsed value through two AdStatsReporter calls,
            // each with the copied error code and message.
            long elapsed = System.currentTimeMillis() - start;
            AdStatsReporter.getInstance().reportTimedMeta(elapsed, rewardVideoAd.tag, errorCode, errorMessage);
            AdStatsReporter.getInstance().reportTimedEventWithExtras(elapsed, rewardVideoAd.tag, errorCode, errorMessage);
            if (sessionCallback != null) {
                String slotId = rewardVideoAd.tag;
                // Error code as a number, -1 when it is not one
                PatchProxyResult result = PatchProxy.proxy(new Object[]{errorCode}, rewardVideoAd,
                        RewardVideoHolder.changeQuickRedirect, false, 79, new Class[]{String.class}, Integer.TYPE);
                int code;
                if (result.isSupported) {
                    code = (Integer) result.result;
                } else {
                    // Without a PatchProxy result, a non-numeric or null errorCode leaves -1, for
                    // example "204" becomes 204 while "timeout" stays -1.
                    code = -1;
                    try {
                        code = Integer.parseInt(errorCode);
                    } catch (NumberFormatException e) {
                    }
                }
                sessionCallback.onSessionError(code, slotId, errorMessage);
            }
        }
    }
}
