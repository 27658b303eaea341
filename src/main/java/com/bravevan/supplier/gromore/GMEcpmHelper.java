/*
 * Reads the eCPM (price) of a Gromore-mediated ad object and records which sub-network and slot
 * produced it. extractEcpm tries its sources in a fixed order and stops at the first finite
 * positive price: the mediation manager's best eCPM, then the highest multi-bidding entry, then
 * GromoreHotfixPriceBridge when its scheme version is newer than GMReflectionUtil.SCHEME_VERSION,
 * then GMReflectionUtil.getPriceFromObject. It returns 0.0 when none of them yields a price. Only
 * the two mediation-manager sources write subChannel and subAid into the supplier. getEcpm(Object,
 * String) works on its own: it reads fields of the ad by reflection and takes the largest price
 * across two merged lists, returning -1 when none is found.
 */
package com.bravevan.supplier.gromore;

import android.util.Log;

import com.bravevan.model.SdkSupplier;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Gromore ecpm获取辅助类
 * 统一处理广告 ecpm 的读取，并同步更新当前供应商信息
 */
public class GMEcpmHelper {

    private static final String TAG = "GMEcpmHelper";

    /**
     * Returns a boxed Double that is never null. A null ad or supplier gives 0 straight away,
     * without logging and without touching the supplier.
     */
    public static Double extractEcpm(Object ad, SdkSupplier supplier) {
        if (ad == null || supplier == null) {
            return 0D;
        }

        // One start time is shared by every exit log, so each reported cost covers every source
        // tried before the one that succeeded.
        long startTime = System.currentTimeMillis();
        // 获取当前广告对象最优 ecpm 信息
        try {
            // Ad types that getMediationManager does not recognise get null here. They skip both
            // mediation-manager sources and go straight to the bridge.
            MediationBaseManager mediationBaseManager = getMediationManager(ad);
            if (mediationBaseManager != null) {
                MediationAdEcpmInfo mediationAdEcpmInfo = mediationBaseManager.getBestEcpm();
                double ecpm = getValidEcpm(mediationAdEcpmInfo);
                // The supplier is updated only when the price is usable. An invalid best entry
                // leaves subChannel and subAid as they were.
                if (ecpm > 0) {
                    // 将平台最优信息，保存到SdkSupplier对象中
                    updateSupplierInfo(supplier, mediationAdEcpmInfo);
                    logEcpmResult("bestEcpmApi", ecpm, mediationAdEcpmInfo, ad, startTime);
                    // 将平台最优ecpm返回
                    return ecpm;
                }

                // Reached when getBestEcpm returned null, an unparsable string, or a non-positive
                // value. If the list is empty or holds no valid entry, the helper returns null,
                // getValidEcpm turns that into 0, and control falls through to the bridge.
                MediationAdEcpmInfo multiBiddingEcpmInfo =
                        getHighestEcpmInfo(mediationBaseManager.getMultiBiddingEcpm());
                double multiBiddingEcpm = getValidEcpm(multiBiddingEcpmInfo);
                if (multiBiddingEcpm > 0) {
                    updateSupplierInfo(supplier, multiBiddingEcpmInfo);
                    logEcpmResult("multiBiddingApi", multiBiddingEcpm, multiBiddingEcpmInfo, ad, startTime);
                    return multiBiddingEcpm;
                }
            }
        } catch (Throwable e) {
            // The catch covers both mediation-manager sources, so an exception in either one moves
            // on to the bridge instead of failing the call.
            Log.e(TAG, "Get official Gromore ecpm error, ad=" + ad.getClass().getName(), e);
        }

        // This flag only decides whether the warning below is logged. The builtin reflection step
        // runs whenever the bridge price is not returned, whatever the flag says.
        boolean preferAntifraudScheme = false;
        String strategyReason;
        try {
            // 反欺骗方案版本高于本地方案版本时，优先使用其反射获取的价格
            GromoreHotfixPriceBridge.Result fallbackPriceResult =
                    GromoreHotfixPriceBridge.getPrice(ad, supplier.adspotid, GMReflectionUtil.SCHEME_VERSION);
            // The branches are checked in order. With a bridge version of 3 and a local constant
            // of 2, a valid bridge price is returned. With 2 against 2, the bridge price is
            // ignored even if valid, and the flag stays false, so only the info log is written.
            if (!fallbackPriceResult.hasSchemeVersion) {
                strategyReason = "antifraudSchemeVersionUnavailable";
                preferAntifraudScheme = true;
            } else if (fallbackPriceResult.schemeVersion <= GMReflectionUtil.SCHEME_VERSION) {
                strategyReason = "antifraudVersionNotNewer(antifraud=" + fallbackPriceResult.schemeVersion + ",local=" + GMReflectionUtil.SCHEME_VERSION + ")";
            } else if (fallbackPriceResult.hasValidPrice()) {
                Log.i(TAG, "[GromorePriceScheme] use antifraud reflection scheme"
                        + ", antifraudSchemeVersion=" + fallbackPriceResult.schemeVersion
                        + ", localSchemeVersion=1"
                        + ", ecpm=" + fallbackPriceResult.price);
                Log.i(TAG, "Get Gromore ecpm success"
                        + ", source=" + fallbackPriceResult.source
                        + ", ecpm=" + fallbackPriceResult.price
                        + ", antifraudSchemeVersion=" + fallbackPriceResult.schemeVersion
                        + ", localSchemeVersion=1"
                        + ", providerVersion=" + fallbackPriceResult.providerVersion
                        + ", ad=" + ad.getClass().getName()
                        + ", cost=" + (System.currentTimeMillis() - startTime) + "ms");
                // The bridge price is returned without calling updateSupplierInfo, so the supplier
                // keeps whatever sub-channel data it already had.
                return fallbackPriceResult.price;
            } else {
                preferAntifraudScheme = true;
                strategyReason = "antifraudInvalidPrice";
            }
        } catch (Throwable e) {
            // Any failure inside the bridge, including one thrown from getPrice, is reduced to a
            // reason string naming the exception class. It does not abort the lookup.
            preferAntifraudScheme = true;
            strategyReason = "antifraudSchemeException:" + e.getClass().getSimpleName();
        }

        if (preferAntifraudScheme) {
            Log.w(TAG, "[GromorePriceScheme] antifraud reflection failed"
                    + ", fallback to builtin reflection"
                    + ", reason=" + strategyReason
                    + ", localSchemeVersion=1");
        }
        Log.i(TAG, "[GromorePriceScheme] use builtin reflection scheme"
                + ", reason=" + strategyReason
                + ", localSchemeVersion=1");

        // This is the last source tried. Its result must pass the same finite-positive test as the
        // others before it is returned.
        try {
            double ecpm = GMReflectionUtil.getPriceFromObject(ad, supplier.adspotid);
            if (isValidEcpm(ecpm)) {
                logEcpmResult("localReflectionV1", ecpm, null, ad, startTime);
                return ecpm;
            }
        } catch (Throwable e) {
            Log.e(TAG, "GroMoreExtension getPriceFromObject error", e);
        }

        Log.w(TAG, "No valid Gromore ecpm found"
                + ", placementId=" + supplier.adspotid
                + ", ad=" + ad.getClass().getName()
                + ", cost=" + (System.currentTimeMillis() - startTime) + "ms");
        // A 0.0 result here means every source failed or returned no usable price. The supplier is
        // left unchanged in that case.
        return 0.0;
    }

