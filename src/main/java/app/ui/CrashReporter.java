/*
 * Runnable that, on whatever thread runs it, prints the given Throwable, logs a fixed message,
 * passes the error to ArrayUtils.handleCrash and then runs a message loop.
 */
package app.ui;

import android.os.Looper;

public final class CrashReporter implements Runnable {
    public final Throwable error;

    @Override
    public final void run() {
        Throwable error = this.error;
        try {
            // Looper.prepare throws if this thread already has a Looper. That and any other
            // failure is caught and only printed. loop keeps the thread handling messages until
            // the looper quits.
            Looper.prepare();
            error.printStackTrace();
            AppUtils.logDev("程序出现异常,即将退出.");
            ArrayUtils.handleCrash(error);
            Looper.loop();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public CrashReporter(Throwable error) {
        this.error = error;
    }
}
