/*
 * Loads one rewarded video ad per session and reports its outcome. startSession resets the shared
 * state under lock for a fresh requestId, schedules a delayed report task, builds the ad with a
 * user id and extra info, and starts loading. The listener's onAdFailed and onAdLoaded act only
 * while their captured request id is still current and loaded is false, so callbacks from an
 * earlier request are ignored. onAdLoaded sets loaded, records the ecpm and notifies the callback.
 * isReady and getEcpm read the ad that was last assigned.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bravevan.AdvanceRewardVideo;
import com.bravevan.AdvanceRewardVideoItem;
import com.bravevan.AdvanceRewardVideoListener;
import com.bravevan.RewardServerCallBackInf;
import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public final class RewardVideoHolder extends ReportSession {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static and overwritten by every startSession of any holder, so it refers to the most
     * recently created ad across all instances.
     */
    public static AdvanceRewardVideo currentAd;
    /**
     * Bound to the main looper, so the delayed task posted by startSession runs on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards requestId, loaded, errorCode and errorMessage, which startSession and the listener
     * callbacks share.
     */
    public final Object lock = new Object();
    /**
     * Grows by one per request, and callbacks compare their captured id against it; two quick
     * startSession calls leave it at 2, so callbacks that captured id 1 do nothing.
     */
    public int requestId = 0;
    /**
     * Set by the first successful claim for the current request; once it is true, later onAdLoaded
     * and onAdFailed calls for that id change nothing.
     */
    public boolean loaded = false;
    public String errorCode = StringDecoder.decode("", "");
    public String errorMessage = StringDecoder.decode("", "");
    public AdvanceRewardVideo ad;

    static {
        StringDecoder.decode("", "");
    }

    public RewardVideoHolder(String str) {
        super(str);
    }

    /**
     * True only when an ad exists and the SDK reports it valid; it is false right after a reset,
     * because the reset clears ad.
     */
    public final boolean isAdAvailable() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        AdvanceRewardVideo advanceRewardVideo = this.ad;
        if (advanceRewardVideo == null || !advanceRewardVideo.isValid()) {
            return false;
        }
        return true;
    }

    @Override
    public final void startSession(Activity activity, ReportSession.SessionCallback sessionCallback) {
        if (PatchProxy.proxy(new Object[]{activity, sessionCallback}, this, changeQuickRedirect, false, 74, new Class[]{Activity.class, ReportSession.SessionCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        super.startSession(activity, sessionCallback);
        StringDecoder.decode("", "");
        ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
        // The id from DeviceIdHelper serves both as the ad's user id and as a field inside the
        // extra info.
        String generateAndSaveUserId = DeviceIdHelper.getOrCreateId(activity);
        String str = this.sessionId;
        long currentTimeMillis = System.currentTimeMillis();
        String packageName = activity.getPackageName();
        // The hashCode of the joined session id, tag, start time, package and user id is turned
        // into a decimal string, which can be negative.
        String hashCode = "" + new StringBuilder().append(str).append(StringDecoder.decode("", "")).append(this.tag)
                .append(StringDecoder.decode("", "")).append(currentTimeMillis)
                .append(StringDecoder.decode("", "")).append(packageName)
                .append(StringDecoder.decode("", "")).append(generateAndSaveUserId).toString().hashCode();
        // Extra info carries the session id twice, then the tag, start time, package, user id and
        // that hash, with StringDecoder results between them.
        String extraInfo = StringDecoder.decode("", "") + str + StringDecoder.decode("", "")
                + str + StringDecoder.decode("", "") + this.tag
                + StringDecoder.decode("", "") + currentTimeMillis
                + StringDecoder.decode("", "") + packageName
                + StringDecoder.decode("", "") + generateAndSaveUserId
                + StringDecoder.decode("", "") + hashCode + StringDecoder.decode("", "");
        // If a patch redirect supplies the request id, both the locked reset and the delayed task
        // below are skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(currentTimeMillis), sessionCallback}, this, changeQuickRedirect, false, 75, new Class[]{Long.TYPE, ReportSession.SessionCallback.class}, Integer.TYPE);
        int assignRequestId;
        if (proxy.isSupported) {
            assignRequestId = ((Integer) proxy.result).intValue();
        } else {
            int nextRequestId;
            // a new request invalidates the state of the previous one
            synchronized (this.lock) {
                // Pre-increment yields the new id, which both the delayed task and the listener
                // capture.
                nextRequestId = ++this.requestId;
                this.loaded = false;
                // Clearing ad makes isReady false until the new ad is assigned below.
                this.ad = null;
                this.errorCode = StringDecoder.decode("", "");
                this.errorMessage = StringDecoder.decode("", "");
            }
            assignRequestId = nextRequestId;
            // After 20 seconds the task receives this holder, the request id, the start time and
            // the callback, whether or not the SDK has answered by then.
            this.handler.postDelayed(new DelayedReportTask(this, nextRequestId, currentTimeMillis, sessionCallback), 20000L);
        }
        // The new ad is published to this.ad and currentAd before loading starts, so getEcpm can
        // read it while it is still loading.
        AdvanceRewardVideo advanceRewardVideo = new AdvanceRewardVideo(activity, this.tag);
        this.ad = advanceRewardVideo;
        currentAd = advanceRewardVideo;
        advanceRewardVideo.setUserId(generateAndSaveUserId);
        advanceRewardVideo.setExtraInfo(extraInfo);
        // Copied into effectively-final locals so the anonymous listener can capture them.
        ReportSession.SessionCallback rewardCallback = sessionCallback;
        int currentRequestId = assignRequestId;
        advanceRewardVideo.setAdListener(new AdvanceRewardVideoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdClose() {
            }

            @Override
            public final void onAdReward() {
            }

            @Override
            public final void onAdShow() {
            }

            @Override
            public final void onVideoSkip() {
            }

            @Override
            public final void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {
            }

            @Override
            public final void renderFailed(AdvanceError advanceError) {
            }

            @Override
            public final void onSdkSelected(String str2) {
            }

            @Override
            public final void onVideoComplete() {
            }

            // A failure only records the error for the current, unclaimed request; it does not set
            // loaded or call the callback here.
            @Override
            public final void onAdFailed(AdvanceError advanceError) {
                if (PatchProxy.proxy(new Object[]{advanceError}, this, changeQuickRedirect, false, 83, new Class[]{AdvanceError.class}, Void.TYPE).isSupported) {
                    return;
                }
                RewardVideoHolder holder = RewardVideoHolder.this;
                String errCode = advanceError.errCode;
                String errMsg = advanceError.errMsg;
                if (!PatchProxy.proxy(new Object[]{new Integer(currentRequestId), errCode, errMsg}, holder, RewardVideoHolder.changeQuickRedirect, false, 76, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                    synchronized (holder.lock) {
                        if (holder.requestId == currentRequestId && !holder.loaded) {
                            // A null code or message is replaced by the same default used at
                            // reset, so later readers never get null.
                            holder.errorCode = errCode == null ? StringDecoder.decode("", "") : errCode;
                            holder.errorMessage = errMsg == null ? StringDecoder.decode("", "") : errMsg;
                        }
                    }
                }
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            }

            @Override
            public final void onAdLoaded(AdvanceRewardVideoItem advanceRewardVideoItem) {
                // Records whether this call won the request; it becomes false when the id is stale
                // or the request was already claimed.
                boolean claimed = true;
                if (PatchProxy.proxy(new Object[]{advanceRewardVideoItem}, this, changeQuickRedirect, false, 82, new Class[]{AdvanceRewardVideoItem.class}, Void.TYPE).isSupported) {
                    return;
                }
                RewardVideoHolder holder = RewardVideoHolder.this;
                synchronized (holder.lock) {
                    if (holder.requestId == currentRequestId && !holder.loaded) {
                        // Setting loaded inside the lock lets only the first claim for this id
                        // proceed; a repeated or stale load falls through to the end.
                        holder.loaded = true;
                    } else {
                        claimed = false;
                    }
                }
                if (claimed) {
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    advanceRewardVideo.getECPM();
                    ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
                    // The loaded ad's ecpm is handed to PreferManager before the stats are
                    // reported.
                    PreferManager.recordUserAdEcpm(advanceRewardVideo.getECPM());
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    advanceRewardVideo.getECPM();
                    StringDecoder.decode("", "");
                    PreferManager.getUserMaxEcpm();
                    StringDecoder.decode("", "");
                    AppSettings.getConfig().getEcpmValue();
                    StringDecoder.decode("", "");
                    AdStatsReporter adStatsReporter = AdStatsReporter.getInstance();
                    String str = RewardVideoHolder.this.tag;
                    // Load time is measured from the timestamp taken in startSession; for example,
                    // a start at 1000 ms and a load at 4500 ms reports 3500.
                    adStatsReporter.reportVideoState(System.currentTimeMillis() - currentTimeMillis, str, String.valueOf(advanceRewardVideo.getECPM()));
                    if (rewardCallback != null) {
                        rewardCallback.onSessionReady(RewardVideoHolder.this.tag);
                        return;
                    }
                    return;
                }
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            }

            @Override
            public final void onBiddingDetails(List<SdkSupplier> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 84, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Bidding details are reported with the ad's id and the ad itself, without any
                // request-id check.
                AdStatsReporter.getInstance().reportSuppliers(list, advanceRewardVideo.getAdvanceId(), advanceRewardVideo);
            }

            @Override
            public final void onVideoCached() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
                // Caching is reported with the time elapsed since startSession and the current
                // ecpm, also without a request-id check.
                AdStatsReporter.getInstance().reportTimedEvent(System.currentTimeMillis() - currentTimeMillis, RewardVideoHolder.this.tag, String.valueOf(advanceRewardVideo.getECPM()));
            }
        });
        // The listener is attached before loadAd, so callbacks from this load reach it.
        advanceRewardVideo.loadAd();
    }

    public final double getEcpm() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 73, new Class[0], Double.TYPE);
        if (proxy.isSupported) {
            return ((Double) proxy.result).doubleValue();
        }
        AdvanceRewardVideo advanceRewardVideo = this.ad;
        // -1.0 means that no ad has been created yet or that a new request has cleared it.
        return advanceRewardVideo != null ? advanceRewardVideo.getECPM() : -1.0d;
    }

    public final boolean isReady() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 72, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The check runs under the same lock that startSession holds while it clears ad.
        synchronized (this.lock) {
            if (!isAdAvailable()) {
                return false;
            }
            return true;
        }
    }
}