    /**
     * Parses the info's eCPM string after trimming it. For example, " 12.5 " gives 12.5, while
     * "abc", "-1", "NaN" and "Infinity" all give 0.0. A parse error is swallowed rather than
     * thrown.
     */
    private static double getValidEcpm(MediationAdEcpmInfo mediationAdEcpmInfo) {
        if (mediationAdEcpmInfo == null || mediationAdEcpmInfo.getEcpm() == null) {
            return 0.0;
        }

        try {
            double ecpm = Double.parseDouble(mediationAdEcpmInfo.getEcpm().trim());
            return isValidEcpm(ecpm) ? ecpm : 0.0;
        } catch (Throwable e) {
            return 0.0;
        }
    }

    /**
     * Accepts only finite values strictly above zero, so 0, negative values, NaN and the
     * infinities are all rejected.
     */
    private static boolean isValidEcpm(double ecpm) {
        return ecpm > 0 && !Double.isNaN(ecpm) && !Double.isInfinite(ecpm);
    }

    /**
     * Picks the entry with the largest valid eCPM. The comparison is strict, so among "5", "8" and
     * "8" the first "8" wins. Entries that parse to 0 are never chosen, and the method returns
     * null when every entry is invalid.
     */
    private static MediationAdEcpmInfo getHighestEcpmInfo(List<MediationAdEcpmInfo> ecpmInfoList) {
        if (ecpmInfoList == null || ecpmInfoList.isEmpty()) {
            return null;
        }

        MediationAdEcpmInfo bestEcpmInfo = null;
        double bestEcpm = 0.0;
        for (MediationAdEcpmInfo ecpmInfo : ecpmInfoList) {
            double ecpm = getValidEcpm(ecpmInfo);
            if (ecpm > bestEcpm) {
                bestEcpm = ecpm;
                bestEcpmInfo = ecpmInfo;
            }
        }
        return bestEcpmInfo;
    }

