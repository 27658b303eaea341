/*
 * Measures time elapsed since a nanosecond timestamp, in milliseconds, using the elapsed-realtime
 * clock.
 */
package app.ui;

import android.os.SystemClock;

public final class TimeUtils {
    public static final int ZERO = 0;
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    public static double elapsedMillis(long j) {
        // The start must come from elapsedRealtimeNanos, so 2,500,000 ns ago returns 2.5.
        return (SystemClock.elapsedRealtimeNanos() - j) * NANOS_TO_MILLIS;
    }
}
