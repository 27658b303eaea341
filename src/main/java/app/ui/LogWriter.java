package app.ui;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogWriter {
    public static Context appContext = null;
    public static final SimpleDateFormat dateFormat;
    public static ExecutorService executor = null;
    public static boolean initialized = false;
    public static final Object lock = new Object();
    public static StringBuilder logBuffer = null;
    public static int pid = 0;
    public static StringBuilder pendingLog = null;

    static {
        SimpleDateFormat simpleDateFormat;
        try {
            simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
        } catch (Throwable th) {
            MiscUtils.isFatalThrowable(th.getCause());
            simpleDateFormat = null;
        }
        dateFormat = simpleDateFormat;
    }

    public static synchronized void init(Context context) {
        if (!initialized && context != null) {
            try {
                executor = Executors.newSingleThreadExecutor();
                pendingLog = new StringBuilder(0);
                logBuffer = new StringBuilder(0);
                appContext = context;
                String appName = AppInfo.get(context).name;
                appContext.getFilesDir().getPath();
                pid = android.os.Process.myPid();
            } catch (Throwable unused) {
            }
            initialized = true;
        }
    }

    public static String formatLine(long j, String str, String str2, String str3) {
        logBuffer.setLength(0);
        if (str3.length() > 30720) {
            str3 = str3.substring(str3.length() - 30720, str3.length() - 1);
        }
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = dateFormat;
        String format = simpleDateFormat != null ? simpleDateFormat.format(date) : date.toString();
        logBuffer.append(format).append(" ").append(pid).append(" " + j).append(" " + str + " " + str2).append(": " + str3 + "\u0001\r\n");
        return logBuffer.toString();
    }

    public static synchronized void append(String str, String str2, String str3) {
        String formatLine = formatLine(android.os.Process.myTid(), str, str2, str3);
        synchronized (lock) {
            try {
                pendingLog.append(formatLine);
                if (pendingLog.length() >= 30720) {
                    pendingLog = pendingLog.delete(0, pendingLog.indexOf("\u0001\r\n") + 1);
                }
            } catch (Throwable th) {
                if (!MiscUtils.isFatalThrowable(th)) {
                    th.printStackTrace();
                }
            }
        }
    }

    public static byte[] getLogBytes() {
        return LogPacker.pack(pendingLog.toString(), "BuglyLog.txt");
    }
}
