/*
 * Static helpers that read facts about the app and device from an Application or Context. They
 * cover version name and code from PackageManager, screen size from display metrics, an install id
 * kept in NetworkPrefs, the app_channel meta-data value, and the active network type. Each method
 * first lets PatchProxy supply the result. Lookup failures are caught and turned into fallback
 * values instead of being thrown. The network type is cached in a static field after the first
 * successful lookup.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Locale;

public final class AppInfoUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String cachedAppInfo;
    /**
     * Process-wide cache of the network type. Once it holds a non-empty value, getNetworkType
     * returns it without querying again, so later network changes are not picked up.
     */
    public static String cachedNetworkType;

    public static String getVersionName(Application application) {
        String versionName = "";
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 6210, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            // Any exception, such as the package not being found, leaves the empty default in
            // place.
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            // A null or zero-length name is normalised to an empty string, so callers never
            // receive null.
            if (versionName == null || versionName.length() <= 0) {
                versionName = "";
            }
        } catch (Exception e) {
        }
        return versionName;
    }

    public static int getScreenWidth(Application application) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 6206, new Class[]{Context.class}, Integer.TYPE);
        // Width in pixels, taken from the application's resource display metrics.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : application.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getOrCreateDeviceId(Application application) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 6217, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The id is created only once, as the current epoch milliseconds in decimal text; for
        // example, 1700000000000 is stored as "1700000000000". Every later call returns that
        // stored value.
        if (TextUtils.isEmpty(NetworkPrefs.getInstance(application).getStoredId())) {
            NetworkPrefs instance = NetworkPrefs.getInstance(application);
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            instance.setStoredId(sb.toString());
        }
        return NetworkPrefs.getInstance(application).getStoredId();
    }

    public static int getScreenHeight(Application application) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 6207, new Class[]{Context.class}, Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : application.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getVersionCode(Application application) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 6209, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        try {
            // If the package lookup fails, the method returns -1 instead of throwing.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getChannel(Application application) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 6216, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String channel = "";
        try {
            // GET_META_DATA is needed for metaData to be populated. If the key app_channel is
            // missing, getString returns null, so the result can be null as well as empty.
            Bundle metaData = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                channel = metaData.getString("app_channel");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return channel;
    }

    public static String getNetworkType(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6213, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The cache check comes before any system call; an empty cache value counts as not cached.
        if (!TextUtils.isEmpty(cachedNetworkType)) {
            return cachedNetworkType;
        }
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                String typeName = activeNetworkInfo.getTypeName();
                // A mobile connection's generic type name is replaced by its subtype name, for
                // example LTE, while WIFI and other types are kept as reported. Locale.ROOT keeps
                // the lowercase comparison independent of the device language.
                if ("mobile".equals(typeName.toLowerCase(Locale.ROOT))) {
                    typeName = activeNetworkInfo.getSubtypeName();
                }
                cachedNetworkType = typeName;
                return cachedNetworkType;
            }
            // With no active network the method returns an empty string and caches nothing, so the
            // next call queries the system again.
            return "";
        } catch (Exception e) {
            return "";
        }
    }
}
