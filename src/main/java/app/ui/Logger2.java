/*
 * Abstracts log output by level, with two implementations: one prints to standard output, the
 * other routes to Android's Log under the tag "EventBus". Java logging levels are mapped onto
 * Android priorities, and Level.OFF suppresses output in the Android logger.
 */
package app.ui;

import android.util.Log;

import java.util.logging.Level;

/**
 * Public logging abstraction.
 */
public interface Logger2 {
    void log(Level level, String msg);

    void logWithThrowable(Level level, String msg, Throwable throwable);

    final class StdoutLogger implements Logger2 {
        @Override
        public final void logWithThrowable(Level level, String msg, Throwable throwable) {
            System.out.println("[" + level + "] " + msg);
            throwable.printStackTrace(System.out);
        }

        @Override
        public final void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }
    }

    final class AndroidLogger implements Logger2 {
        public static final boolean hasAndroidLog;

        static {
            boolean androidLogAvailable;
            try {
                Class.forName("android.util.Log");

                androidLogAvailable = true;
            } catch (ClassNotFoundException e) {
                androidLogAvailable = false;
            }
            hasAndroidLog = androidLogAvailable;
        }

        /**
         * Maps by intValue thresholds: below 500 gives VERBOSE, 500-799 DEBUG, 800-899 INFO,
         * 900-999 WARN and anything else ERROR. For example FINE (500) gives DEBUG, INFO (800)
         * gives INFO and SEVERE (1000) gives ERROR.
         */
        public static int toAndroidPriority(Level level) {
            int value = level.intValue();
            if (value < 800) {
                if (value < 500) {
                    return Log.VERBOSE;
                }
                return Log.DEBUG;
            }
            if (value < 900) {
                return Log.INFO;
            }
            if (value < 1000) {
                return Log.WARN;
            }
            return Log.ERROR;
        }

        @Override
        public final void log(Level level, String message) {
            if (level != Level.OFF) {
                Log.println(toAndroidPriority(level), "EventBus", message);
            }
        }

        @Override
        public final void logWithThrowable(Level level, String text, Throwable throwable) {
            if (level != Level.OFF) {
                // Joins the message and the stack trace with a newline so they go out as a single
                // Log.println entry.
                String msg = StringBuilders.join(text, "\n").append(Log.getStackTraceString(throwable)).toString();
                Log.println(toAndroidPriority(level), "EventBus", msg);
            }
        }
    }
}
