/*
 * Writes Lottie warnings to Android's log under the tag LOTTIE, at most once per distinct message.
 * The set of messages already logged is shared through WarningLogger.loggedMessages.
 */
package app.ui;

import android.util.Log;

import java.util.HashSet;

public final class LottieLog {
    public static final WarningLogger instance = new WarningLogger();

    public static void warnOnce(String message) {
        HashSet set = WarningLogger.loggedMessages;
        // The message is added to the set only after it has been logged, so later calls with the
        // same text are dropped.
        if (!set.contains(message)) {
            Log.w("LOTTIE", message, null);
            set.add(message);
        }
    }

    public static void warnOnceWithThrowable(String message, Throwable th) {
        HashSet set = WarningLogger.loggedMessages;
        // Messages are matched only by their text, so a repeat with a different throwable is not
        // logged.
        if (!set.contains(message)) {
            Log.w("LOTTIE", message, th);
            set.add(message);
        }
    }

    // Calling this only triggers the static initialisation of this class.
    public static void ensureLoaded() {
    }
}