    /**
     * Only these five ad types are recognised, each checked with instanceof in turn. Any other
     * object gives null.
     */
    private static MediationBaseManager getMediationManager(Object ad) {
        if (ad instanceof TTRewardVideoAd) {
            return ((TTRewardVideoAd) ad).getMediationManager();
        } else if (ad instanceof TTFeedAd) {
            return ((TTFeedAd) ad).getMediationManager();
        } else if (ad instanceof TTNativeExpressAd) {
            return ((TTNativeExpressAd) ad).getMediationManager();
        } else if (ad instanceof CSJSplashAd) {
            return ((CSJSplashAd) ad).getMediationManager();
        } else if (ad instanceof TTFullScreenVideoAd) {
            return ((TTFullScreenVideoAd) ad).getMediationManager();
        }
        return null;
    }

    /**
     * Writes one success line that includes the mediation info fields.
     */
    private static void logEcpmResult(String source,
                                      double ecpm,
                                      MediationAdEcpmInfo mediationAdEcpmInfo,
                                      Object ad,
                                      long startTime) {
        String infoDesc;
        try {
            // The info getters are called inside a try, so an error from them becomes
            // "{readError}" instead of losing the success log.
            infoDesc = mediationAdEcpmInfo == null ? "null" : "{"
                    + "sdkName=" + mediationAdEcpmInfo.getSdkName()
                    + ", slotId=" + mediationAdEcpmInfo.getSlotId()
                    + ", ecpm=" + mediationAdEcpmInfo.getEcpm()
                    + ", reqBiddingType=" + mediationAdEcpmInfo.getReqBiddingType()
                    + "}";
        } catch (Throwable t) {
            infoDesc = "{readError}";
        }

        Log.i(TAG, "Get Gromore ecpm success"
                + ", source=" + source
                + ", ecpm=" + ecpm
                + ", info=" + infoDesc
                + ", ad=" + ad.getClass().getName()
                + ", cost=" + (System.currentTimeMillis() - startTime) + "ms");
    }

    private static Map<String, Object> getMediaExtraInfo(Object ad) {
        if (ad instanceof TTRewardVideoAd) {
            return ((TTRewardVideoAd) ad).getMediaExtraInfo();
        }
        if (ad instanceof TTFeedAd) {
            return ((TTFeedAd) ad).getMediaExtraInfo();
        }
        if (ad instanceof TTNativeExpressAd) {
            return ((TTNativeExpressAd) ad).getMediaExtraInfo();
        }
        if (ad instanceof CSJSplashAd) {
            return ((CSJSplashAd) ad).getMediaExtraInfo();
        }
        if (ad instanceof TTFullScreenVideoAd) {
            return ((TTFullScreenVideoAd) ad).getMediaExtraInfo();
        }
        return null;
    }

