package com.meituan.robust.manager;

import android.content.Context;

/**
 * Watches for crashes while a patch is kept: the kept patch is dropped, so that the next start
 * runs without it, then the crash goes on to the handler that was installed before.
 */
public final class PatchMonitorCrashHandler implements Thread.UncaughtExceptionHandler {
    public static final PatchMonitorCrashHandler INSTANCE = new PatchMonitorCrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler previousHandler;

    private PatchMonitorCrashHandler() {
    }

    public final void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            if (context != null && PatchPerfKt.hasPatch(context)) {
                PatchManager.INSTANCE.clearPatch();
            }
        } catch (Throwable ignored) {
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
