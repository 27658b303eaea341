/*
 * Reads device properties through BYUtil's context: the Android id, the WebView user agent, the
 * data-directory timestamp, location permission and the last known location, the network class,
 * and which packages from a cached list are installed. Most methods catch Throwable and return an
 * empty, zero, false or null default instead of throwing. getLocation also stores the chosen fix
 * in BYCache under "by_location", and updateLocation runs getLocation on a pool thread.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.meituan.robust.ChangeQuickRedirect;
import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYUtil;

import org.json.JSONArray;

/**
 * Device lookups behind BYDevice.
 */
public final class DeviceInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The device's Android id (Settings.Secure "android_id"), as DeviceIdHelper reads it.
     */
    public static String getAndroidId(Context context) {
        // Nothing is caught here, and Settings.Secure.getString returns null when the key has no
        // value.
        return android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    /**
     * The WebView's default user agent, or "".
     */
    public static String getUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(BYUtil.getCtx());
        } catch (Throwable e) {
            // If the WebView lookup fails, for example because no WebView provider is present, the
            // JVM's http.agent property is used instead.
            e.printStackTrace();
        }
        try {
            String ua = System.getProperty("http.agent");
            return ua == null ? "" : ua;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * The last-modified time of the data directory, in seconds, as text; "" when unknown.
     */
    public static String getDataDirTimestamp() {
        try {
            long time = Environment.getDataDirectory().lastModified();
            // lastModified returns 0 when the time can't be read, so only a positive time is
            // reported; for example, 1700000000123 ms becomes "1700000000".
            if (time > 0) {
                return String.valueOf(time / 1000);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean hasLocationPermission() {
        try {
            Context ctx = BYUtil.getCtx();
            // Either fine or coarse location permission is enough to pass.
            return ctx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ctx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The last known location of any provider, stored under "by_location"; null without
     * permission or fix.
     */
    @SuppressWarnings("MissingPermission")
    public static Location getLocation() {
        if (!hasLocationPermission()) {
            return null;
        }
        try {
            LocationManager manager = (LocationManager) BYUtil.getCtx().getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            // getProviders(true) lists only enabled providers, and the loop keeps the fix with the
            // newest time; for example, a fix at 5000 wins over one at 3000.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                // Only the provider, latitude and longitude are copied into the stored record.
                LocationRecord record = new LocationRecord();
                record.provider = best.getProvider();
                record.latitude = best.getLatitude();
                record.longitude = best.getLongitude();
                BYCache cache = BYCacheUtil.byCache();
                // When byCache returns null, the fix is still returned but not stored.
                if (cache != null) {
                    cache.put("by_location", record);
                }
            }
            return best;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Refreshes the stored location on a pool thread.
     */
    public static void updateLocation() {
        // The returned location is thrown away; the run is there only to refresh the stored
        // record.
        com.bravevan.utils.BYThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                getLocation();
            }
        });
    }

    /**
     * 0 unknown or none, 1 Wi-Fi, 2 2G, 3 3G, 4 4G, 5 5G.
     */
    @SuppressWarnings("MissingPermission")
    public static int getNetworkType() {
        try {
            ConnectivityManager cm = (ConnectivityManager) BYUtil.getCtx().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active network, or one that is not connected yet, counts as 0.
            if (info == null || !info.isConnected()) {
                return 0;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
            // Ethernet, Bluetooth and other non-mobile types also count as 0.
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return 0;
            }
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 2;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 4;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return 5;
                // Every subtype not listed above, including UMTS, HSPA and unknown ones, is
                // reported as 3.
                default:
                    return 3;
            }
        } catch (Throwable e) {
            // A SecurityException from missing network-state permission lands here and yields 0.
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Which of the packages in the configured bundle list (BYConfig, "meryPkgDetail") are
     * installed.
     */
    public static JSONArray getSupList() {
        JSONArray result = new JSONArray();
        try {
            BYCache cache = BYCacheUtil.byCache();
            String detail = cache == null ? null : cache.getAsString("meryPkgDetail");
            // A missing cache or an empty config gives an empty array.
            if (detail == null || detail.length() == 0) {
                return result;
            }
            JSONArray bundles = new JSONArray(detail);
            for (int i = 0; i < bundles.length(); i++) {
                // Empty entries are skipped before BYUtil is asked whether the package is
                // available.
                String pkg = bundles.optString(i);
                if (pkg.length() > 0 && BYUtil.isAPPAvailable(pkg)) {
                    result.put(pkg);
                }
            }
        } catch (Throwable e) {
            // Malformed JSON is logged, and any packages found before the error are still
            // returned.
            BYLog.e("getSupList failed: " + e);
        }
        return result;
    }
}
