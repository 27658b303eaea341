/*
 * Connects the Mercury ad SDK to mediation adapters. initSdk checks the ids supplied by the
 * server, starts the SDK once behind the enabled flag of the AppState2 singleton, and hands the
 * slot id to a callback. The config getters look up a key in server data first and in local
 * ad-slot extras second. The notify and fail methods turn Mercury outcomes into load-listener and
 * bidding callbacks. Each method catches its own exceptions and prints the stack trace, so callers
 * see failures only as error callbacks or empty strings.
 */
package app.ui;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.tpon.MercuryBiddingNotice;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomAdBaseLoader;
import com.melsaro.sdk.core.BaseAbstractAD;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.util.ADError;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class MercuryAdHelper {

    /**
     * The app_id, app_key and slot_id keys must all be present and non-empty. A missing key and an
     * empty value each report code 9001, with different messages. Any exception, including a
     * non-String value that makes a cast fail, reports 9002. callBack receives the slot id only on
     * success.
     */
    public static void initSdk(final Context context, Map<String, Object> serverExtra, ATCustomLoadListener loadListener, BYAbsCallBack<String> callBack) {
        try {
            BYLog.d("[Mercury_ADN] init check ， serverExtra = " + serverExtra);
            if (null != serverExtra && serverExtra.containsKey("app_id") && serverExtra.containsKey("app_key") && serverExtra.containsKey("slot_id")) {
                final String mercuryAppId = (String) serverExtra.get("app_id");
                final String mercuryAppKey = (String) serverExtra.get("app_key");
                final String mercuryPlacementId = (String) serverExtra.get("slot_id");
                if (BYStringUtil.isEmpty(mercuryAppId) || BYStringUtil.isEmpty(mercuryAppKey) || BYStringUtil.isEmpty(mercuryPlacementId)) {
                    BYLog.d("[Mercury_ADN] 必要id信息为空");
                    if (loadListener != null) {
                        loadListener.onAdLoadError("9001", "[Mercury_ADN] 必要id信息为空");
                    }
                    return;
                }
                // The flag is set only after initSDK returns, so if init throws, the flag stays
                // false and the next call tries again.
                if (!AppState2.getInstance().enabled) {
                    BYLog.d("[Mercury_ADN] init start");
                    MercuryAD.initSDK(context, mercuryAppId, mercuryAppKey);
                    AppState2.getInstance().enabled = true;
                }
                BYLog.d("[Mercury_ADN] init success， adId = " + mercuryPlacementId);
                callBack.invoke(mercuryPlacementId);
            } else {
                BYLog.d("[Mercury_ADN] 未获取到必要id信息为空");
                if (loadListener != null) {
                    loadListener.onAdLoadError("9001", "[Mercury_ADN] 未获取到必要id信息为空");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            BYLog.d("[Mercury_ADN] 初始化执行异常");
            if (loadListener != null) {
                loadListener.onAdLoadError("9002", "[Mercury_ADN] 初始化执行异常");
            }
        }
    }

    /**
     * Only the presence of the key decides the source. A server entry whose value is null, or of a
     * type that toConfigString skips, yields an empty string, and the local map is not checked.
     * For example, server {slot: 5} with local {slot: "x"} gives "5".
     */
    public static String getConfigString(String key, Map serverMap, Map localMap) {
        String result = "";
        try {
            if (null != serverMap && serverMap.containsKey(key)) {
                result = MercuryAdHelper.toConfigString(serverMap.get(key));
                BYLog.d("[Mercury_ADN] 服务端配置中获取到 " + key + "：" + result);
            } else if (null != localMap && localMap.containsKey(key)) {
                result = MercuryAdHelper.toConfigString(localMap.get(key));
                BYLog.d("[Mercury_ADN] 本地广告位配置中获取到 " + key + "：" + result);
            } else {
                BYLog.d("[Mercury_ADN] 未获取到该key下配置信息： ".concat(key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            BYLog.d("[Mercury_ADN] 获取配置信息异常： ".concat(key));
        }
        return result;
    }

    /**
     * Invalid JSON or a null adnParams is printed and treated as no server value. opt returns null
     * for an absent key, but a JSON null comes back as JSONObject.NULL, so it takes the server
     * branch and yields an empty string.
     */
    public static String getServerOrLocalConfig(String adnParams, AdSlot adSlot, String key) {
        Object mercuryObject = null;
        try {
            JSONObject jsonObject = new JSONObject(adnParams);
            mercuryObject = jsonObject.opt(key);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Map adnLocalMap = null;
        try {
            // A null adSlot or mediation slot throws here and is caught, leaving no local map.
            adnLocalMap = adSlot.getMediationAdSlot().getExtraObject();
            BYLog.d("[Mercury_ADN] get localExtra  :"+adnLocalMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = "";
        try {
            if (mercuryObject != null) {
                result = MercuryAdHelper.toConfigString(mercuryObject);
                BYLog.d("[Mercury_ADN] 服务端json配置中获取到 " + key + "：" + result);
            } else if (null != adnLocalMap && adnLocalMap.containsKey(key)) {
                result = MercuryAdHelper.toConfigString(adnLocalMap.get(key));
                BYLog.d("[Mercury_ADN] 本地广告位配置中获取到 " + key + "：" + result);
            } else {
                BYLog.d("[Mercury_ADN] 未获取到该key下配置信息： ".concat(key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            BYLog.d("[Mercury_ADN] 获取配置信息异常： ".concat(key));
        }
        return result;
    }

    public static void failLoad(MediationCustomAdBaseLoader baseLoader, ADError adError) {
        try {
            // The defaults 9999 and "err default" apply when no ADError is given. A null loader
            // means the failure is not reported anywhere.
            int code = 9999;
            String msg = "err default";
            if (null != adError) {
                code = adError.code;
                msg = adError.msg;
            }
            if (baseLoader != null) {
                baseLoader.callLoadFail(code, msg);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Only String, Integer, Float, Double, Long and Boolean are converted. Anything else,
     * including null or a Short, becomes the empty string. A Boolean maps to "1" or "0", and
     * numbers use their toString form, so 2.0f becomes "2.0".
     */
    public static String toConfigString(Object value) {
        String result = "";
        try {
            if (value instanceof String) {
                result = (String)value;
            } else if (value instanceof Integer) {
                result = ((Integer)value)+ "";
            } else if (value instanceof Float) {
                result = ((Float)value)+ "";
            } else if (value instanceof Double) {
                result = ((Double)value)+ "";
            } else if (value instanceof Long) {
                result = ((Long)value)+ "";
            } else if (value instanceof Boolean) {
                result = ((Boolean)value) ? "1" : "0";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void notifyLoadFailed(ADError adError, ATCustomLoadListener loadListener, ATBiddingListener biddingListener) {
        try {
            // With no ADError, the code is empty and the message is "onAdFailed"; the bidding
            // listener gets a failed result with no cached ad.
            String errorCode = null == adError ? "" : adError.errCode;
            String errorMsg = null == adError ? "onAdFailed" : adError.errMsg;
            if (loadListener != null) {
                loadListener.onAdLoadError(errorCode, errorMsg);
            }
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void notifyLoadSuccess(BaseAbstractAD nativeAdMercury, double price, ATCustomLoadListener loadListener, ATBiddingListener biddingListener, String mercuryPlacementId, BaseAd pangolinBaseAd) {
        try {
            if (loadListener != null) {
                // With no pangolin ad, the load listener is told of success with an empty ad
                // array.
                if (pangolinBaseAd == null) {
                    loadListener.onAdCacheLoaded(new BaseAd[0]);
                } else {
                    loadListener.onAdCacheLoaded(pangolinBaseAd);
                }
            }
            ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
            // Each success gets a new random bid id, and the price is reported in RMB cents along
            // with a MercuryBiddingNotice built from the ad and slot id.
            String bidId = UUID.randomUUID().toString();
            MercuryBiddingNotice biddingNoticeMercury = new MercuryBiddingNotice(nativeAdMercury ,mercuryPlacementId);
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, bidId, biddingNoticeMercury, currency), pangolinBaseAd);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
