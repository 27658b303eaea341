/*
 * Date helpers that compare two epoch-millisecond timestamps by calendar day, build today's date
 * as a year, month and day string, and format a timestamp with a SimpleDateFormat pattern. The
 * first two methods first ask PatchProxy, through the shared changeQuickRedirect field, whether a
 * replacement is registered, and they return that result when it is.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * <p>Title: DateUtils.java</p>
 * <p>Description: 时间工具类</p>
 */
public final class DateUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 检查两个时间戳是否是同一天
     *
     * @param millis1 时间戳1
     * @param millis2 时间戳2
     * @return 是否是同一天
     */
    public static boolean isSameDay(long millis1, long millis2) {
        // When the proxy reports isSupported, its result replaces the whole method body. Otherwise
        // execution falls through to the Calendar comparison.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{millis1, millis2}, null, changeQuickRedirect, true,
                5728, new Class[]{long.class, long.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both calendars use the device's default time zone and locale, so the same pair of
        // instants can count as one day on one device and as two days on another.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(millis1));
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(millis2));
        // All three fields must match. Comparing only DAY_OF_MONTH would treat the 5th of two
        // different months as the same day.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前日期
     *
     * @return 当前年月日
     */
    public static String getTodayString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5734, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Calendar now = Calendar.getInstance();
        // The zone is set before any field is read, so year, month and day are computed in that
        // zone rather than in the default one.
        now.setTimeZone(TimeZone.getTimeZone(XorCipher.xorTransform("", "")));
        String year = String.valueOf(now.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so January reads as 0 and is shown as 1.
        String month = String.valueOf(now.get(Calendar.MONTH) + 1);
        String day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        // Month and day are not zero-padded, so they come out as "3" and "7", not "03" and "07".
        // trim removes any leading or trailing whitespace that the separators add.
        return new StringBuilder(year)
                .append(XorCipher.xorTransform("", "")).append(month)
                .append(XorCipher.xorTransform("", "")).append(day)
                .append(XorCipher.xorTransform("", "")).toString().trim();
    }

    /** The time as text in the given SimpleDateFormat pattern. */
    public static String format(long millis, String pattern) {
        // A new SimpleDateFormat is built on each call, so concurrent callers share no formatter
        // state. An invalid pattern makes the constructor throw IllegalArgumentException.
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(new Date(millis));
    }
}
