/*
 * Builds JSON payloads about ad loading, bidding, display and video state, and hands each one to
 * StatsReportHelper.get().reportJson under an event name, or forwards ad results to ReportHelper.
 * One shared instance comes from getInstance. Every method first asks PatchProxy whether a hot
 * patch takes over the call, and returns early (with the patched result where the method returns a
 * value) when it does. Payload keys and event names are built through XorCipher.xorTransform, the
 * static ones at class load and the instance ones in field initializers and the constructor.
 * reportSuppliers is the heaviest path: it filters suppliers by resultStatus, picks effective
 * prices, stores the best price through PreferManager, and sends up to two batches.
 */
package app.ui;

import android.text.TextUtils;

import com.ad.report.StatsReportHelper;
import com.bravevan.AdvanceBaseAdspot;
import com.bravevan.AdvanceFullScreenVideo;
import com.bravevan.AdvanceRewardVideo;
import com.bravevan.model.AdCacheInfo;
import com.bravevan.model.AdCacheSnapshot;
import com.bravevan.model.SdkSupplier;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdStatsReporter {
    /**
     * Passed to every PatchProxy.proxy call on this class. It is never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static AdStatsReporter instance;
    public static final String defaultTag = XorCipher.xorTransform("", "");
    /**
     * Event name used only by reportBiddingType. It is static, so it is computed once at class
     * load rather than once per instance like the keys below.
     */
    public static final String bidEventName = XorCipher.xorTransform("", "");
    /**
     * Payload keys shared by the report methods. keyName, keyMd5 and keyTime recur in most events,
     * so events differ mainly in their event name and extra fields.
     */
    public final String keyName = XorCipher.xorTransform("", "");
    public final String keyValue = XorCipher.xorTransform("", "");
    public final String keyMd5 = XorCipher.xorTransform("", "");
    public final String keyType = XorCipher.xorTransform("", "");
    public final String keyExtra = XorCipher.xorTransform("", "");
    public final String keyTime = XorCipher.xorTransform("", "");
    public final String adTypeKey = XorCipher.xorTransform("", "");
    public final String labelKey = XorCipher.xorTransform("", "");
    public final String adNoneCloseEvent = XorCipher.xorTransform("", "");
    public static final String REQUEST_ID_KEY = XorCipher.xorTransform("", "");
    public final String placementKey = XorCipher.xorTransform("", "");
    public final String categoryKey = XorCipher.xorTransform("", "");
    public final String contentEvent = XorCipher.xorTransform("", "");
    public final String closeEvent = XorCipher.xorTransform("", "");
    public final String muteEvent = XorCipher.xorTransform("", "");
    public final String showEvent = XorCipher.xorTransform("", "");
    /**
     * Blank final event names. Java requires the constructor to assign each of them exactly once,
     * or the class does not compile.
     */
    public final String eventSimple;
    public final String eventVideoState;
    public final String eventSupplierResult;
    public final String eventTypeLog;
    public final String eventRewardVideo;
    public final String eventInterstitial;
    public final String eventBidding;
    public final String eventLoadState;
    public final String eventAd;
    public final String extraTag;
    public final String errorTag;
    public final String eventTimed;
    public final String eventAdStatus;
    public final String eventAdClick;

    static {
        XorCipher.xorTransform("", "");
    }

    /**
     * Fills every blank final event-name field. The singleton path goes through here only once.
     */
    public AdStatsReporter() {
        XorCipher.xorTransform("", "");
        eventSimple = XorCipher.xorTransform("", "");
        eventVideoState = XorCipher.xorTransform("", "");
        eventSupplierResult = XorCipher.xorTransform("", "");
        eventTypeLog = XorCipher.xorTransform("", "");
        eventRewardVideo = XorCipher.xorTransform("", "");
        eventInterstitial = XorCipher.xorTransform("", "");
        eventBidding = XorCipher.xorTransform("", "");
        eventLoadState = XorCipher.xorTransform("", "");
        eventAd = XorCipher.xorTransform("", "");
        extraTag = XorCipher.xorTransform("", "");
        errorTag = XorCipher.xorTransform("", "");
        eventTimed = XorCipher.xorTransform("", "");
        eventAdStatus = XorCipher.xorTransform("", "");
        eventAdClick = XorCipher.xorTransform("", "");
    }

    public static AdStatsReporter getInstance() {
        // When a patch claims this call, its result is returned in place of the shared instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 159, new Class[0],
                AdStatsReporter.class);
        if (result.isSupported) {
            return (AdStatsReporter) result.result;
        }
        // The null check and the assignment sit inside the class lock, so two threads cannot each
        // create an instance. There is no outer check, so every call takes the lock.
        synchronized (AdStatsReporter.class) {
            if (instance == null) {
                instance = new AdStatsReporter();
            }
        }
        return instance;
    }

    /**
     * Drops a null event silently. Otherwise the event is handed to ReportHelper.dispatch.
     */
    public final void forwardAdResult(ClickEvent clickEvent) {
        if (PatchProxy.proxy(new Object[]{clickEvent}, this, changeQuickRedirect, false, 191,
                new Class[]{ClickEvent.class}, void.class).isSupported) {
            return;
        }
        if (clickEvent == null) {
            return;
        }
        // Checks ReportHelper's own patch redirect first, so a patch registered there replaces the
        // dispatch.
        if (!PatchProxy.proxy(new Object[]{clickEvent}, null, ReportHelper.changeQuickRedirect, true, 6229,
                new Class[]{ClickEvent.class}, void.class).isSupported) {
            ReportHelper.dispatch(clickEvent);
        }
    }

    /**
     * Returns str as text when z is true. When z is false, str is ignored and the full-screen
     * price from AdController is returned instead, so a price of 12.5 gives "12.5".
     */
    public final String getPriceValue(String str, boolean z) {
        Object value = str;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), str}, this,
                changeQuickRedirect, false, 176, new Class[]{boolean.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            // Any exception on the way, for example from AdController, turns into an empty string.
            // A null str with z true also gives an empty string, through toSafeString.
            return toSafeString(!z
                    ? Double.valueOf(AdController.getInstance().getFullScreenPrice()) : value);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Sends name, value, the LabelConstants.classify label of the name and the timestamp j under
     * eventTimed. Android's JSONObject drops a key whose value is null, and a JSONException is
     * swallowed, so the event is still reported with whatever fields were already put.
     */
    public final void reportTimedEvent(long j, String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2, new Long(j)}, this, changeQuickRedirect, false, 203,
                new Class[]{String.class, String.class, long.class}, void.class).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(keyName, str);
            jSONObject.put(keyValue, str2);
            jSONObject.put(keyMd5, LabelConstants.classify(str));
            jSONObject.put(keyTime, j);
        } catch (JSONException unused) {
        }
        StatsReportHelper.get().reportJson(eventTimed, jSONObject);
    }

    /**
     * Same shape as reportTimedEvent but without keyValue. It adds the caller's str2 and str3
     * under their own keys and sends the result as eventRewardVideo.
     */
    public final void reportTimedEventWithExtras(long j, String str, String str2, String str3) {
        if (PatchProxy.proxy(new Object[]{str, new Long(j), str2, str3}, this, changeQuickRedirect, false, 166,
                new Class[]{String.class, long.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(keyName, str);
            jSONObject.put(keyMd5, LabelConstants.classify(str));
            jSONObject.put(keyTime, j);
            jSONObject.put(XorCipher.xorTransform("", ""), str2);
            jSONObject.put(XorCipher.xorTransform("", ""), str3);
        } catch (JSONException unused) {
        }
        StatsReportHelper.get().reportJson(eventRewardVideo, jSONObject);
    }

    /**
     * Pairs the caller's type with the next bidding type held by PreferManager, and adds str2 as
     * the extra tag.
     */
    public final void reportBiddingType(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 183,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(keyType, str);
            jSONObject.put(XorCipher.xorTransform("", ""), PreferManager.getNextAdBiddingType());
            // putExtraTag can throw JSONException. It is caught here with the other puts, so the
            // bidding event is still sent.
            putExtraTag(str2, jSONObject);
        } catch (JSONException unused) {
        }
        StatsReportHelper.get().reportJson(bidEventName, jSONObject);
    }

    /**
     * Sends a snapshot of ad state: the caller's type and str2, the configured extra list, the
     * reward and full-screen states, and a readiness value for each ad kind.
     */
    public final void reportAdState(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 204,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(keyType, str);
            jSONObject.put(XorCipher.xorTransform("", ""), str2);
            jSONObject.put(XorCipher.xorTransform("", ""),
                    AppSettings.getConfig().getExtraList().toString().replace(" ", ""));
            jSONObject.put(XorCipher.xorTransform("", ""), AdController.getInstance().getRewardState());
            jSONObject.put(XorCipher.xorTransform("", ""), AdController.getInstance().getFullScreenState());
            String rewardReadyKey = XorCipher.xorTransform("", "");
            String rewardReadyText;
            String rewardReadyMask;
            // Readiness is sent as one of two XorCipher results, chosen by isRewardReady. The
            // full-screen value below follows the same pattern with isFullScreenReady.
            if (AdController.getInstance().isRewardReady()) {
                rewardReadyText = "";
                rewardReadyMask = "";
            } else {
                rewardReadyText = "";
                rewardReadyMask = "";
            }
            jSONObject.put(rewardReadyKey, XorCipher.xorTransform(rewardReadyText, rewardReadyMask));
            String fullScreenReadyKey = XorCipher.xorTransform("", "");
            String fullScreenReadyText;
            String fullScreenReadyMask;
            if (AdController.getInstance().isFullScreenReady()) {
                fullScreenReadyText = "";
                fullScreenReadyMask = "";
            } else {
                fullScreenReadyText = "";
                fullScreenReadyMask = "";
            }
            jSONObject.put(fullScreenReadyKey, XorCipher.xorTransform(fullScreenReadyText, fullScreenReadyMask));
        } catch (JSONException unused) {
        }
        StatsReportHelper.get().reportJson(eventAdStatus, jSONObject);
    }

    public final void reportAdInfo(AdResult adResult, String str, String str2, String str3) {
        if (PatchProxy.proxy(new Object[]{str, adResult, str2, str3}, this, changeQuickRedirect, false, 193,
                new Class[]{String.class, AdResult.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // A null result only triggers a common report and returns, so nothing is forwarded to
        // ReportHelper.
        if (adResult == null) {
            StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            return;
        } else if (adResult.rewardUnit == null) {
            StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), "");
        }
        ReportHelper.reportAd(str, adResult.placementId, str2, str3, adResult.requestId, adResult.channelId,
                adResult.rewardUnit, adResult.errorMessage, adResult.rewardName, adResult.statusCode);
    }

    public final void reportSuppliers(List<SdkSupplier> list, String str, AdvanceBaseAdspot advanceBaseAdspot) {
        if (PatchProxy.proxy(new Object[]{list, str, advanceBaseAdspot}, this, changeQuickRedirect, false, 200,
                new Class[]{List.class, String.class, AdvanceBaseAdspot.class}, void.class).isSupported) {
            return;
        }
        // A second patch check. When a patch claims it, only the batch of successful suppliers is
        // skipped; the full list is still reported below.
        boolean isSupported = PatchProxy.proxy(new Object[]{list, str, advanceBaseAdspot}, this, changeQuickRedirect,
                false, 201, new Class[]{List.class, String.class, AdvanceBaseAdspot.class}, void.class).isSupported;
        // Both batches put the effective price under keyValue.
        String priceKey = keyValue;
        if (!isSupported) {
            // Suppliers that returned a result (resultStatus == 1)
            PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, null, PatchHolder.changeQuickRedirect,
                    true, 149, new Class[]{List.class}, List.class);
            // A patch may supply the filtered list. Otherwise the list holds the non-null
            // suppliers whose resultStatus is 1, in input order, and is empty for a null list.
            List<SdkSupplier> successfulSuppliers;
            if (result.isSupported) {
                successfulSuppliers = (List<SdkSupplier>) result.result;
            } else {
                successfulSuppliers = new ArrayList<>();
                if (list != null) {
                    for (SdkSupplier sdkSupplier : list) {
                        if (sdkSupplier != null && sdkSupplier.resultStatus == 1) {
                            successfulSuppliers.add(sdkSupplier);
                        }
                    }
                }
            }
            // If no supplier succeeded, the first batch is not sent at all.
            if (!successfulSuppliers.isEmpty()) {
                JSONArray jSONArray = new JSONArray();
                for (SdkSupplier sdkSupplier : successfulSuppliers) {
                    // A failure while building one supplier's entry is printed and that entry is
                    // skipped; the rest of the batch is still built.
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.id);
                        jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.resultStatus);
                        jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.name);
                        jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.subChannel);
                        jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.priority);
                        // The effective price is bidResultPrice when it is above zero, otherwise
                        // price. For example, bid 0 with price 3.2 gives 3.2. A NaN bid also falls
                        // back, because NaN > 0 is false.
                        double d = sdkSupplier.bidResultPrice;
                        if (!(d > 0.0d)) {
                            d = sdkSupplier.price;
                        }
                        jSONObject.put(priceKey, d);
                        jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.startTimeDelta);
                        jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.endTimeDelta);
                        jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.errorCode);
                        // Only this batch carries the caller's str as the extra tag and the load
                        // tid found by getSupplierTid.
                        jSONObject.put(keyExtra, toSafeString(str));
                        jSONObject.put(XorCipher.xorTransform("", ""), getSupplierTid(advanceBaseAdspot, sdkSupplier));
                        jSONArray.put(jSONObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sends nothing if every entry failed to build.
                if (jSONArray.length() != 0) {
                    try {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put(XorCipher.xorTransform("", ""), jSONArray);
                        StatsReportHelper.get().reportJson(eventSupplierResult, jSONObject2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        JSONArray jSONArray = new JSONArray();
        // Highest price among suppliers that returned a result
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, null, PatchHolder.changeQuickRedirect, true,
                148, new Class[]{List.class}, double.class);
        // Starts at zero and keeps the highest effective price among successful suppliers only.
        // For example, successful prices 1.5 and 4.0 plus a failed supplier at 9.0 give 4.0. With
        // no successful supplier, or only non-positive prices, it stays at zero.
        double maxSuccessfulSupplierPrice;
        if (result.isSupported) {
            maxSuccessfulSupplierPrice = (Double) result.result;
        } else if (list == null) {
            maxSuccessfulSupplierPrice = 0.0d;
        } else {
            maxSuccessfulSupplierPrice = 0.0d;
            for (SdkSupplier sdkSupplier : list) {
                if (!(sdkSupplier != null && sdkSupplier.resultStatus == 1)) {
                    continue;
                }
                double d;
                if (sdkSupplier == null) {
                    d = 0.0d;
                } else {
                    d = sdkSupplier.bidResultPrice;
                    if (!(d > 0.0d)) {
                        d = sdkSupplier.price;
                    }
                }
                if (d > maxSuccessfulSupplierPrice) {
                    maxSuccessfulSupplierPrice = d;
                }
            }
        }
        // This batch covers every supplier whatever its resultStatus. In place of the extra tag
        // and tid, it adds errorMsg with spaces removed.
        for (SdkSupplier sdkSupplier : list) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.id);
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.resultStatus);
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.name);
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.subChannel);
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.priority);
                double d = sdkSupplier.bidResultPrice;
                if (!(d > 0.0d)) {
                    d = sdkSupplier.price;
                }
                jSONObject.put(priceKey, d);
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.startTimeDelta);
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.endTimeDelta);
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.errorCode);
                jSONObject.put(XorCipher.xorTransform("", ""), sdkSupplier.errorMsg.replace(" ", ""));
                jSONArray.put(jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only a positive best price is stored through PreferManager.recordUserAdEcpm, so a round
        // with no priced winner leaves the stored value alone.
        if (maxSuccessfulSupplierPrice > 0.0d) {
            PreferManager.recordUserAdEcpm(maxSuccessfulSupplierPrice);
            XorCipher.xorTransform("", "");
            XorCipher.xorTransform("", "");
            ChangeQuickRedirect loggerRedirect = LogUtils.changeQuickRedirect;
        }
        // The full batch is sent under its own event name even when it holds no entries, unlike
        // the first batch.
        try {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(XorCipher.xorTransform("", ""), jSONArray);
            StatsReportHelper.get().reportJson(XorCipher.xorTransform("", ""), jSONObject2);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Scans the filled caches of the adspot's snapshot and returns the loaded tid of the first
     * cache that matches the supplier on priority, supplier id and adspot id together. A null
     * adspot, a null snapshot or no match gives an empty string.
     */
    public final String getSupplierTid(AdvanceBaseAdspot advanceBaseAdspot, SdkSupplier sdkSupplier) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{advanceBaseAdspot, sdkSupplier}, this,
                changeQuickRedirect, false, 202, new Class[]{AdvanceBaseAdspot.class, SdkSupplier.class},
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (advanceBaseAdspot != null) {
            AdCacheSnapshot adCacheSnapshot = advanceBaseAdspot.getAdCacheSnapshot();
            if (adCacheSnapshot == null) {
                return "";
            }
            for (AdCacheInfo adCacheInfo : adCacheSnapshot.getFilledCaches()) {
                // TextUtils.equals treats two nulls as equal, so a supplier and a cache whose ids
                // are both null still match on that field.
                if (adCacheInfo.getPriority() == sdkSupplier.priority
                        && TextUtils.equals(adCacheInfo.getSupplierId(), sdkSupplier.id)
                        && TextUtils.equals(adCacheInfo.getAdspotId(), sdkSupplier.adspotid)) {
                    return toSafeString(adCacheInfo.getLoadedTid());
                }
            }
        }
        return "";
    }

    /**
     * Sends name, type and the classify label of the name under eventSimple.
     */
    public final void reportSimpleEvent(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 161,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(keyName, str);
            jSONObject.put(keyType, str2);
            jSONObject.put(keyMd5, LabelConstants.classify(str));
        } catch (JSONException e) {
            // The JSONException is absorbed here. The event below is still sent with the fields
            // put before the failure.
            XorCipher.xorTransform("", "");
            e.getMessage();
            ChangeQuickRedirect loggerRedirect = LogUtils.changeQuickRedirect;
        }
        StatsReportHelper.get().reportJson(eventSimple, jSONObject);
    }

    /**
     * Like reportAdInfo without the common reports: a null result is dropped, and a result without
     * a rewardUnit is forwarded as it is.
     */
    public final void forwardAdInfo(AdResult adResult, String str, String str2, String str3) {
        if (PatchProxy.proxy(new Object[]{str, str2, str3, adResult}, this, changeQuickRedirect, false, 194,
                new Class[]{String.class, String.class, String.class, AdResult.class}, void.class).isSupported) {
            return;
        }
        if (adResult != null) {
            ReportHelper.reportAd(str, adResult.placementId, str2, str3, adResult.requestId, adResult.channelId,
                    adResult.rewardUnit, adResult.errorMessage, adResult.rewardName, adResult.statusCode);
        }
    }

    /**
     * Turns null into an empty string and anything else into its String.valueOf text, so Double
     * 2.0 gives "2.0". Every string value this class derives from an object goes through here.
     */
    public final String toSafeString(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 173,
                new Class[]{Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * Mirrors getPriceValue, but with the reward price. A true z returns str as text, a false z
     * returns AdController's reward price, and any exception gives an empty string.
     */
    public final String getEcpmString(String str, boolean z) {
        Object value = str;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), str}, this,
                changeQuickRedirect, false, 175, new Class[]{boolean.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            return toSafeString(!z ? Double.valueOf(AdController.getInstance().getRewardPrice()) : value);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The arguments land out of order: str is the name, str3 the type, and str2 and str4 go under
     * their own keys. The payload is sent as eventAd.
     */
    public final void reportAdEvent(String str, String str2, String str3, String str4) {
        if (PatchProxy.proxy(new Object[]{str, str2, str3, str4}, this, changeQuickRedirect, false, 187,
                new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(keyName, str);
            jSONObject.put(keyType, str3);
            jSONObject.put(keyMd5, LabelConstants.classify(str));
            jSONObject.put(XorCipher.xorTransform("", ""), str2);
            jSONObject.put(XorCipher.xorTransform("", ""), str4);
        } catch (JSONException unused) {
        }
        StatsReportHelper.get().reportJson(eventAd, jSONObject);
    }

    /**
     * Adds the current reward video and the last full-screen video from their holders as
     * String.valueOf text, or an XorCipher-built placeholder when either is null.
     */
    public final void reportVideoState(long j, String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2, new Long(j)}, this, changeQuickRedirect, false, 162,
                new Class[]{String.class, String.class, long.class}, void.class).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(keyName, str);
            jSONObject.put(keyValue, str2);
            jSONObject.put(keyMd5, LabelConstants.classify(str));
            jSONObject.put(keyTime, j);
            String rewardVideoKey = XorCipher.xorTransform("", "");
            AdvanceRewardVideo rewardVideo = RewardVideoHolder.currentAd;
            jSONObject.put(rewardVideoKey,
                    rewardVideo == null ? XorCipher.xorTransform("", "") : String.valueOf(rewardVideo));
            String fullScreenVideoKey = XorCipher.xorTransform("", "");
            AdvanceFullScreenVideo fullScreenVideo = FullScreenVideoHolder.lastVideo;
            jSONObject.put(fullScreenVideoKey,
                    fullScreenVideo == null ? XorCipher.xorTransform("", "") : String.valueOf(fullScreenVideo));
        } catch (JSONException unused) {
        }
        StatsReportHelper.get().reportJson(eventVideoState, jSONObject);
    }

    /**
     * Same payload as reportTimedEventWithExtras, but reported under eventInterstitial.
     */
    public final void reportTimedMeta(long j, String str, String str2, String str3) {
        if (PatchProxy.proxy(new Object[]{str, new Long(j), str2, str3}, this, changeQuickRedirect, false, 167,
                new Class[]{String.class, long.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(keyName, str);
            jSONObject.put(keyMd5, LabelConstants.classify(str));
            jSONObject.put(keyTime, j);
            jSONObject.put(XorCipher.xorTransform("", ""), str2);
            jSONObject.put(XorCipher.xorTransform("", ""), str3);
        } catch (JSONException unused) {
        }
        StatsReportHelper.get().reportJson(eventInterstitial, jSONObject);
    }

    /**
     * Writes str under keyExtra, with null turned into empty text. Unlike the report methods, it
     * lets a JSONException reach its caller.
     */
    public final void putExtraTag(String str, JSONObject jSONObject) throws JSONException {
        if (PatchProxy.proxy(new Object[]{jSONObject, str}, this, changeQuickRedirect, false, 174,
                new Class[]{JSONObject.class, String.class}, void.class).isSupported) {
            return;
        }
        jSONObject.put(keyExtra, toSafeString(str));
    }
}
