package app.ui;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;

/**
 * The name of the process this code runs in.
 */
public final class ProcessNameProvider {
    private ProcessNameProvider() {
    }

    /** Application.getProcessName() from Android 9 on, else the first field of /proc/self/cmdline; null when unreadable. */
    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
