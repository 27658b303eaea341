package app.ui;

import android.util.Log;

/**
 * The logger XLogConfig hands log calls to: prints the message, and the throwable's stack trace
 * when there is one, at the given priority.
 */
public class LogDispatcher {
    public void log(int logLevel, String msg, Throwable tr) {
        Log.println(logLevel, "XLog", tr == null ? msg : msg + '\n' + Log.getStackTraceString(tr));
    }
}
