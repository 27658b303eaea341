package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.File;

/**
 * The device checks the config upload reports (DeviceInfoUploader) and their hot-fix hook, which
 * CommonParamsInterceptor's install-id lookup goes through too.
 */
public final class DeviceCapabilities {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The files the upload's two list checks look for. What they list isn't in the sources (their
     * report keys are hidden too), so they are empty and never match, like NetworkInfoUtil.ROM_KEYS_20.
     */
    public static final String[] firstCheckTargets = {};
    public static final String[] secondCheckTargets = {};

    /** True when one of the files exists. */
    public static boolean anyPresent(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** True on the Android emulator (its goldfish or ranchu hardware, or a generic build). */
    public static boolean isEmulator() {
        return Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.FINGERPRINT.startsWith("generic");
    }

    /** True when the active network goes through a VPN. */
    public static boolean isVpnActive() {
        ConnectivityManager manager = (ConnectivityManager) IdiomApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** True when an su binary stands in one of the PATH's directories. */
    public static boolean isRooted() {
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(":")) {
                if (new File(dir, "su").exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when USB debugging is switched on. */
    public static boolean isAdbEnabled() {
        return Settings.Global.getInt(IdiomApp.appContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
