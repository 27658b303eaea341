/*
 * Collects device, OS, network, display and app attributes as static getters that mostly check, in
 * this order, the host's BYPrivacyController override, an in-memory field on
 * SdkContainer.singletonFactory.cache or a BYCacheUtil entry, and only then the system source.
 * Identifiers fetched asynchronously (OAID, GAID) return what is already stored and start a
 * background fetch whose callback writes the store, so a first call with nothing stored returns an
 * empty string and later calls see the fetched value. The user agent is kept encrypted in memory,
 * and when its 'meryUa' entry is about to expire a refresh is scheduled off the main thread,
 * guarded by cache.isUAUpdating, which UpdateUaTask clears. The native library is loaded only when
 * privacyConfig.nativeEnabled is set, and both native fallbacks check the same flag before
 * calling.
 */
package com.solraren.sdk.basic.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.itf.BYAbsCall;
import com.solraren.sdk.basic.oaid.MyOAID;
import com.solraren.sdk.basic.oaid.OAIDRom;
import com.solraren.sdk.basic.oaid.ResultCallBack;
import com.solraren.sdk.basic.util.BYCache;
import com.solraren.sdk.basic.util.BYCacheUtil;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYSecurityCore;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

import app.ui.DeviceInfo;
import app.ui.LocationRecord;
import app.ui.PackageInfoHelper;
import app.ui.SdkContainer;

import org.json.JSONArray;

/**
 * 获取设备各种参数
 *
 */
@Keep
public class BYDevice {

