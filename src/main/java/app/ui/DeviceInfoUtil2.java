/*
 * Builds the JSON body that describes the device, app and ad slot for an ad request.
 * buildDeviceInfo fills the top-level fields, collects hardware and identifier values in a
 * separate object, lets addLocationInfo add coordinates and a status code to it, then encrypts
 * that object into one string. It goes on to add orientation, a "sys" object, and an "ext" object
 * built from cached extra parameters plus the output of addOppoToken and getDebugStatus. Lookups
 * that are expensive or external (package version codes, oppoToken) are cached on the
 * AdCacheManager singleton for later calls. When an AdEvent is passed, it is treated as a BaseAd2,
 * and timing and status figures are written into its MercuryRecordModel.
 */
package app.ui;

import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.util.BYSecurityCore;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.opos.mobae.base.api.MobAEManager;
import com.opos.mobae.base.api.params.ClientTokenSupportHelper;
import com.opos.mobae.base.api.params.InitConfig;
import com.opos.mobae.dp.api.DpManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceInfoUtil2 {

    /**
     * Never throws: any Throwable is printed and the object filled so far is returned, so callers
     * may receive a request with trailing fields missing. adEvent may be null; when it is not, it
     * is cast to BaseAd2 without a check.
     */
    public static JSONObject buildDeviceInfo(AdEvent adEvent, String positionId, String traceId) {
        JSONObject deviceInfo = new JSONObject();
        JSONObject secretObject = new JSONObject();
        try {
            // Start of the deviceCost measurement, which covers the whole build, including the UA
            // and location lookups.
            long initTime = System.currentTimeMillis();
            AppUtils.logDebug("init device inf start");

            deviceInfo.putOpt("version", "3.1.0");
            deviceInfo.putOpt("sdk_version", LetterThemeDefaults.sdkVersion);

            // The time is read once and kept as a decimal string, so the same text goes into
            // "time" and into the token input. For example, with appId "A", mediaKey "K" and time
            // "12345", the MD5 input is "AK12345".
            String nowTime = "" + System.currentTimeMillis();
            deviceInfo.putOpt("time", nowTime);
            String appId = AdConfigManager.getInstance().getMediaId();
            // No separators are used, so changing the order of the parts or the time format
            // changes every token.
            String key = appId + AdConfigManager.getInstance().getMediaKey() + nowTime;
            String token = com.solraren.sdk.basic.util.BYUtil.getMD5(key);
            deviceInfo.putOpt("token", token);

            AdCacheManager.getInstance().getClass();
            AdCacheManager.getInstance().getClass();
            deviceInfo.putOpt("reqid", traceId);
            deviceInfo.putOpt("appid", appId);
            deviceInfo.putOpt("adspotid", positionId);
            deviceInfo.putOpt("impsize", 1);
            deviceInfo.putOpt("appver", BYDevice.getAppVersionValue());
            // Device fields go into secretObject, not deviceInfo; only its encrypted string is
            // sent, under device_encinfo. A failure anywhere in this block leaves device_encinfo
            // absent (or unrecorded stats), but the rest of the request still builds.
            try {
                AppUtils.logDev("getUA start");
                long uaStartTime = System.currentTimeMillis();
                secretObject.putOpt("ua", BYDevice.getUAValue());
                long uaCost = System.currentTimeMillis() - uaStartTime;
                AppUtils.logDev("getUA end,cost :" + uaCost);
                int network = BYDevice.getNetworkValue();
                secretObject.putOpt("network", network);
                secretObject.putOpt("os", 2);
                secretObject.putOpt("osv", BYDevice.getOSVValue());
                secretObject.putOpt("devicetype", 1);
                secretObject.putOpt("sw", BYDevice.getSWValue());
                secretObject.putOpt("sh", BYDevice.getSHValue());
                secretObject.putOpt("ppi", BYDevice.getPPIValue());
                secretObject.putOpt("dpi", BYDevice.getDPIValue());
                secretObject.putOpt("density", BYDevice.getDensityValue());
                secretObject.putOpt("oaid", BYDevice.getOaidValue());
                secretObject.putOpt("androidid", BYDevice.getAndroidIdValue());
                secretObject.putOpt("carrier", BYDevice.getCarrierValue());
                secretObject.putOpt("make", BYDevice.getDeviceMakeValue());
                secretObject.putOpt("model", BYDevice.getDeviceModelValue());
                secretObject.putOpt("brand", BYDevice.getDeviceBrandValue());
                secretObject.putOpt("update_mark", BYDevice.getUpdateValue());
                secretObject.putOpt("boot_mark", BYDevice.getBootValue());
                secretObject.putOpt("gaid", BYDevice.getGAIDValue());

                int oaidSupport = BYDevice.getOAIDSupport();
                secretObject.putOpt("oaid_support" , oaidSupport);

                // Runs before the encryption below so that lat, lon and location_status end up
                // inside the encrypted payload rather than in plain fields.
                addLocationInfo(adEvent , secretObject);

                AppUtils.logDev("secretObject.toString() = " + secretObject);
                String encText = BYSecurityCore.getInstance().encrypt(secretObject.toString());
                deviceInfo.putOpt("device_encinfo", encText);
                // Copies the figures gathered above onto the ad's show record so they can be
                // reported alongside the request.
                if (adEvent != null) {
                    MercuryRecordModel recordModel = ((BaseAd2) adEvent).getShowInfo();
                    if (recordModel != null) {
                        recordModel.network = network;
                        // A cost of 0 (UA read within the same millisecond) leaves the record's
                        // existing uaCost untouched.
                        if (uaCost > 0) {
                            recordModel.uaCost = uaCost;
                        }
                        recordModel.oaidSupport = oaidSupport;
                        recordModel.oaidSource = BYDevice.getOAIDSourceType();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // app_store_ver is sent only when a non-empty value is available; otherwise the key is
            // absent.
            String appStoreVer = BYDevice.getAppStoreVer();
            if (!BYStringUtil.isEmpty(appStoreVer)) {
                deviceInfo.putOpt("app_store_ver", appStoreVer);
            }
            // Stays 0 if the Configuration cannot be read; otherwise it holds
            // Configuration.orientation (1 for portrait, 2 for landscape).
            int orientation = 0;
            try {
                android.content.res.Configuration configuration = com.solraren.sdk.basic.util.BYUtil.getCtx().getResources().getConfiguration();
                orientation = configuration.orientation;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            deviceInfo.putOpt("orientation", orientation);
            String bundleName = com.solraren.sdk.basic.util.BYUtil.getBundleName();
            deviceInfo.putOpt("bundle", bundleName);
            // elapsed_time is always present in "sys", and the three string fields only when
            // non-empty. An exception drops the whole "sys" object without affecting the rest.
            try {
                JSONObject sysObj = new JSONObject();

                long elapsedTime = SystemClock.elapsedRealtime();
                sysObj.putOpt("elapsed_time", elapsedTime);
                String romVer = BYDevice.getRomVersion();
                if (BYStringUtil.isNotEmpty(romVer)) {
                    sysObj.putOpt("rom_v", romVer);
                }
                String osName = BYDevice.getOsName();
                if (BYStringUtil.isNotEmpty(osName)) {
                    sysObj.putOpt("os_name", osName);
                }
                String osCode = BYDevice.getOsVersionCode();
                if (BYStringUtil.isNotEmpty(osCode)) {
                    sysObj.putOpt("os_code", osCode);
                }
                deviceInfo.putOpt("sys", sysObj);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // donottrack is sent only as 1 when tracking is disabled; when tracking is enabled the
            // key is omitted rather than set to 0.
            boolean track = AdCacheManager.getInstance().trackEnabled;
            if (!track) {
                deviceInfo.putOpt("donottrack", 1);
            }
            JSONObject extJson = new JSONObject();
            if (adEvent != null) {
                BaseAd2 baseAd = (BaseAd2) adEvent;
                // Width and height are passed through dp2px only when positive, so 0 or negative
                // sizes are sent unchanged, in their original units.
                if (baseAd.adSize != null) {
                    ADSize adSize = baseAd.adSize;
                    int expW = adSize.getWidth();
                    int expH = adSize.getHeight();
                    if (expW > 0) {
                        expW = com.solraren.sdk.basic.device.BYDisplay.dp2px(expW);
                    }
                    if (expH > 0) {
                        expH = com.solraren.sdk.basic.device.BYDisplay.dp2px(expH);
                    }
                    extJson.putOpt("express_w", expW );
                    extJson.putOpt("express_h", expH );
                }
            }
            // The maps are merged in the order string, JSON, array. putOpt replaces an existing
            // key, so a key that appears in several maps keeps the last map's value and can also
            // overwrite express_w or express_h set above. Null values are skipped by putOpt.
            HashMap<String, String> stringParams = AdCacheManager.getInstance().stringParams;
            HashMap<String, JSONObject> jsonParams = AdCacheManager.getInstance().jsonParams;
            HashMap<String, JSONArray> arrayParams = AdCacheManager.getInstance().arrayParams;
            if (stringParams != null && stringParams.size() > 0) {
                for (String key2 : stringParams.keySet()) {
                    extJson.putOpt(key2, stringParams.get(key2));
                }
            }
            if (jsonParams != null && jsonParams.size() > 0) {
                for (String key2 : jsonParams.keySet()) {
                    extJson.putOpt(key2, jsonParams.get(key2));
                }
            }
            if (arrayParams != null && arrayParams.size() > 0) {
                for (String key2 : arrayParams.keySet()) {
                    extJson.putOpt(key2, arrayParams.get(key2));
                }
            }

            // An empty cache triggers a package version lookup. A missing package is stored as "",
            // and "" still counts as empty, so the lookup repeats on every call until a non-empty
            // code is found.
            String verCodeOfAG = AdCacheManager.getInstance().agVersionCode;
            if (TextUtils.isEmpty(verCodeOfAG)) {
                verCodeOfAG = com.solraren.sdk.basic.util.BYUtil.getVersionCode("com.huawei.appmarket");
                if (null == verCodeOfAG) {
                    verCodeOfAG = "";
                }

                AdCacheManager.getInstance().agVersionCode = verCodeOfAG;
            }
            // agCountryCode is sent only together with verCodeOfAG; a cached country code alone is
            // not sent.
            if (!BYStringUtil.isEmpty(verCodeOfAG)) {
                extJson.putOpt("verCodeOfAG", verCodeOfAG);
                String agCountryCode = AdCacheManager.getInstance().agCountryCode;
                if (!BYStringUtil.isEmpty(agCountryCode)) {
                    extJson.putOpt("agCountryCode", agCountryCode);
                }
            }
            // Same caching rule as verCodeOfAG above: an empty or missing code is looked up again
            // on the next call.
            String verCodeOfHMS = AdCacheManager.getInstance().hmsVersionCode;
            if (TextUtils.isEmpty(verCodeOfHMS)) {
                verCodeOfHMS = com.solraren.sdk.basic.util.BYUtil.getVersionCode("com.huawei.hwid");
                if (null == verCodeOfHMS) {
                    verCodeOfHMS = "";
                }

                AdCacheManager.getInstance().hmsVersionCode = verCodeOfHMS;
            }
            if (!BYStringUtil.isEmpty(verCodeOfHMS)) {
                extJson.putOpt("verCodeOfHms", verCodeOfHMS);
            }
            // suplist is added only when the list has entries, so an empty list leaves the key
            // absent.
            JSONArray suListObj = BYDevice.getSupListValue();
            if (suListObj.length() > 0) {
                extJson.putOpt("suplist", suListObj);
            }
            // Ages of 0 or below count as unset and are not sent.
            int userAge = AdCacheManager.getInstance().userAge;
            if (userAge > 0) {
                extJson.putOpt("user_age", userAge);
            }
            int wxApiVer = BYDevice.getWechatVer();
            if (wxApiVer > 0) {
                extJson.putOpt("wxApiVer", wxApiVer);
            }
            try {
                extJson.putOpt("wxOpenSdkVer", 637928960);
            } catch (Throwable e) {

            }
            // The boolean is sent as 0 or 1, and the key is always present.
            boolean disable = AdCacheManager.getInstance().disableShake;
            int disableInt = disable ? 1 : 0;
            extJson.putOpt("disable_shake", disableInt);
            int platForm =  0;
            extJson.putOpt("bayes_platform", platForm);
            extJson.putOpt("debug", getDebugStatus());

            // Adds oppo_token to ext only when a token can be found or fetched; in every other
            // case ext lacks the key.
            addOppoToken(extJson);
            deviceInfo.putOpt("ext", extJson);
            long finishTime = System.currentTimeMillis();
            long deviceCost = (finishTime - initTime);
            AppUtils.logDev("init device inf cost：" + deviceCost);
            if (adEvent != null) {
                BaseAd2 baseAd = (BaseAd2) adEvent;
                if (baseAd.getShowInfo() != null) {
                    MercuryRecordModel recordModel = baseAd.getShowInfo();
                    recordModel.deviceCost = deviceCost;
                    // prepareCost is measured from the record's initTime only when that time has
                    // been set (greater than 0).
                    if (recordModel.initTime > 0) {
                        recordModel.prepareCost = System.currentTimeMillis() - recordModel.initTime;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    /**
     * Writes lat, lon and location_status into secretObject and records the cost and status on the
     * ad's show record. The coordinates default to 0, so lat 0 and lon 0 mean no location was
     * obtained, not a real position.
     */
    public static void addLocationInfo(AdEvent adEvent , JSONObject secretObject) {
        long start = System.currentTimeMillis();
        try {
            double lat = 0;
            double lon = 0;
            Location location = null;
            try {
                AdCacheManager mCacheManager = AdCacheManager.getInstance();
                // With a privacy controller present, a location supplied by the app takes
                // precedence, and the device location is read only when isCanUseLocation is true
                // and no app location is set. Without a controller, the device location is read
                // directly.
                if (mCacheManager.privacyController != null) {
                    if (mCacheManager.privacyController.isCanUseLocation() || mCacheManager.privacyController.getMLocation() != null) {
                        if (mCacheManager.privacyController.getMLocation() != null) {
                            location = mCacheManager.privacyController.getMLocation();
                        } else {
                            location = BYDevice.getBYLocation();
                        }
                    } else {
                        location = null;
                    }
                } else {
                    location = BYDevice.getBYLocation();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (location != null) {
                lat = location.getLatitude();
                lon = location.getLongitude();
            }

            secretObject.putOpt("lat", lat);
            secretObject.putOpt("lon", lon);
            // 1: location not allowed, 2: location supplied by the app, 3: no permission, 4: permission granted
            int locationStatus = 0;
            try {
                AdCacheManager mCacheManager = AdCacheManager.getInstance();
                if (mCacheManager.privacyController != null) {
                    if (!mCacheManager.privacyController.isCanUseLocation() && mCacheManager.privacyController.getMLocation() == null) {
                        locationStatus = 1;
                    } else if (mCacheManager.privacyController.getMLocation() != null) {
                        locationStatus = 2;
                    } else {
                        if (BYDevice.hasLocationPermission()) {
                            locationStatus = 4;
                        } else {
                            locationStatus = 3;
                        }
                    }
                } else {
                    if (BYDevice.hasLocationPermission()) {
                        locationStatus = 4;
                    } else {
                        locationStatus = 3;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            secretObject.putOpt("location_status",locationStatus);

            long cost = System.currentTimeMillis() - start;
            AppUtils.logDev("location new inf ,cost :" + cost);
            if (adEvent != null) {
                BaseAd2 baseAd = (BaseAd2) adEvent;
                if (baseAd.getShowInfo() != null) {
                    // A cost of 0 keeps the earlier locationCost, while locationStatus is always
                    // overwritten.
                    if (cost > 0) {
                        baseAd.getShowInfo().locationCost = cost;
                    }
                    baseAd.getShowInfo().locationStatus = locationStatus;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the cached oppoToken when it is non-empty. Otherwise it fetches one only when the
     * global config has oppoTokenEnable == 1, and a null config counts as disabled. A non-empty
     * result is cached, so later calls skip the fetch; any failure is swallowed and leaves ext
     * without oppo_token.
     */
    public static void addOppoToken(JSONObject extJson) {
        try {
            String tokenSeed = AdCacheManager.getInstance().oppoToken;
            if (BYStringUtil.isEmpty(tokenSeed)) {
                try {
                    PrecacheConfig mercuryCache = MercuryConfigUtil.getGlobalConfig();
                    boolean isPppoNetworkAllow = false;
                    if (mercuryCache != null) {
                        isPppoNetworkAllow = (mercuryCache.oppoTokenEnable == 1);
                        AppUtils.logDev("addOppoSupportToken 读取全局动态配置 , isPppoDPEnable = " + isPppoNetworkAllow);
                    }
                    if (isPppoNetworkAllow) {
                        // Runs the MobAEManager init with a default InitConfig on every fetch
                        // attempt, that is, on each call until a token has been cached.
                        MobAEManager.getInstance().init(com.solraren.sdk.basic.util.BYUtil.getCtx(), new InitConfig.Builder().build());
                        ClientTokenSupportHelper helper = new ClientTokenSupportHelper();
                        String tokenSupportInfo = DpManager.getInstance().getClientTokenSupportInfo();
                        ClientTokenSupportHelper clientTokenSupportHelper = helper.putClientTokenSupportInfo(tokenSupportInfo);
                        tokenSeed = clientTokenSupportHelper.build();
                        AppUtils.logDev("addOppoSupportToken, SDK内尝试获取 TokenSupportInfo ： " + tokenSeed);
                        if (BYStringUtil.isNotEmpty(tokenSeed)) {
                            AdCacheManager.getInstance().oppoToken = tokenSeed;
                        }
                    }
                } catch (Throwable ex) {
                }
            }
            if (BYStringUtil.isEmpty(tokenSeed)) {
                AppUtils.logDebug("addOppoSupportToken skip , token version empty");
                return;
            }
            extJson.putOpt("oppo_token", tokenSeed);
        } catch (Throwable e) {

        }
    }

    /**
     * Returns 1 if any of the three checks is true and 0 otherwise. An Exception from a check
     * yields 0, while an Error propagates to the caller.
     */
    public static int getDebugStatus() {
        try {
            boolean isMercuryDebug = BYUtil.isDebug();
            boolean isAppDebug = BYUtil.isAppDebuggable();
            boolean isDebugger = BYUtil.isDebuggerConnected();
            AppUtils.logDev(" getDebugStatus : isMercuryDebug = " + isMercuryDebug
                    + " , isAppDebug = " + isAppDebug + " , isDebugger = " + isDebugger);
            if (isMercuryDebug || isAppDebug || isDebugger) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception ex) {

        }
        return 0;
    }

}
