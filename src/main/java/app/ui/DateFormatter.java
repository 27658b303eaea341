/*
 * Formats millisecond timestamps as date-only strings through a per-thread formatter, and reports
 * itself as blocked unconditionally.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateFormatter implements TimedSource {

    public final DateFormatHolder dateFormat = new DateFormatHolder();

    @Override
    public final boolean isBlocked() {
        return true;
    }

    @Override
    public final String formatTime(long timestamp) {
        ThreadLocal<SimpleDateFormat> threadLocal = this.dateFormat;
        // The zone is reset to the current default on each call. For example, timestamp 0 gives
        // 1970-01-01 under UTC but 1969-12-31 under UTC-5.
        threadLocal.get().setTimeZone(TimeZone.getDefault());
        return threadLocal.get().format(new Date(timestamp));
    }
}
