/*
 * Records first-launch and day-based retention events, keeping their state in NetworkPrefs and
 * sending them through ReportHelper. getInstance hands out a static singleton that must be set
 * before use. scheduleInit stores an id and an init time, reports app_init, and re-posts itself on
 * the main looper with a growing delay while the init time is 0 or the report cookie is empty.
 * recordRetention counts days since the init time and reports each day number once, using a stored
 * retention_<days> flag. Every method first offers its call to PatchProxy, and a supported result
 * replaces the body.
 */
package app.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class AppStats {
    /**
     * Passed to each PatchProxy.proxy call here; when the proxy reports isSupported, the method
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile, so a write on one thread is seen by getInstance callers on other threads.
     */
    public static volatile AppStats instance;
    public Function0<String> valueProvider;
    public final Application application;

    public static AppStats getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 6130, new Class[0], AppStats.class);
        if (result.isSupported) {
            return (AppStats) result.result;
        }
        // Throws NullPointerException with the message "sdk not init" when no instance has been
        // set yet.
        Objects.requireNonNull(instance, "sdk not init");
        return instance;
    }

    public AppStats(Application application) {
        this.application = application;
    }

    public final void recordRetention() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6133, new Class[0], Void.TYPE).isSupported) {
            long initTime = NetworkPrefs.getInstance().getInitTime();
            // Whole days since the stored init time, rounded up
            int days = (int) Math.ceil((System.currentTimeMillis() - initTime) * 1.0 / 1000.0 / 86400.0);
            // Example: 36 hours after the init time is 1.5 days, and ceil makes days 2, so the
            // flag key is retention_2.
            NetworkPrefs networkPrefs = NetworkPrefs.getInstance();
            boolean isRetention;
            // Asks whether this day count was already recorded, either through the patch or by
            // reading the retention_<days> boolean, which defaults to false.
            PatchProxyResult checkResult = PatchProxy.proxy(new Object[]{new Integer(days)}, networkPrefs,
                    NetworkPrefs.changeQuickRedirect, false, 6195, new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (checkResult.isSupported) {
                isRetention = (Boolean) checkResult.result;
            } else {
                String key = Texts.concat("retention_", days);
                PatchProxyResult readResult = PatchProxy.proxy(new Object[]{key, new Byte((byte) 0)}, networkPrefs,
                        NetworkPrefs.changeQuickRedirect, false, 6181, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
                isRetention = readResult.isSupported ? ((Boolean) readResult.result).booleanValue()
                        : networkPrefs.getPrefs().getBoolean(key, false);
            }
            // Only the first call for a given day count reports, because the flag is written
            // before the event is sent.
            if (!isRetention) {
                NetworkPrefs marker = NetworkPrefs.getInstance();
                if (!PatchProxy.proxy(new Object[]{new Integer(days)}, marker, NetworkPrefs.changeQuickRedirect, false, 6194,
                        new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    String key = Texts.concat("retention_", days);
                    if (!PatchProxy.proxy(new Object[]{key, new Byte((byte) 1)}, marker, NetworkPrefs.changeQuickRedirect,
                            false, 6180, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        // Sets the retention_<days> flag to true so later calls on the same day
                        // count skip the report.
                        SharedPreferences.Editor editor = marker.getPrefs().edit();
                        editor.putBoolean(key, true);
                        NetworkPrefs.applyEditor(editor);
                    }
                }
                // The event name carries the day count, for example day 2 gives the suffix _2.
                ReportHelper.reportEvent("rentention_" + days);
            }
        }
    }

    public final void scheduleInit(final int count) {
        if (!PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 6131, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            NetworkPrefs networkPrefs = NetworkPrefs.getInstance();
            // An id is created from the current millis only when none is stored, so later attempts
            // keep the first one.
            if (networkPrefs.getStoredId() == null) {
                networkPrefs.setStoredId(String.valueOf(System.currentTimeMillis()));
            }
            // Continues only while the init time is 0 or the cookie equals the empty string, and
            // while count is at most 15. A null cookie does not match the empty-string check.
            if ((networkPrefs.getInitTime() == 0 || "".equals(networkPrefs.getReportCookie())) && count <= 15) {
                long now = System.currentTimeMillis();
                if (!PatchProxy.proxy(new Object[]{new Long(now)}, networkPrefs, NetworkPrefs.changeQuickRedirect, false, 6192, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    // Each attempt that passes the check overwrites init_time with the current
                    // time.
                    networkPrefs.putLong(now, "init_time");
                }
                // app_init is reported on every attempt that passes the check, not only the first.
                ReportHelper.reportEvent("app_init");
                // A negative count reports once and schedules nothing.
                if (count >= 0) {
                    // Try again later with a delay growing by 5 seconds per attempt
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public final void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6134, new Class[0],
                                    Void.TYPE).isSupported) {
                                return;
                            }
                            int next = count + 1;
                            AppStats.this.scheduleInit(next);
                        }
                    }, count * 5L * 1000L);
                }
            }
        }
    }

}