    private static MediationAdEcpmInfo getMediationEcpmInfo(Object ad) {
        try {
            if (ad instanceof TTRewardVideoAd && ((TTRewardVideoAd) ad).getMediationManager() != null) {
                return ((TTRewardVideoAd) ad).getMediationManager().getShowEcpm();
            }
            if (ad instanceof TTFeedAd && ((TTFeedAd) ad).getMediationManager() != null) {
                return ((TTFeedAd) ad).getMediationManager().getShowEcpm();
            }
            if (ad instanceof TTNativeExpressAd && ((TTNativeExpressAd) ad).getMediationManager() != null) {
                return ((TTNativeExpressAd) ad).getMediationManager().getShowEcpm();
            }
            if (ad instanceof CSJSplashAd && ((CSJSplashAd) ad).getMediationManager() != null) {
                return ((CSJSplashAd) ad).getMediationManager().getShowEcpm();
            }
            if (ad instanceof TTFullScreenVideoAd && ((TTFullScreenVideoAd) ad).getMediationManager() != null) {
                return ((TTFullScreenVideoAd) ad).getMediationManager().getShowEcpm();
            }
        } catch (Throwable t) {
            return null;
        }
        return null;
    }

    /**
     * Non-empty values overwrite the supplier fields. An empty or null sdkName or slotId keeps the
     * earlier value.
     */
    private static void updateSupplierInfo(SdkSupplier supplier, MediationAdEcpmInfo mediationAdEcpmInfo) {
        if (supplier == null || mediationAdEcpmInfo == null) {
            return;
        }
        try {
            String sdkName = mediationAdEcpmInfo.getSdkName();
            String slotId = mediationAdEcpmInfo.getSlotId();
            if (sdkName != null && sdkName.length() > 0) {
                supplier.subChannel = sdkName;
            }
            if (slotId != null && slotId.length() > 0) {
                supplier.subAid = slotId;
            }
        } catch (Throwable e) {
            // The catch only logs the error. A field assigned before the exception keeps its new
            // value.
            Log.w(TAG, "Update Gromore supplier info error: " + e.getMessage());
        }
    }

