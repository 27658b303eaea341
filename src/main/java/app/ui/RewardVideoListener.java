/*
 * Receives one session's reward-video ad callbacks, turns them into statistics reports through the
 * AdStatsReporter and WindowCallbackHelper singletons, and relays each event to an optional
 * AdEventForwarder under the session tag. The callbacks share state: onAdShow replaces shownTid
 * with the ad spot's real shown id and fills the single AdResult, which the later click, close and
 * reward-server callbacks send again. Those callbacks therefore carry the show data only after
 * onAdShow has run. Each handling method first calls PatchProxy.proxy and returns at once when the
 * result is supported.
 */
package app.ui;

import android.text.TextUtils;

import com.bravevan.AdvanceBaseAdspot;
import com.bravevan.AdvanceRewardVideo;
import com.bravevan.AdvanceRewardVideoItem;
import com.bravevan.AdvanceRewardVideoListener;
import com.bravevan.RewardServerCallBackInf;
import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public final class RewardVideoListener implements AdvanceRewardVideoListener {

    /**
     * Shared by the PatchProxy.proxy check at the top of each handling method; each of those
     * methods passes a different integer there, from 87 to 94.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null; every method checks it before forwarding, so the reports are still sent when
     * there is no forwarder.
     */
    public final AdController.AdEventForwarder callback;
    /**
     * Its tag identifies the ad to the forwarder, to reportAdEvent, to the window callback helper
     * and to LabelConstants.classify.
     */
    public final ReportSession adInfo;
    public final AdvanceRewardVideo rewardVideo;
    /**
     * Copied into report.statusCode on show; as a boxed Integer it may be null.
     */
    public final Integer slotIndex;
    /**
     * Kept so that onAdShow can fall back to the session id when the ad spot gives no real shown
     * id.
     */
    public final String originTid;
    /**
     * Holds the session's traceId and is sent as the last argument of each forwardAdInfo and
     * reportAdInfo call.
     */
    public final String supplierName;
    /**
     * One result object per listener: created here, filled in onAdShow and handed to later
     * reports, so a close or click that arrives before show reports the unfilled object.
     */
    public final AdResult report;

    /**
     * Starts as the session id; the click, close and reward-server callbacks send whatever value
     * it holds at that moment.
     */
    public String shownTid;  // Updated in onAdShow().

    /**
     * session must be non-null because its sessionId and traceId are read here; shownTid and
     * originTid start out equal.
     */
    public RewardVideoListener(ReportSession session, AdvanceRewardVideo video, Integer slot, AdController.AdEventForwarder forwarder) {
        this.adInfo = session;
        this.rewardVideo = video;
        this.slotIndex = slot;
        this.callback = forwarder;
        this.report = new AdResult();
        this.shownTid = session.sessionId;
        this.originTid = session.sessionId;
        this.supplierName = session.traceId;
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onAdClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        ChangeQuickRedirect appRedirect = AppInit.changeQuickRedirect;
        // The touch info built from shownTid is forwarded first, then the stored report is sent
        // with the same id, and only after both does the forwarder hear of the click, through
        // onFinish.
        AdStatsReporter.getInstance().forwardAdResult(WindowCallbackHelper.getInstance().fillTouchInfo(XorCipher.xorTransform("", ""), this.shownTid));
        AdStatsReporter.getInstance().reportAdInfo(this.report, XorCipher.xorTransform("", ""), this.shownTid, this.supplierName);
        AdController.AdEventForwarder forwarder = this.callback;
        if (forwarder != null) {
            forwarder.onFinish(this.adInfo.tag);
        }
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onAdClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        ChangeQuickRedirect appRedirect = AppInit.changeQuickRedirect;
        // Runs before the reports and uses the same tag that onAdShow passed to
        // scheduleAdCallback; the close is then relayed as onResponse, together with the report as
        // filled on show.
        WindowCallbackHelper.getInstance().clearCallback(this.report, this.adInfo.tag);
        AdStatsReporter.getInstance().forwardAdResult(WindowCallbackHelper.getInstance().fillTouchInfo(XorCipher.xorTransform("", ""), this.shownTid));
        AdStatsReporter.getInstance().reportAdInfo(this.report, XorCipher.xorTransform("", ""), this.shownTid, this.supplierName);
        AdController.AdEventForwarder forwarder = this.callback;
        if (forwarder != null) {
            forwarder.onResponse(this.adInfo.tag, this.report);
        }
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onAdFailed(AdvanceError advanceError) {
        if (PatchProxy.proxy(new Object[]{advanceError}, this, changeQuickRedirect, false, 94, new Class[]{AdvanceError.class}, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        // advanceError must be non-null, because errCode is read here before any check.
        String errCode = advanceError.errCode;
        XorCipher.xorTransform("", "");
        ChangeQuickRedirect appRedirect = AppInit.changeQuickRedirect;
        AdStatsReporter.getInstance().reportAdEvent(this.adInfo.tag, advanceError.errCode, XorCipher.xorTransform("", ""), advanceError.errMsg);
        AdController.AdEventForwarder forwarder = this.callback;
        if (forwarder != null) {
            // A code that is not a decimal int, including null or empty, is forwarded as -1: for
            // example "4001" forwards 4001 and "E01" forwards -1.
            try {
                forwarder.onError(Integer.parseInt(advanceError.errCode), this.adInfo.tag, advanceError.errMsg);
            } catch (NumberFormatException unused) {
                forwarder.onError(-1, this.adInfo.tag, advanceError.errMsg);
            }
        }
    }

    /**
     * This method and onAdReward, onBiddingDetails, onSdkSelected and onVideoCached do nothing;
     * none of them reports or forwards.
     */
    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onAdLoaded(AdvanceRewardVideoItem advanceRewardVideoItem) {
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onAdReward() {
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onAdShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        ChangeQuickRedirect appRedirect = AppInit.changeQuickRedirect;
        AdvanceBaseAdspot adspot = this.rewardVideo;
        // Schedules the helper's callback for this ad spot under the session tag; onAdClose later
        // calls clearCallback with the same tag.
        WindowCallbackHelper.getInstance().scheduleAdCallback(adspot, this.adInfo.tag);
        String realShownTid = adspot.getRealShownTid();
        // TextUtils.isEmpty treats null and "" alike, so either one keeps the session id, while a
        // non-empty real id replaces it for all later reports.
        this.shownTid = TextUtils.isEmpty(realShownTid) ? this.originTid : realShownTid;
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        // The eCPM is stored in channelId as its String.valueOf text.
        String ecpm = String.valueOf(adspot.getECPM());
        this.report.channelId = ecpm;
        this.report.unitId = this.adInfo.tag;
        this.report.requestId = adspot.getCurrentSupplier().name;
        this.report.extraInfo = this.shownTid;
        this.report.rewardUnit = adspot.getCurrentSupplier().adspotid;
        // errorCode is 1 when the current supplier uses bidding and 0 otherwise;
        // getCurrentSupplier is called again for each field and must not return null.
        this.report.errorCode = adspot.getCurrentSupplier().useBidding() ? 1 : 0;
        this.report.placementId = LabelConstants.classify(this.adInfo.tag);
        this.report.errorMessage = adspot.getCurrentSupplier().subChannel;
        this.report.rewardName = adspot.getCurrentSupplier().subAid;
        // The boxed slot index is copied as is, so statusCode may be null.
        this.report.statusCode = this.slotIndex;
        // The filled report goes out through forwardAdInfo, where the other callbacks use
        // reportAdInfo, and the show is then relayed to the forwarder's onFailure with that
        // report.
        AdStatsReporter.getInstance().forwardAdInfo(this.report, XorCipher.xorTransform("", ""), this.shownTid, this.supplierName);
        AdController.AdEventForwarder forwarder = this.callback;
        if (forwarder != null) {
            forwarder.onFailure(this.adInfo.tag, this.report);
        }
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onBiddingDetails(List<SdkSupplier> list) {
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {
        if (PatchProxy.proxy(new Object[]{rewardServerCallBackInf}, this, changeQuickRedirect, false, 90, new Class[]{RewardServerCallBackInf.class}, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        boolean rewardVerify = rewardServerCallBackInf.rewardVerify;
        ChangeQuickRedirect appRedirect = AppInit.changeQuickRedirect;
        // The report is sent before the forwarder receives the verification flag through
        // onStateChanged; the flag is read directly from the callback object, which must be
        // non-null.
        AdStatsReporter.getInstance().reportAdInfo(this.report, XorCipher.xorTransform("", ""), this.shownTid, this.supplierName);
        AdController.AdEventForwarder forwarder = this.callback;
        if (forwarder != null) {
            forwarder.onStateChanged(this.adInfo.tag, rewardServerCallBackInf.rewardVerify);
        }
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onSdkSelected(String str) {
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onVideoCached() {
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onVideoComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        ChangeQuickRedirect appRedirect = AppInit.changeQuickRedirect;
        // Completion reaches only the forwarder, as onCancel; nothing is reported.
        AdController.AdEventForwarder forwarder = this.callback;
        if (forwarder != null) {
            forwarder.onCancel(this.adInfo.tag);
        }
    }

    @Override // com.bravevan.AdvanceRewardVideoListener
    public final void onVideoSkip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        ChangeQuickRedirect appRedirect = AppInit.changeQuickRedirect;
        // A skip is relayed as onStart, with no report sent.
        AdController.AdEventForwarder forwarder = this.callback;
        if (forwarder != null) {
            forwarder.onStart(this.adInfo.tag);
        }
    }

    @Override
    public final void renderFailed(AdvanceError advanceError) {
        if (PatchProxy.proxy(new Object[]{advanceError}, this, changeQuickRedirect, false, 91, new Class[]{AdvanceError.class}, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        String errMsg = advanceError.errMsg;
        ChangeQuickRedirect appRedirect = AppInit.changeQuickRedirect;
        // Render failures follow the same path as onAdFailed: the raw code and message are
        // reported, then the code goes to onError, with -1 when it does not parse.
        AdStatsReporter.getInstance().reportAdEvent(this.adInfo.tag, advanceError.errCode, XorCipher.xorTransform("", ""), advanceError.errMsg);
        AdController.AdEventForwarder forwarder = this.callback;
        if (forwarder != null) {
            try {
                forwarder.onError(Integer.parseInt(advanceError.errCode), this.adInfo.tag, advanceError.errMsg);
            } catch (NumberFormatException unused) {
                forwarder.onError(-1, this.adInfo.tag, advanceError.errMsg);
            }
        }
    }
}
