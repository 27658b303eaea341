package app.ui;

import android.util.Log;

/** What the log printers need from the platform: its line separator, and a way to report their own errors. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public final String getLabel() {
        return System.lineSeparator();
    }

    public final void error(String message) {
        Log.e(AppLogger.class.getSimpleName(), message);
    }
}