    static {
        // Runs once when the class loads; any failure, including a missing library, is swallowed
        // so the class still loads. Calling a native method of an unloaded library then throws
        // UnsatisfiedLinkError, which both callers catch.
        try {
            if (SdkContainer.singletonFactory.privacyConfig.nativeEnabled) {
                BYLog.d("[BYDevice] loadLibrary ali_native_aaid ");
                System.loadLibrary("ali_native_aaid");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static final String TAG = "[BYDevice] ";

    /**
     * Native fallback used by getUpdateValue when the Java data-dir timestamp is empty.
     */
    public native static String stringFromJNI1();

    /**
     * Native fallback used by getBootValue when reading the boot_id file gives nothing.
     */
    public native static String stringFromJNI2();

    // oaid(opendeviceid ALLiance)
    public static String getOaidValue() {
        // Resolution order is: host value from the privacy controller, then the persisted
        // 'meryOaid' entry, then a one-time asynchronous MyOAID fetch. Callers get an empty string
        // until the fetch callback has saved a value, and oaid stays empty as the default return
        // on the failure paths.
        String oaid = "";
        SdkContainer sdkContainer;
        String savedOAID;
        try {
            sdkContainer = SdkContainer.singletonFactory;
            BYPrivacyController privacyController = sdkContainer.privacyConfig.privacy;
            if (privacyController != null) {
                String privacyOAID = privacyController.getDevOaid();
                if (!TextUtils.isEmpty(privacyOAID)) {
                    // The sentinel 'oaidDeny' means the host refused. It marks the OAID as
                    // fetched, records source 12 and returns empty rather than the sentinel.
                    if (BYStringUtil.isEqual("oaidDeny", privacyOAID)) {     //被拒绝
                        BYLog.dev(TAG + "[getOaidValue] OAID_VALUE_TYPE_DENY");
                        sdkContainer.cache.oaidFetched = true;
                        updateOaidSource(12);
                        return "";
                    } else {
                        // Any other non-empty host value is returned as-is with source 10. Neither
                        // host branch reads or writes the persistent cache.
                        sdkContainer.cache.oaidFetched = true;
                        updateOaidSource(10);
                        return privacyOAID;     //自传
                    }
                }
            }
            // Reached only when no host value applies. An exception before this point returns the
            // empty default without trying the cache.
            savedOAID = BYCacheUtil.getDecodeCacheStringValue("meryOaid");
        } catch (Throwable e) {
            e.printStackTrace();
            return oaid;
        }

        try {
            BYLog.dev(TAG + "[getOaidValue] savedOAID = " + savedOAID);

            //sdk存储的oaid为空 ,说明没有oaid历史
            if (TextUtils.isEmpty(savedOAID)) {
                BYLog.d(TAG + "  oaidLoading = " + sdkContainer.cache.oaidLoading);
                // oaidLoading stops repeated calls from starting another MyOAID.init while a fetch
                // is pending. saveOAID resets it when the callback arrives.
                if (!sdkContainer.cache.oaidLoading) {
                    sdkContainer.cache.oaidLoading = true;
                    try {
                        MyOAID.init(BYUtil.getCtx(), new ResultCallBack() {
                            @Override
                            public void onResult(final String oaid, final int oaidSourceType) {

                                BYLog.d(TAG + "MyOAID onResult =" + oaid + " , sourceType = " + oaidSourceType);
                                // The result is saved even when empty. The source type is recorded
                                // only for a non-empty value.
                                saveOAID(oaid);
                                if (!BYStringUtil.isEmpty(oaid)) {
                                    updateOaidSource(oaidSourceType);
                                }
                            }
                        });
                    } catch (Throwable e) {
                        // If init itself throws, the loading flag is reset so a later call can try
                        // the fetch again.
                        e.printStackTrace();
                        sdkContainer.cache.oaidFetched = true;
                        sdkContainer.cache.oaidLoading = false;
                    }
                }
            } else {
                // A stored value counts as fetched and is tagged with the cached source type.
                // updateOaidSource keeps that type only if no source was set earlier.
                sdkContainer.cache.oaidFetched = true;
                updateOaidSource(MyOAID.OAID_SOURCE_CACHED);
            }

            //如果之前sdk缓存为empty(标识未获取到), 那么就不让上报
            if ("empty".equals(savedOAID)) {
                return oaid;
            } else {
                return savedOAID;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return savedOAID;
        }
    }

    /**
     * Returns the source recorded by updateOaidSource, or -1 while none has been recorded.
     */
    public static int getOAIDSourceType() {
        SdkContainer bySdk = SdkContainer.singletonFactory;
        return bySdk.cache.oaidSourceType;
    }

    // oaid支持情况
    public static int getOAIDSupport() {
        // Returns 3 when the host denied OAID and 2 when the host supplied one. Otherwise it
        // returns the cached probe result: 1 supported, 0 not supported, -1 if the probe threw. -2
        // means this method itself failed.
        try {
            BYPrivacyController privacyController = SdkContainer.singletonFactory.privacyConfig.privacy;
            if (privacyController != null) {
                String privacyOAID = privacyController.getDevOaid();
                if (!TextUtils.isEmpty(privacyOAID)) {
                    if (BYStringUtil.isEqual("oaidDeny", privacyOAID)) {
                        return 3;
                    }
                    return 2;
                }
            }
            // The probe is cached under 'oaidSupport' with lifetime 2592000, the same value as the
            // 30*24*60*60 used for the stored OAID.
            return BYCacheUtil.getIntCacheValue("oaidSupport", 2592000, new BYAbsCall<Integer>() {
                @Override
                public Integer getValue() {
                    int supportOAID;
                    try {
                        supportOAID = MyOAID.isSupportOAID(BYUtil.getCtx()) ? 1 : 0;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        supportOAID = -1;
                    }
                    return supportOAID;
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            return -2;
        }
    }

    /**
     * Callback target of the asynchronous fetch. It clears the loading flag so getOaidValue may
     * start a new fetch, marks the OAID as fetched, and stores the value for 30*24*60*60 = 2592000
     * seconds.
     */
    public static void saveOAID(String oaid) {
        try {
            SdkContainer bySdk = SdkContainer.singletonFactory;
            bySdk.cache.oaidFetched = true;
            bySdk.cache.oaidLoading = false;

            BYCacheUtil.cacheStringValue("meryOaid", oaid, 30 * 24 * 60 * 60);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * First writer wins: the type is set only while it still holds the initial -1. For example, if
     * the first call finds a stored OAID and records OAID_SOURCE_CACHED, a later host-supplied
     * value with source 10 leaves the type unchanged.
     */
    private static void updateOaidSource(int sourceType) {
        try {
            SdkContainer bySdk = SdkContainer.singletonFactory;
            boolean canUpdate = bySdk.cache.oaidSourceType == -1;   //-1代表初始状态
            if (canUpdate) {
                bySdk.cache.oaidSourceType = sourceType;
            }
            BYLog.dev(TAG + "updateOaidSource , sourceType = " + sourceType + " ， canUpdate = " + canUpdate);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 获取可变移动设备标识 = android_id
    public static String getAndroidIdValue() {
        // When a controller exists and forbids phone-state access, its getDevAndroidID result is
        // returned as it is. Otherwise ANDROID_ID is read through the cache under 'androidid' with
        // lifetime 2592000.
        String androidId = "";
        try {
            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            //有隐私协议控制并且不能获取时
            BYPrivacyController privacyController = sdkContainer.privacyConfig.privacy;
            if (privacyController != null && !privacyController.isCanUsePhoneState()) {
                return sdkContainer.privacyConfig.privacy.getDevAndroidID();
            } else {
                return BYCacheUtil.getStringCacheValue("androidid", 2592000, new BYAbsCall<String>() {
                    @Override
                    public String getValue() {
                        String androidId = "";
                        try {
                            // Any failure is ignored and yields an empty id.
                            androidId = Settings.System.getString(BYUtil.getCtx().getContentResolver(), Settings.Secure.ANDROID_ID);
                        } catch (Throwable e) {
                        }
                        return androidId;
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return androidId;
    }

    // 获取 gaid(google advertisement id)，google的AndroidID
    public static String getGAIDValue() {
        // A non-null host GAID wins, even an empty one. Otherwise the 'meryGaid' entry is
        // returned; when it is missing, a Google ad-id fetch starts and its callback stores the
        // result for 30 days, so that call returns the empty stored value.
        String gaid = "";
        String savedGAID;
        try {
            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            BYPrivacyController byPrivacyController = sdkContainer.privacyConfig.privacy;
            if (byPrivacyController != null) {
                String privacyGaid = byPrivacyController.getDevGaid();
                if (privacyGaid != null) {
                    return privacyGaid;
                }
            }

            savedGAID = BYCacheUtil.getDecodeCacheStringValue("meryGaid");
        } catch (Throwable e) {
            e.printStackTrace();
            return gaid;
        }

        try {
            if (TextUtils.isEmpty(savedGAID)) {
                MyOAID.getGoogleADID(BYUtil.getCtx(), new ResultCallBack() {
                    @Override
                    public void onResult(String gaid, int sourceType) {
                        BYCacheUtil.cacheStringValue("meryGaid", gaid, 30 * 24 * 60 * 60);
                    }
                });
            } else if (BYStringUtil.isEqual("empty", savedGAID)) {
                return gaid;
            }
            return savedGAID;
        } catch (Throwable e) {
            e.printStackTrace();
            return savedGAID;
        }
    }

    // os
    public static String getOsName() {
        // ROM detection runs at most once, the first time it succeeds, and is kept in
        // cache.romInfo. That field is shared with getOsVersionCode, so whichever getter runs
        // first fills it for both.
        try {
            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            SystemRomDetector.RomInfo romInfo = sdkContainer.cache.romInfo;
            if (romInfo == null) {
                romInfo = SystemRomDetector.getRomInfo(BYUtil.getCtx());
                sdkContainer.cache.romInfo = romInfo;
            }
            return romInfo.name;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // os-version-code
    public static String getOsVersionCode() {
        try {
            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            SystemRomDetector.RomInfo romInfo = sdkContainer.cache.romInfo;
            if (romInfo == null) {
                romInfo = SystemRomDetector.getRomInfo(BYUtil.getCtx());
                sdkContainer.cache.romInfo = romInfo;
            }
            return romInfo.version;
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    // 手机型号
    public static String getDeviceModelValue() {
        // Build values and display metrics are all passed to BYCacheUtil with lifetime -1.
        return BYCacheUtil.getStringCacheValue("model", -1, new BYAbsCall<String>() {
            @Override
            public String getValue() {
                return Build.MODEL;
            }
        });
    }

    // 手机品牌
    public static String getDeviceBrandValue() {
        return BYCacheUtil.getStringCacheValue("brand", -1, new BYAbsCall<String>() {
            @Override
            public String getValue() {
                return Build.BRAND;
            }
        });
    }

    // 手机制造商
    public static String getDeviceMakeValue() {
        return BYCacheUtil.getStringCacheValue("make", -1, new BYAbsCall<String>() {
            @Override
            public String getValue() {
                return Build.MANUFACTURER;
            }
        });
    }

    // 获取carrier mcc + mnc
    public static String getCarrierValue() {
        // The host operator takes priority only when non-empty. Otherwise
        // TelephonyManager.getSimOperator, which gives MCC followed by MNC (for example "460" and
        // "00" give "46000"), is cached under 'carrier' with lifetime 3600.
        String carrier = "";
        try {
            BYPrivacyController privacyController = SdkContainer.singletonFactory.privacyConfig.privacy;
            if (privacyController != null) {
                carrier = privacyController.getSimOperator();
                if (BYStringUtil.isNotEmpty(carrier)) {
                    return carrier;
                }
            }

            carrier = BYCacheUtil.getStringCacheValue("carrier", 3600, new BYAbsCall<String>() {
                @Override
                public String getValue() {
                    String carrier = "";
                    try {
                        TelephonyManager tm = (TelephonyManager) BYUtil.getCtx().getSystemService(Context.TELEPHONY_SERVICE);
                        // Any failure, including a missing telephony service, leaves the empty
                        // default.
                        carrier = tm.getSimOperator();

                    } catch (Throwable e) {
                    }
                    return carrier;
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        return carrier;
    }

    // rom信息
    public static String getRomVersion() {
        String romVersion = "";
        try {
            // SystemProperties is hidden API, so it is reached by reflection; the receiver passed
            // to invoke is ignored for a static method. If the lookup fails, 'UnKnow' is returned
            // and cached under 'rom_id' with lifetime 604800 (7*24*60*60).
            romVersion = BYCacheUtil.getStringCacheValue("rom_id", 604800, new BYAbsCall<String>() {
                @Override
                public String getValue() {
                    String romVersion = "UnKnow";
                    try {
                        Class<?> clz = Class.forName("android.os.SystemProperties");
                        Method method = clz.getDeclaredMethod("get", String.class);
                        romVersion = (String) method.invoke(clz, "ro.build.display.id");
                    } catch (Exception e) {
                    }
                    return romVersion;
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return romVersion;
    }

    /**
     * Full user agent: returns the saved value, or builds one synchronously through updateUA when
     * nothing is saved.
     */
    public static String getUAValue() {
        String ua = "";

        ua = getSavedUA(new BYAbsCall<String>() {
            @Override
            public String getValue() {
                return updateUA();
            }
        });

        return ua;
    }

    /**
     * Shared by getUAValue and getFastUA, which differ only in uaUpdater, used when nothing is
     * stored. Both cache.ua and the value read from 'meryUa' are treated as encrypted and
     * decrypted before return. When the entry is close to expiring, a delayed refresh is scheduled
     * and the current value is still returned.
     */
    private static String getSavedUA(BYAbsCall<String> uaUpdater) {
        String savedUAInf = "";
        long start = System.currentTimeMillis();
        try {

            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            String ua = sdkContainer.cache.ua;
            // Checked before branching so that both an in-memory hit and a disk hit can trigger a
            // refresh.
            boolean isExpire = BYCacheUtil.isCacheAboutExpire("meryUa");
            if (!BYStringUtil.isEmpty(ua)) {
                savedUAInf = BYSecurityCore.getInstance().decrypt(ua);
                if (isExpire) {
                    delayUpdateUA();
                }
            } else {
                // The raw entry is put into cache.ua unchanged below, so later calls take the
                // in-memory branch.
                savedUAInf = BYCacheUtil.getCacheStringValue("meryUa");

                if (BYStringUtil.isEmpty(savedUAInf)) {
                    // Nothing is stored. getUAValue's updater also persists its result;
                    // getFastUA's result is not saved here.
                    savedUAInf = uaUpdater.getValue();
                } else if (BYStringUtil.isEqual("empty", savedUAInf)) {
                    // The 'empty' marker means an earlier lookup found no UA.
                    savedUAInf = "";
                } else {
                    sdkContainer.cache.ua = savedUAInf;

                    // 将缓存字符串解密，使用该字符串
                    savedUAInf = BYSecurityCore.getInstance().decrypt(savedUAInf);
                    if (isExpire) {
                        delayUpdateUA();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return savedUAInf;
        }
        long costTime = System.currentTimeMillis() - start;
        BYLog.dev(TAG + "[getUA] cost = " + costTime + "ms" + " ,result = " + savedUAInf + " ");

        return savedUAInf;
    }

    /**
     * Stores the new UA for 7*24*60*60 seconds even when it is empty, but only a non-empty one
     * replaces the in-memory encrypted copy. Package-private so UpdateUaTask can call it.
     */
    static String updateUA() {
        String currUA = "";
        try {
            BYLog.dev(TAG + "start updateUA now");
            currUA = DeviceInfo.getUserAgent();
            BYCacheUtil.cacheStringValue("meryUa", currUA, 7 * 24 * 60 * 60);
            if (!TextUtils.isEmpty(currUA)) {
                SdkContainer bySdk = SdkContainer.singletonFactory;
                bySdk.cache.ua = BYSecurityCore.getInstance().encrypt(currUA);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return currUA;
    }

    /**
     * isUAUpdating stays true from scheduling until UpdateUaTask finishes, so repeated reads of an
     * expiring UA schedule one refresh. The main-thread Handler only supplies the 6-second delay;
     * the work itself runs on the thread pool.
     */
    private static void delayUpdateUA() {
        try {
            SdkContainer bySdk = SdkContainer.singletonFactory;
            boolean isUpdating = bySdk.cache.isUAUpdating;
            BYLog.dev(TAG + " delayUpdateUA start ; isUAUpdating = " + isUpdating);
            if (isUpdating) {
                return;
            }
            bySdk.cache.isUAUpdating = true;

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BYThreadPoolUtil.execute(new UpdateUaTask());
                }
            }, 6 * 1000);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same cache path as getUAValue. When nothing is stored, it formats a WebView-style
     * string from build fields instead of calling DeviceInfo.getUserAgent, and does not save it.
     */
    public static String getFastUA() {
        return getSavedUA(new BYAbsCall<String>() {
            @Override
            public String getValue() {

                BYLog.d("[BYDevice] getFastUA ");
                String defaultUserAgent = "";
                try {
                    String versionName;
                    try {
                        PackageInfo packageInfo = PackageInfoHelper.getPackageInfo(BYUtil.getCtx());
                        if (packageInfo != null) {
                            versionName = packageInfo.versionName;
                        } else {
                            versionName = "";
                        }
                    } catch (Throwable e) {
                        versionName = "";
                    }
                    // The app's versionName fills the Chrome/%s slot. For example, release 13,
                    // model X1, build ID AB12 and version 2.1.0 give '...Android 13; X1
                    // Build/AB12; wv)...Chrome/2.1.0 Mobile Safari/537.36'.
                    defaultUserAgent = String.format("Mozilla/5.0 (Linux; Android %s; %s Build/%s; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/%s Mobile Safari/537.36",
                            Build.VERSION.RELEASE,//1
                            Build.MODEL,//2
                            Build.ID,//3
                            versionName);//4
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                BYLog.d("QUserAgent: " + defaultUserAgent);
                return defaultUserAgent;
            }
        });
    }

    // 系统版本
    public static String getOSVValue() {
        // Build.VERSION.RELEASE is memoized in cache.osVersion; an empty value is read again on
        // the next call.
        String osv = "";
        try {
            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            osv = sdkContainer.cache.osVersion;

            if (BYStringUtil.isEmpty(osv)) {
                osv = Build.VERSION.RELEASE;
                sdkContainer.cache.osVersion = osv;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return osv;
    }

    /**
     * Returns empty when the host restricts the boot id. Otherwise it reads the first line of the
     * kernel boot_id file, uses the native helper when that is empty and native is enabled, and
     * stores the result in cache.bootId. An empty result fails the isEmpty check, so it is looked
     * up again on the next call.
     */
    public static String getBootValue() {
        String bootInf = "";
        try {
            SdkContainer sdkContainer = SdkContainer.singletonFactory;

            if (sdkContainer.privacyConfig.bootIdRestricted) {
                BYLog.dev(TAG + "\u5df2\u9650\u5236BootId\u83b7\u53d6");
                return "";
            }
            bootInf = sdkContainer.cache.bootId;
            if (!TextUtils.isEmpty(bootInf)) {
                return bootInf;
            }

            //未缓存值
            BufferedReader bufferedReader = null;
            try {
                FileReader fileReader = new FileReader("/proc/sys/kernel/random/boot_id");
                bufferedReader = new BufferedReader(fileReader);
                bootInf = bufferedReader.readLine();
            } catch (Throwable e) {
                e.printStackTrace();
                bootInf = "";
            } finally {
                // Closing the BufferedReader also closes the FileReader it wraps.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                BYLog.dev(TAG + "java boot = " + bootInf);
                if (BYStringUtil.isEmpty(bootInf) && sdkContainer.privacyConfig.nativeEnabled) {
                    String jniBootId = stringFromJNI2();
                    bootInf = jniBootId;
                    BYLog.dev(TAG + "jni boot = " + bootInf);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            sdkContainer.cache.bootId = bootInf;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }

        return bootInf;
    }

    public static String getUpdateValue() {
        // SdkContainer is read outside any try here, so a failure at this point reaches the
        // caller.
        SdkContainer sdkContainer = SdkContainer.singletonFactory;
        String updateInf = sdkContainer.cache.updateInfo;
        // Memoized in cache.updateInfo: DeviceInfo.getDataDirTimestamp first, then the native
        // helper when that is empty and native is enabled. An empty result is retried on the next
        // call.
        if (TextUtils.isEmpty(updateInf)) {
            try {
                updateInf = DeviceInfo.getDataDirTimestamp();
                BYLog.dev(TAG + "java update = " + updateInf);
                if (BYStringUtil.isEmpty(updateInf) && sdkContainer.privacyConfig.nativeEnabled) {
                    String jniUpdate = stringFromJNI1();
                    updateInf = jniUpdate;
                    BYLog.dev(TAG + "jni update = " + updateInf);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            SdkContainer.singletonFactory.cache.updateInfo = updateInf;
        }
        return updateInf;

    }

    public static Location getBYLocation() {
        // A cached LocationRecord under 'by_location' becomes a Location carrying only provider,
        // latitude and longitude. If the record needs an update after 3600,
        // DeviceInfo.updateLocation is started and the cached location is still returned.
        Location location = null;
        try {
            BYCache cache = BYCacheUtil.byCache();
            if (cache != null) {
                try {
                    Object o = cache.getAsObject("by_location");
                    if (o instanceof LocationRecord) {
                        BYLog.dev("已缓存的BYLocation ");
                        LocationRecord locationRecord = (LocationRecord) o;
                        location = new Location(locationRecord.provider);
                        location.setLatitude(locationRecord.latitude);
                        location.setLongitude(locationRecord.longitude);

                        if (BYCacheUtil.needUpdateCache("by_location", 3600)) {
                            BYLog.dev("已缓存的BYLocation需要更新 ");
                            DeviceInfo.updateLocation();
                        }
                        return location;
                    } else {
                        BYLog.dev("未找到缓存的BYLocation ");
                        // With no record, DeviceInfo.getLocation is returned; if reading the cache
                        // throws, control falls through to the same call below.
                        return DeviceInfo.getLocation();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            location = DeviceInfo.getLocation();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return location;

    }

    // 屏幕宽度
    public static Integer getSWValue() {
        // Screen width in pixels from BYDisplay, cached under 'sw-new'; the other display getters
        // follow the same pattern with their own keys.
        return BYCacheUtil.getIntCacheValue("sw-new", -1, new BYAbsCall<Integer>() {
            @Override
            public Integer getValue() {
                return BYDisplay.getScreenWPx();
            }
        });
    }

    public static Integer getSHValue() {
        return BYCacheUtil.getIntCacheValue("sh-new", -1, new BYAbsCall<Integer>() {
            @Override
            public Integer getValue() {
                return BYDisplay.getScreenHPx();
            }
        });
    }

    public static Integer getDPIValue() {
        return BYCacheUtil.getIntCacheValue("dpi", -1, new BYAbsCall<Integer>() {
            @Override
            public Integer getValue() {
                return BYDisplay.getScreenDpi();
            }
        });
    }

    public static Integer getPPIValue() {
        return BYCacheUtil.getIntCacheValue("ppi-new", -1, new BYAbsCall<Integer>() {
            @Override
            public Integer getValue() {
                return BYDisplay.getScreenPPi();
            }
        });
    }

    public static Float getDensityValue() {
        return BYCacheUtil.getFloatCacheValue("density", -1, new BYAbsCall<Float>() {
            @Override
            public Float getValue() {
                return BYDisplay.getScreenDensity();
            }
        });
    }

    // 网络类型
    public static Integer getNetworkValue() {
        // The network type is cached with lifetime 3600; 0 is returned only if the cache call
        // throws. getNetworkValueNow reads it without the cache.
        try {
            return BYCacheUtil.getIntCacheValue("network", 3600, new BYAbsCall<Integer>() {
                @Override
                public Integer getValue() {
                    return DeviceInfo.getNetworkType();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static Integer getNetworkValueNow() {

        return DeviceInfo.getNetworkType();
    }

    // sup_list
    public static JSONArray getSupListValue() {
        // When a controller exists, its alist() gates the list: false returns an empty array and
        // skips the final log line. With no controller, the list is always fetched.
        JSONArray result = new JSONArray();
        try {

            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            BYPrivacyController byPrivacyController = sdkContainer.privacyConfig.privacy;
            if (byPrivacyController != null) {
                if (byPrivacyController.alist()) {
                    result = DeviceInfo.getSupList();
                } else {
                    BYLog.d("[BYDevice] getSupListValue denied");
                    return result;
                }
            } else {
                result = DeviceInfo.getSupList();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        BYLog.dev(TAG + "[getSupListValue] supList =  " + result);
        return result;
    }

    // app_ver
    public static String getAppVersionValue() {
        // The host app's versionName is memoized in cache.appVersion; a null or empty name is
        // looked up again next time.
        String value = "";
        try {

            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            value = sdkContainer.cache.appVersion;
            if (BYStringUtil.isEmpty(value)) {
                Context ctx = BYUtil.getCtx();
                PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                value = pi.versionName;
                sdkContainer.cache.appVersion = value;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    // 应用商店版本
    public static String getAppStoreVer() {
        // Picks the vendor store package through ROM checks in a fixed order and reads its version
        // through BYUtil.getVersionCode; on other ROMs the value stays empty. The result, with
        // null turned into empty, is memoized, but only a non-empty value short-circuits later
        // calls.
        String appStoreVer = "";
        try {
            SdkContainer sdkContainer = SdkContainer.singletonFactory;
            appStoreVer = sdkContainer.cache.appStoreVer;
            if (!TextUtils.isEmpty(appStoreVer)) {
                return appStoreVer;
            }
            if (OAIDRom.isHuawei()) {
                appStoreVer = BYUtil.getVersionCode("com.huawei.appmarket");
            } else if (OAIDRom.isVivo()) {
                appStoreVer = BYUtil.getVersionCode("com.bbk.appstore");
            } else if (OAIDRom.isXiaomi()) {
                appStoreVer = BYUtil.getVersionCode("com.xiaomi.market");
            } else if (OAIDRom.isOppo()) {
                String oppoAppMarketPkg = "com.heytap.market";
                // Below API 28 the older store package name is used.
                if (Build.VERSION.SDK_INT < 28) {
                    oppoAppMarketPkg = "com.oppo.market";
                }
                appStoreVer = BYUtil.getVersionCode(oppoAppMarketPkg);
            }else if (OAIDRom.isHonor()) {
                appStoreVer = BYUtil.getVersionCode("com.hihonor.appmarket");
            }


            if (null == appStoreVer) {
                appStoreVer = "";
            }

            sdkContainer.cache.appStoreVer = appStoreVer;

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return appStoreVer;
    }

    // 微信版本
    public static int getWechatVer() {
        // Delegates directly, with no caching.
        return BYUtil.getVersionCodeInt("com.tencent.mm");
    }

    /**
     * Debug builds only. Calling getOaidValue here can also start the asynchronous OAID fetch.
     */
    public static void printDeviceDebugInf() {
        try {
            if (!BYUtil.isDebug()) {
                return;
            }
            BYLog.d("【debug】当前设备id信息：\noaid： " + getOaidValue() + "\n\nandroid id： " + getAndroidIdValue() + "\n");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static boolean hasLocationPermission() {
        return DeviceInfo.hasLocationPermission();
    }
}
