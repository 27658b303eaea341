/*
 * Receives the display-phase callbacks of a full-screen video, turns them into stats reports, and
 * forwards each one to a session listener together with the loader's tag. onAdShow fills the
 * shared adInfo record from the video's ECPM and current supplier and resolves the shown trace id.
 * onAdClose and onAdClicked then report that same record and id, so they carry whatever onAdShow
 * stored, or the initial values if it never ran. Load, cache, SDK-selection and bidding callbacks
 * are ignored here.
 */
package app.ui;

import android.text.TextUtils;

import com.bravevan.AdvanceFullScreenItem;
import com.bravevan.AdvanceFullScreenVideo;
import com.bravevan.AdvanceFullScreenVideoListener;
import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 全屏视频广告的展示监听
 * 上报展示、点击、关闭、失败等回调，并转发给会话监听
 */
public final class FullScreenVideoListenerAdapter implements AdvanceFullScreenVideoListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final AdvanceFullScreenVideo fullScreenVideo;
    public final FullScreenVideoHolder loader;
    public final String adId;
    public final String supplierName; // 厂商
    public final Integer adPosition;

    /**
     * Holds the AdController.AdEventForwarder passed to the constructor; every forwarding call
     * first checks it for null.
     */
    public final ReportSession.SessionListener callback; // 广告监听

    /**
     * Created once per adapter and filled in onAdShow; the same instance is later passed to the
     * close callback and reports.
     */
    public final AdResult adInfo;

    /**
     * Starts as adId and is replaced in onAdShow by the video's real shown id when that id is
     * non-empty.
     */
    public String shownTid;

    /**
     * @param loader          发起加载的会话
     * @param fullScreenVideo 当前的全屏视频对象
     * @param adPosition      写入上报信息的位置
     * @param callback        广告反馈监听
     */
    public FullScreenVideoListenerAdapter(
            FullScreenVideoHolder loader,
            AdvanceFullScreenVideo fullScreenVideo,
            Integer adPosition,
            AdController.AdEventForwarder callback) {
        this.loader = loader;
        this.fullScreenVideo = fullScreenVideo;
        this.adPosition = adPosition;
        this.callback = callback;
        this.adInfo = new AdResult();
        this.adId = loader.sessionId;
        this.supplierName = loader.traceId;
        this.shownTid = adId;
    }

    @Override
    public void onAdLoaded(AdvanceFullScreenItem item) {

    }

    @Override
    public void onSdkSelected(String str) {

    }

    @Override
    public void onAdShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

        // Hands the video and tag to WindowCallbackHelper; onAdClose later clears it with the same
        // tag.
        WindowCallbackHelper.getInstance().scheduleAdCallback(fullScreenVideo, loader.tag);

        String shownTid = this.fullScreenVideo.getRealShownTid();
        // Falls back to adId when the SDK returns null or an empty id.
        this.shownTid = TextUtils.isEmpty(shownTid) ? adId : shownTid;

        XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");

        // The ECPM is stored as text, e.g. 12.5 becomes "12.5".
        adInfo.channelId = String.valueOf(fullScreenVideo.getECPM());
        adInfo.unitId = loader.tag;
        // Each of these reads calls getCurrentSupplier again, so a supplier must be selected by
        // the time the ad is shown.
        adInfo.requestId = fullScreenVideo.getCurrentSupplier().name;
        adInfo.extraInfo = this.shownTid;
        adInfo.rewardName = fullScreenVideo.getCurrentSupplier().subAid;
        adInfo.rewardUnit = fullScreenVideo.getCurrentSupplier().adspotid;
        // Stores 1 when the current supplier uses bidding and 0 otherwise.
        adInfo.errorCode = fullScreenVideo.getCurrentSupplier().useBidding()? 1:0;
        adInfo.errorMessage = fullScreenVideo.getCurrentSupplier().subChannel;
        // 广告位标识
        adInfo.placementId = LabelConstants.classify(loader.tag);
        // 位置
        adInfo.statusCode = adPosition;

        AdStatsReporter.getInstance().forwardAdInfo(
                adInfo, XorCipher.xorTransform("", ""), this.shownTid, this.supplierName);

        if (callback != null) {
            // Show events go to the listener's onFailure with the completed adInfo.
            callback.onFailure(loader.tag, adInfo);
        }
    }

    @Override
    public void onVideoSkipped() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

        // 视频被跳过
        if (callback != null) {
            // Skips are forwarded to onStart with only the tag.
            callback.onStart(loader.tag);
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 69, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

        // 视频播放完成
        if (callback != null) {
            // Completion is forwarded to onCancel with only the tag.
            callback.onCancel(loader.tag);
        }
    }

    @Override
    public void onAdClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

        // Clears the callback scheduled in onAdShow before the close is reported.
        WindowCallbackHelper.getInstance().clearCallback(adInfo, loader.tag);

        // The touch details and adInfo are reported under the shown id set in onAdShow, or adId if
        // the show never ran.
        AdStatsReporter.getInstance().forwardAdResult(
                WindowCallbackHelper.getInstance().fillTouchInfo(XorCipher.xorTransform("", ""), this.shownTid));
        AdStatsReporter.getInstance().reportAdInfo(adInfo, XorCipher.xorTransform("", ""),
                this.shownTid,
                this.supplierName);

        // 关闭广告
        if (callback != null) {
            // Close events go to onResponse with the same adInfo filled at show time.
            callback.onResponse(loader.tag, adInfo);
        }
    }

    @Override
    public void onAdClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

        // 点击广告
        AdStatsReporter.getInstance().forwardAdResult(
                WindowCallbackHelper.getInstance().fillTouchInfo(XorCipher.xorTransform("", ""), this.shownTid));
        AdStatsReporter.getInstance().reportAdInfo(
                adInfo,
                XorCipher.xorTransform("", ""),
                this.shownTid,
                this.supplierName
        );

        if (callback != null) {
            // Clicks are forwarded to onFinish with only the tag.
            callback.onFinish(loader.tag);
        }
    }

    @Override
    public void onAdFailed(AdvanceError advanceError) {
        if (PatchProxy.proxy(new Object[]{advanceError}, this, changeQuickRedirect, false, 71, new Class[]{AdvanceError.class}, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");

        ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

        // The raw error code and message are reported before the listener is told.
        AdStatsReporter.getInstance().reportAdEvent(
                loader.tag, advanceError.errCode, XorCipher.xorTransform("", ""), advanceError.errMsg);

        if (callback != null) {
            // 回调错误事件
            try {
                // A non-numeric or null code makes parseInt throw NumberFormatException, so e.g.
                // "abc" reaches onError as -1 with the original message.
                callback.onError(Integer.parseInt(advanceError.errCode), loader.tag, advanceError.errMsg);
            } catch (NumberFormatException ignored) {
                callback.onError(-1, loader.tag, advanceError.errMsg);
            }
        }
    }

    @Override
    public void onBiddingDetails(List<SdkSupplier> list) {

    }
}
