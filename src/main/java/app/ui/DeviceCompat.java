/*
 * Static helpers, each forwarding one call to an Android platform API and fixing any extra
 * argument.
 */
package app.ui;

import android.app.job.JobInfo;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.text.StaticLayout;

import java.util.concurrent.TimeUnit;

public final class DeviceCompat {
    public static void seekPlayer(MediaPlayer player, long timeMs) {
        // SEEK_NEXT_SYNC lands on the sync frame at or after timeMs, so playback can start later
        // than asked.
        player.seekTo(timeMs, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void waitForProcess(Process process, TimeUnit unit) throws InterruptedException {
        // The 3000 limit is in the given unit, so SECONDS means 3000 s and MILLISECONDS means 3 s.
        // The timeout result is not returned.
        process.waitFor(3000L, unit);
    }

    public static String readMeid(TelephonyManager tm) {
        // Reads the MEID of slot 0 only.
        return tm.getMeid(0);
    }
}