    /**
     * Unlike extractEcpm, this method returns -1, not 0, when nothing is priced, and it never
     * touches a supplier. bestCodeId only ever takes the passed codeid, with null turned into "",
     * and it appears only in the final log.
     */
    public static double getEcpm(Object obj, String codeid) {
        Log.d(TAG, "GroMoreExtension get ecpm start------------> " + codeid+", ad = "+ obj);  // 开始

        // 合并竞价数据列表，遍历求最大ecpm
        double bestEcpm = -1;  // 最佳ecpm
        String bestCodeId = "";        // 最佳codeid

        // Every step of the field walk below sits inside one try. If any step throws, the method
        // returns whatever bestEcpm held at that point: -1 if no item had been priced yet, or the
        // maximum reached so far.
        try {

            // 通过反射获取bridge对象中对应的广告对象k
            Object gmRewardObj = ReflectionUtils.getField(obj, "k");
            Log.d(TAG, "GroMoreExtension bridge classLoader="+ gmRewardObj.getClass().getClassLoader());
            Log.d(TAG, "GroMoreExtension bridge="+ gmRewardObj.getClass().getName());

            Object gmRewardAdObj = ReflectionUtils.getField(gmRewardObj, "k");
            Log.d(TAG, "GroMoreExtension ok="+ gmRewardAdObj.getClass().getName());
            Log.d(TAG, "GroMoreExtension ok classloader="+ gmRewardAdObj.getClass().getClassLoader());

            Class<?> gmRewardAdObjSuperClz = null;
            // Which superclass depth is used depends on the ad type. The resulting class is used
            // only for logging.
            if (obj instanceof TTRewardVideoAd) {
                gmRewardAdObjSuperClz = gmRewardAdObj.getClass().getSuperclass().getSuperclass();
            } else if (obj instanceof TTFullScreenVideoAd) {
                gmRewardAdObjSuperClz = gmRewardAdObj.getClass().getSuperclass().getSuperclass().getSuperclass();
            }
            Log.d(TAG, "GroMoreExtension okSuper=" + gmRewardAdObjSuperClz.getName());

            // 通过反射获取广告对象中竞价数据
            Object biddingData = ReflectionUtils.getField(gmRewardAdObj, "q");
            Log.d(TAG, "GroMoreExtension q="+ biddingData.getClass().getName());

            // 创建ArrayList来合并两个集合
            ArrayList<Object> mergedList = new ArrayList<>();

            // 获取p集合和ak集合
            CopyOnWriteArrayList<Object> waterfallList = (CopyOnWriteArrayList<Object>) ReflectionUtils.getField(biddingData, "p");
            CopyOnWriteArrayList<Object> biddingList = (CopyOnWriteArrayList<Object>) ReflectionUtils.getField(biddingData, "ak");

            Log.d(TAG, "GroMoreExtension waterfallList size=" + (waterfallList == null ? "null" : waterfallList.size()));
            Log.d(TAG, "GroMoreExtension biddingList size=" + (biddingList == null ? "null" : biddingList.size()));

            // 添加p集合的元素
            if (waterfallList != null && !waterfallList.isEmpty()) {
                mergedList.addAll(waterfallList);
            }

            // 添加ak集合的元素
            if (biddingList != null && !biddingList.isEmpty()) {
                mergedList.addAll(biddingList);
            }

            for (Object item: mergedList){
                // clz is used only in the log line below. The class-name check changes which class
                // is logged, not how the item is priced.
                Class<?> clz = item.getClass().getSuperclass().getSuperclass();
                if ("com.bytedance.sdk.openadsdk.core.cn.ak".equals(clz.getName())) {
                    clz = item.getClass().getSuperclass();
                }
                Log.d(TAG, "GroMoreExtension itemClz="+ clz.getName());

                Object id = ReflectionUtils.getField(item, "ik");
                Object v = ReflectionUtils.getField(item, "n");
                ReflectionUtils.getField(item, "gx");
                // Calls the two-argument overload. A price of -1 from it never beats the initial
                // -1, so such an item cannot become the best.
                double ecpm = getEcpm(id, v);
                Log.d(TAG, "GroMoreExtension best ecpm="+ ecpm);

                if (ecpm > bestEcpm) {
                    bestEcpm = ecpm;
                    bestCodeId = codeid != null ? codeid : "";
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "getEcpm error");
            e.printStackTrace();
        }

        Log.d(TAG, " GroMoreExtension bestEcpm="+ bestEcpm+", bestCodeId="+ bestCodeId);
        Log.d(TAG, "GroMoreExtension get ecpm end------------ codeid =" + codeid);  // 结束
        return bestEcpm;
    }

    // key 为 JSON 字符串时读取其中的 bidding_rit_cpm，否则使用 v 的数值
    private static double getEcpm(Object key, Object v) {
        // -1 means no price. v is used when key is null, or when a non-null key is not a JSON
        // string or has no bidding_rit_cpm. For example,
        // {"bidding_rit_cpm":12.3} gives 12.3.
        double ecpm = -1;
        if (key != null) {
            try {
                JSONObject json = new JSONObject((String) key);
                ecpm = json.getDouble("bidding_rit_cpm");
            } catch (Exception e) {
                if (v instanceof Double) {
                    ecpm = (Double) v;
                }
            }
        } else {
            if (v != null) {
                // This cast needs v to be a boxed Double. Any other type throws here, and this
                // method does not catch it. The exception reaches the caller's catch, which ends
                // the loop.
                ecpm = (double) v;
            }
        }
        return ecpm;
    }

}
