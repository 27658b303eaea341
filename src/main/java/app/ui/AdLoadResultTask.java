/*
 * Delivers the outcome of one full-screen video load to a session callback. run() takes
 * FullScreenVideoHolder.lock and drops the result unless the holder's requestId still equals the
 * captured id and loaded is false. It then sets loaded, so a later task for the same request
 * returns early. Outside the lock it reports either the ready stats and onSessionReady, or timing
 * metrics and onSessionError with the saved error code and message.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class AdLoadResultTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FullScreenVideoHolder loader;
    public final int requestId;
    public final long startTime;
    /**
     * May be null; both outcomes then skip the callback, but the stats are still reported.
     */
    public final ReportSession.SessionCallback callback;

    @Override
    public final void run() {
        // When a registered patch redirect supports this call, it replaces the whole body.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FullScreenVideoHolder fullScreenVideoHolder = this.loader;
        int i = this.requestId;
        long j = this.startTime;
        ReportSession.SessionCallback sessionCallback = this.callback;
        // Arguments are boxed for the redirect check on the holder's own method; if that redirect
        // takes over, nothing below runs.
        Object[] objArr = {new Integer(i), new Long(j), sessionCallback};
        ChangeQuickRedirect changeQuickRedirect2 = FullScreenVideoHolder.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Long.TYPE;
        clsArr[2] = ReportSession.SessionCallback.class;
        if (!PatchProxy.proxy(objArr, fullScreenVideoHolder, changeQuickRedirect2, false, 56, clsArr, Void.TYPE).isSupported) {
            boolean z;
            String str;
            String str2;
            synchronized (fullScreenVideoHolder.lock) {
                // A newer startSession or an earlier delivery for this request makes the result
                // stale, so it is dropped without any report.
                if (fullScreenVideoHolder.requestId != i || fullScreenVideoHolder.loaded) {
                    return;
                }
                // Validity and error fields are read inside the lock, so the reporting below uses
                // one consistent snapshot even if a new request resets them meanwhile.
                z = fullScreenVideoHolder.isValid();
                fullScreenVideoHolder.loaded = true;
                str = fullScreenVideoHolder.errorCode;
                str2 = fullScreenVideoHolder.errorMessage;
            }
            if (z) {
                AdStatsReporter adStatsReporter = AdStatsReporter.getInstance();
                String str3 = fullScreenVideoHolder.tag;
                // Elapsed time is measured from the request start; for example, a start at 1000 ms
                // and a run at 21000 ms reports 20000.
                adStatsReporter.reportVideoState(System.currentTimeMillis() - j, str3, String.valueOf(fullScreenVideoHolder.getEcpm()));
                if (sessionCallback != null) {
                    sessionCallback.onSessionReady(fullScreenVideoHolder.tag);
                }
            } else {
                long currentTimeMillis = System.currentTimeMillis() - j;
                AdStatsReporter.getInstance().reportTimedMeta(currentTimeMillis, fullScreenVideoHolder.tag, str, str2);
                AdStatsReporter.getInstance().reportTimedEventWithExtras(currentTimeMillis, fullScreenVideoHolder.tag, str, str2);
                if (sessionCallback != null) {
                    String str3 = fullScreenVideoHolder.tag;
                    // The code comes from a redirect if one supports it, else from parsing: "3001"
                    // gives 3001, and a non-numeric or null code gives -1 because parseInt throws
                    // NumberFormatException.
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, fullScreenVideoHolder, FullScreenVideoHolder.changeQuickRedirect, false, 58, new Class[]{String.class}, Integer.TYPE);
                    int errorCodeValue;
                    if (proxy.isSupported) {
                        errorCodeValue = ((Integer) proxy.result).intValue();
                    } else {
                        errorCodeValue = -1;
                        try {
                            errorCodeValue = Integer.parseInt(str);
                        } catch (NumberFormatException e) {
                            // a non-numeric error code is reported as -1
                        }
                    }
                    sessionCallback.onSessionError(errorCodeValue, str3, str2);
                }
            }
        }
    }

    /**
     * The callback is stored as a ReportSession.SessionCallback, and run() uses only its
     * onSessionReady and onSessionError.
     */
    public AdLoadResultTask(FullScreenVideoHolder fullScreenVideoHolder, int i, long j, FullScreenSessionCallback fullScreenSessionCallback) {
        this.loader = fullScreenVideoHolder;
        this.requestId = i;
        this.startTime = j;
        this.callback = fullScreenSessionCallback;
    }
}
