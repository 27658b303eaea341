/*
 * Thin static wrappers that pass fixed extra arguments to Android framework calls.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;

public final class DeviceInfoUtil {
    /**
     * With a null receiver nothing is registered, and the call returns the current sticky Intent
     * matching the filter, or null.
     */
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, 2);
    }

    public static String getImei(TelephonyManager manager) {
        return manager.getImei(1);
    }

    public static void seekTo(MediaPlayer player, long position) {
        player.seekTo(position, 2);
    }
}
