package app.ui;

import android.util.Log;

/**
 * The app's logger (the role Timber plays): INSTANCE takes the tag set last and writes each
 * message to logcat. Printer is the logger type; LogForwarder is one.
 */
public final class Logger3 {
    public static final Printer INSTANCE = new Printer() {
        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
            if (throwable != null) {
                message = message + "\n" + Log.getStackTraceString(throwable);
            }
            Log.println(priority, tag, message);
        }
    };

    /** Writes a debug message under the tag (EcpmResultConsumer). */
    public static void d(String tag, String message) {
        INSTANCE.tag(tag).debug(message);
    }

    public abstract static class Printer {
        private String tag;

        public Printer tag(String tag) {
            this.tag = tag;
            return this;
        }

        public void setTag(String tag) {
            tag(tag);
        }

        public void log(String message) {
            dispatch(Log.DEBUG, message, null);
        }

        public void print(String message) {
            dispatch(Log.DEBUG, message, null);
        }

        public void debug(String message) {
            dispatch(Log.DEBUG, message, null);
        }

        public void e(String message) {
            dispatch(Log.ERROR, message, null);
        }

        public void logError(String message, Throwable throwable) {
            dispatch(Log.ERROR, message, throwable);
        }

        /** The tag set by tag/setTag is used once, then cleared. */
        private void dispatch(int priority, String message, Throwable throwable) {
            String explicitTag = this.tag;
            this.tag = null;
            log(priority, explicitTag, message, throwable);
        }

        public abstract void log(int priority, String tag, String message, Throwable throwable);
    }
}
