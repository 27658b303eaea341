/*
 * Keeps network-module values in a private SharedPreferences file named "_net_prefs", behind a
 * lazily created process-wide instance. Every read and write goes through getPrefs, which opens
 * the file on first use. Getters return 0 or an empty string for missing keys, and writers commit
 * through applyEditor. The first-install time is looked up once and then cached in the same file,
 * and cookies are read per URL path under hashed keys.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * 统一保存网络模块的数据到sp
 */

public final class NetworkPrefs {
    /**
     * Checked by every method's PatchProxy call, so that a non-null redirect can replace the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile so that the double-checked initialisation in getPrefs makes the opened preferences
     * visible to other threads.
     */
    public volatile SharedPreferences prefs;
    public final Context context;
    /**
     * Volatile for the same double-checked pattern used by both getInstance overloads.
     */
    public static volatile NetworkPrefs instance;

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Double-checked locking on the class creates exactly one instance from AppStats' application.
     * The outer null check avoids taking the lock once the instance exists.
     */
    public static NetworkPrefs getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6176, new Class[0], NetworkPrefs.class);
        if (result.isSupported) {
            return (NetworkPrefs) result.result;
        }
        if (instance == null) {
            synchronized (NetworkPrefs.class) {
                if (instance == null) {
                    instance = new NetworkPrefs(AppStats.getInstance().application);
                }
            }
        }
        return instance;
    }

    /**
     * @deprecated use {@link #getInstance()} instead.
     */
    @Deprecated
    public static NetworkPrefs getInstance(Context context) {
        // The context is only used when no instance exists yet. After that the argument is ignored
        // and the existing instance is returned, whichever overload created it.
        if (instance == null) {
            synchronized (NetworkPrefs.class) {
                if (instance == null) {
                    instance = new NetworkPrefs(context);
                }
            }
        }
        return instance;
    }

    public NetworkPrefs(Context context) {
        this.context = context;
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        if (PatchProxy.proxy(new Object[]{editor}, null, changeQuickRedirect, true, 6197, new Class[]{SharedPreferences.Editor.class}, Void.TYPE).isSupported) {
            return;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so callers do not block on I/O.
        editor.apply();
    }

    public final long getInitTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6193, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Returns 0 when init_time has never been stored.
        return getLong2("init_time");
    }

    public final long getFirstInstallTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6202, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        Context appContext = this.context;
        PackageManager packageManager = appContext.getPackageManager();
        long firstInstallTime = getLong2("my_fir_inst");
        // 0 means the value is not yet cached. In that case the package manager's first-install
        // time is read and stored, so later calls skip the package lookup.
        if (firstInstallTime == 0) {
            try {
                firstInstallTime = packageManager.getPackageInfo(appContext.getPackageName(), 0).firstInstallTime;
                putLong(firstInstallTime, "my_fir_inst");
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // If the package lookup throws, 0 is returned and nothing is stored, so the next call
        // tries the lookup again.
        return firstInstallTime;
    }

    public final SharedPreferences getPrefs() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6177, new Class[0], SharedPreferences.class);
        if (result.isSupported) {
            return (SharedPreferences) result.result;
        }
        if (this.prefs == null) {
            // Locks on the class, the same monitor that getInstance uses. Mode 0 is
            // Context.MODE_PRIVATE.
            synchronized (NetworkPrefs.class) {
                if (this.prefs == null) {
                    this.prefs = this.context.getSharedPreferences("_net_prefs", 0);
                }
            }
        }
        return this.prefs;
    }

    public final void setStoredId(String storedId) {
        if (PatchProxy.proxy(new Object[]{storedId}, this, changeQuickRedirect, false, 6198, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        putString("storedId", storedId);
    }

    public final long getLong2(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, new Long(0)}, this, changeQuickRedirect, false, 6183, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // A missing key yields 0, which getFirstInstallTime treats as "not cached".
        return getPrefs().getLong(str, 0);
    }

    public final String getStoredId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6199, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getString2("storedId");
    }

    public final String getCookie(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6189, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        URL parsed = null;
        try {
            parsed = new URL(url);

            // The key is "sp_cookie_" plus the absolute hash code of the URL path alone, so URLs
            // that differ only in host or query share an entry. For example, a path hashing to -42
            // gives "sp_cookie_42". A hash of Integer.MIN_VALUE stays negative under Math.abs, so
            // its key contains a minus sign.
            return getString2("sp_cookie_" + new StringBuilder().append(Math.abs(parsed.getPath().hashCode())).toString());
        } catch (MalformedURLException e) {
            // An unparseable URL yields null, while a parseable URL with no stored cookie yields
            // an empty string from getString2.
            return null;
        }
    }

    public final void putString(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 6184, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(str, str2);
        // Routed through applyEditor so that the write can be replaced by the patch redirect like
        // any other method.
        applyEditor(editor);
    }

    public final String getString2(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, ""}, this, changeQuickRedirect, false, 6185, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A missing key returns an empty string, never the null default of a plain lookup.
        return getPrefs().getString(str, "");
    }

    /**
     * The value comes before the key here, the reverse of putString's argument order, while the
     * proxy array lists the key first.
     */
    public final void putLong(long value, String key) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 6182, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value);
        applyEditor(editor);
    }

    public final String getReportCookie() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6187, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getString2("report_shared_cookie");
    }
}
