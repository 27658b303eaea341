/*
 * Writes SDK log messages to Android's Log under a tag built from the configured channel. The logX
 * methods write directly at a fixed level, while d, i, w, e and dev pass through LogLong, which
 * splits long text into chunks and hands each chunk to a callback. d, i and w log only when
 * BYUtil.isDebug is true, dev only when BYUtil.isDev is true, and e always logs.
 */
package com.solraren.sdk.basic.util;

import android.util.Log;

import androidx.annotation.Keep;

import com.bravevan.itf.BYAbsCallBack;

import app.ui.CallbackAdapter;
import app.ui.ErrorLogCallback;
import app.ui.SdkContainer;
import app.ui.TypedDispatcher;
import app.ui.UiHelpers;
import app.ui.WarnLogCallback;

/**
 * 日志输出工具类
 */
@Keep
public class BYLog {
    public static void logError(String msg) {
        printError(msg);
    }

    public static void logInfo(String msg) {
        printInfo(msg);
    }

    public static void logWarn(String msg) {
        printWarn(msg);
    }

    public static void logDebug(String msg) {
        printDebug(msg);
    }

    /**
     * Prefixes the message with "dev____" before splitting it; each chunk is sent to Log.d.
     */
    public static void dev(String msg) {
        if (BYUtil.isDev()) {
            LogLong(UiHelpers.concat("dev____", msg), new BYAbsCallBack<String>() {
                @Override
                public void invoke(String s) {
                    Log.d(getTag(), s);
                }
            });
        }
    }

    /**
     * Built on every call from privacyConfig, so a later change of channel affects the log lines
     * that follow.
     */
    private static String getTag() {
        return "BYSDK-" + SdkContainer.singletonFactory.privacyConfig.channel;
    }

    /**
     * Chunk size is 2001 minus the tag length. With a 10-character tag, a 4000-character message
     * is sent as chunks of 1991, 1991 and 18. The final remainder always reaches the callback,
     * even when log is null.
     */
    public static void LogLong(String log, BYAbsCallBack<String> callBack) {
        try {
            int maxLogSize = 2001 - getTag().length();
            while (log != null && log.length() > maxLogSize) {
                String oriLog = log;
                String curMsg = oriLog.substring(0, maxLogSize);
                log = oriLog.substring(maxLogSize);
                if (callBack != null)
                    callBack.invoke(curMsg);
            }
            if (callBack != null)
                callBack.invoke(log);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    private static void printDebug(String msg) {
        Log.d(getTag(), msg);
    }

    private static void printWarn(String msg) {
        Log.w(getTag(), msg);
    }

    private static void printError(String msg) {
        Log.e(getTag(), msg);
    }

    public static void d(String message) {
        if (BYUtil.isDebug()) {
            LogLong(message, new CallbackAdapter(5));
        }
    }

    public static void e(String message) {
        LogLong(message, new ErrorLogCallback(6));
    }

    public static void i(String message) {
        if (BYUtil.isDebug()) {
            LogLong(message, new TypedDispatcher(2));
        }
    }

    private static void printInfo(String msg) {
        Log.i(getTag(), msg);
    }

    public static void w(String message) {
        if (BYUtil.isDebug()) {
            LogLong(message, new WarnLogCallback(3));
        }
    }
}
