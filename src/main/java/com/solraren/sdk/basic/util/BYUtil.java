/*
 * Helpers that read and write the global SdkContainer state (context, bundle name, debug flags,
 * in-memory cache map) and that wrap Android services such as PackageManager. Most helpers catch
 * Throwable and return a fallback (null, false, -1 or the input) rather than throwing. The rest
 * cover MD5 hex hashing, UUIDs, gzip compression with size logging, and runLimitSchedule, which
 * polls a condition with BYScheduleTimer until it holds or a timeout passes, then reports the
 * outcome as a code.
 */
package com.solraren.sdk.basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.itf.BYAbsCall;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.widget.BYScheduleTimer;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import app.ui.PrivacyConfig;
import app.ui.SdkContainer;

/**
 * 工具类
 */
@Keep
public class BYUtil {

    /**
     * Writes the given value into privacyConfig.customUrl; any exception, such as one from an
     * uninitialised container, is printed.
     */
    public static void customReportUrl(String userId) {
        try {
            SdkContainer.singletonFactory.privacyConfig.customUrl = userId;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Fills the shared bundleName from the context's package name when it is empty, and afterwards
     * returns the stored value. The method is synchronized on the class, so calls to it check and
     * write one at a time. A null context throws inside the try, and the empty value is returned.
     */
    public synchronized static String getBundleName() {
        SdkContainer dispatcher = SdkContainer.singletonFactory;
        String packageName = dispatcher.dispatcher.bundleName;
        try {
            if (TextUtils.isEmpty(packageName)) {
                Context app = BYUtil.getCtx();
                packageName = app.getPackageName();
                BYLog.dev("app.getPackageName() = " + packageName);
                dispatcher.dispatcher.bundleName = packageName;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * Returns null, after logging an error, when no context has been stored in the privacy config.
     */
    public static Context getCtx() {
        Context ctx = SdkContainer.singletonFactory.privacyConfig.context;
        if (ctx == null) {
            BYLog.e("未获取到context信息，请检查SDK初始化方法是否正确调用");
        }
        return ctx;
    }

    /**
     * Shared mutable map that BYCacheUtil uses as its fallback store when BYCache is unavailable.
     */
    public static HashMap<String, String> getInsCacheMap() {
        return SdkContainer.singletonFactory.dispatcher.cacheMap;
    }

    public static boolean isDebug() {
        return SdkContainer.singletonFactory.privacyConfig.isTest;
    }

    /**
     * Requires both isTest and isDebug, whereas isDebug checks isTest alone, so dev logging is
     * enabled only in a subset of debug mode.
     */
    public static boolean isDev() {
        PrivacyConfig config = SdkContainer.singletonFactory.privacyConfig;
        return config.isTest && config.isDebug;
    }

    public static boolean isOAIDReady() {
        return SdkContainer.singletonFactory.cache.oaidFetched;
    }

    /**
     * Unwraps ContextWrapper chains recursively until an Activity is found. It returns null for a
     * context that is neither an Activity nor a wrapper of one.
     */
    public static Activity getActivityFromCtx(@NonNull Context context) {
        try {
            if (context instanceof Activity)
                return (Activity) context;
            else if (context instanceof ContextWrapper)
                return getActivityFromCtx(((ContextWrapper) context).getBaseContext());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Activity getActivityFromView(View view) {
        try {
            return getActivityFromCtx(view.getContext());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hashes the bytes in the platform default charset and writes each digest byte as two
     * lowercase hex digits, high nibble first. For example, byte 0x3c becomes "3c", giving 32
     * characters for MD5's 16 bytes. Returns null on any failure, including a null input.
     */
    public static String getMD5(String oriTxt) {
        char hexDigits[] = {
                '0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'a', 'b', 'c', 'd',
                'e', 'f'
        };
        try {
            byte[] srcbytes = oriTxt.getBytes();
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(srcbytes);
            byte[] bytes = mDigest.digest();
            int j = bytes.length;
            char result[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : bytes) {
                // The & 0xf after >>> 4 removes sign-extended bits: byte -1 (0xff) widens to
                // 0xffffffff, shifts to 0x0fffffff and masks to 15, not a negative index.
                result[k++] = hexDigits[byte0 >>> 4 & 0xf];
                result[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(result);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for an empty name, a missing context or PackageManager, or a package that isn't
     * installed. GET_META_DATA adds manifest meta-data to the result.
     */
    public static PackageInfo getPackageInfo(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageInfo packageInfo = null;
        try {
            Context ctx = BYUtil.getCtx();
            if (ctx == null) {
                return null;
            }

            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager == null) {
                return null;
            }

            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            BYLog.w("getPackageInfo NameNotFoundException");
        } catch (Throwable throwable) {
            BYLog.w("getPackageInfo Exception");
        }
        return packageInfo;
    }

    public static String getUUID() {
        try {
            return UUID.randomUUID().toString().replace("-", "");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return "";
    }

    /**
     * String form of versionCode, or null when the package can't be found.
     */
    public static String getVersionCode(String packageName) {
        String version = null;
        try {
            PackageInfo packageInfo = getPackageInfo(packageName);
            if (packageInfo != null) {
                version = String.valueOf(packageInfo.versionCode);
            }
        } catch (Throwable e) {
            BYLog.w("getVersionCode fail");
        }
        return version;
    }

    /**
     * Unlike getVersionCode, a missing package or a null context yields -1 instead of null.
     */
    public static int getVersionCodeInt(String packageName) {
        try {
            Context ctx = BYUtil.getCtx();
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = null;
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return -1;
    }

    /**
     * The inner try closes the gzip stream before toByteArray; closing writes the gzip trailer, so
     * reading earlier would give incomplete data. If compression throws, the input is returned
     * unchanged, so the result alone doesn't show whether it was compressed.
     */
    public static byte[] gzipCompress(byte[] data) {
        try {
            try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(out)) {
                    gzipOutputStream.write(data);
                }
                byte[] compressedData = out.toByteArray();

                return compressedData;
            }
        } catch (Throwable e) {
            return data;
        }
    }

    /**
     * Any failure, including NameNotFoundException for an absent package or a null context, yields
     * false.
     */
    public static boolean isAPPAvailable(String tag) {
        try {
            Context ctx = BYUtil.getCtx();
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(tag, 0);
            if (packageInfo != null)
                BYLog.dev("APPAvailable ，packageName = " + packageInfo.packageName);
            return packageInfo != null;
        } catch (Throwable throwable) {
        }
        return false;
    }

    /**
     * Checks the host app's FLAG_DEBUGGABLE bit; returns false when no context is available.
     */
    public static boolean isAppDebuggable() {
        try {
            Context ctx = BYUtil.getCtx();
            return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * True while a debugger is attached or the process is waiting for one.
     */
    public static boolean isDebuggerConnected() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    /**
     * True only when BYDevice.getNetworkValueNow returns 1; an exception gives false.
     */
    public static boolean isWIFI() {
        try {
            return BYDevice.getNetworkValueNow() == 1;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * Percentage saved: 1000 bytes compressed to 250 gives (1 - 0.25) * 100 = 75.00%. Because the
     * division is done in double, a paraSize of 0 gives a non-finite ratio instead of throwing.
     * Output goes through BYLog.i, so it appears only when isDebug is true.
     */
    public static void printGzipCompressedSize(int paraSize, int compressedSize) {
        double compressionRatio = (1.0 - (double) compressedSize / paraSize) * 100;
        try {
            BYLog.i("=== GZIP 压缩结果分析 ===");
            BYLog.i("原始数据大小: " + paraSize + " 字节");
            BYLog.i("压缩后大小: " + compressedSize + " 字节");
            BYLog.i("压缩比率: " + String.format("%.2f", compressionRatio) + "%");
            BYLog.i("节省流量: " + (paraSize - compressedSize) + " 字节");
        } catch (Throwable throwable) {

        }
    }

    /**
     * Adapts a no-argument callback: the result code is dropped, and call runs for every outcome.
     */
    public static void runLimitSchedule(long gap, long timeout, BYAbsCall<Boolean> checkCall, BYBaseCallBack callBack) {
        runLimitSchedule(gap, timeout, checkCall, new BYAbsCallBack() {
            @Override
            public void invoke(Object o) {
                if (callBack != null) {
                    callBack.call();
                }
            }
        });
    }

    /**
     * On each timer tick, checkCall is tested first. callBack receives 0 when the check passes or
     * checkCall is null, 1 once the elapsed time reaches timeout, and 2 if creating or starting
     * the timer throws. Because the check comes first, a check that passes on the same tick as the
     * timeout still reports 0.
     */
    public static void runLimitSchedule(long gap, long timeout, BYAbsCall<Boolean> checkCall, BYAbsCallBack<Integer> callBack) {
        try {
            // Elapsed time is measured in milliseconds from here; a timeout of 3000 ends on the
            // first tick at least 3000 ms after this call.
            long startTime = System.currentTimeMillis();
            BYScheduleTimer timer = new BYScheduleTimer(gap, new BYAbsCallBack() {
                @Override
                public void invoke(Object obj) {
                    // The callback's argument is cast to the timer so that it can cancel itself.
                    BYScheduleTimer timer = (BYScheduleTimer) obj;
                    long cost = System.currentTimeMillis() - startTime;
                    BYLog.dev(" limitSchedule running ;cost :" + cost);
                    if (checkCall == null || checkCall.getValue()) {
                        try {
                            // A failed cancel is only printed and does not stop callBack from
                            // running.
                            timer.cancel();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (callBack != null) {
                            callBack.invoke(0);
                        }
                        return;
                    } else if (cost >= timeout) {
                        BYLog.dev(" limitSchedule timeout ;cost :" + cost);
                        try {
                            timer.cancel();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (callBack != null) {
                            callBack.invoke(1);
                        }
                        return;
                    }
                }
            });
            timer.start();
        } catch (Throwable ex) {
            ex.printStackTrace();
            if (callBack != null) {
                try {
                    callBack.invoke(2);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
