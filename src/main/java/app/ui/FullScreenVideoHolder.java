/*
 * Runs one full-screen video ad load per startSession call and stamps it with a fresh request
 * number, so results from older loads are ignored. loadTime raises requestId under the lock,
 * clears the previous video and error fields, and posts an AdLoadResultTask to the main looper.
 * startSession then builds the video, attaches a listener that captures that number, and calls
 * loadAd. The listener's load and failure callbacks compare their captured number with requestId
 * and the loaded flag under the same lock, so only the first outcome of the newest load is kept.
 * isReady, getEcpm and isValid read the video stored by the latest session.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bravevan.AdvanceFullScreenItem;
import com.bravevan.AdvanceFullScreenVideo;
import com.bravevan.AdvanceFullScreenVideoListener;
import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 全屏视频广告的加载会话
 * 1. 每次加载分配新的请求序号，并投递超时任务；
 * 2. 只接受当前序号的首个加载结果；
 * 3. 加载失败时记录错误码和错误信息。
 */
public final class FullScreenVideoHolder extends ReportSession {
    /**
     * Each method first asks PatchProxy with this redirect; when the returned result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static, so it holds the video created by the most recent startSession of any holder, and
     * each new session overwrites it.
     */
    public static AdvanceFullScreenVideo lastVideo;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards requestId, loaded and the error fields, and the clearing of fullScreenVideo in
     * loadTime; the listener callbacks and loadFailure take it before comparing request numbers.
     */
    public final Object lock = new Object();

    // 全屏视频对象
    public AdvanceFullScreenVideo fullScreenVideo;

    /**
     * Raised by one per load, so the first load gets 1, the second 2, and a callback captured for
     * 1 is stale once this reads 2.
     */
    public int requestId = 0;

    /**
     * Set by the first accepted onAdLoaded of the current request and cleared by loadTime; once
     * true, later failures for that request leave the error fields alone.
     */
    public boolean loaded = false;

    public String errorCode = XorCipher.xorTransform("", "");
    public String errorMessage = XorCipher.xorTransform("", "");

    static {
        XorCipher.xorTransform("", "");
    }

    public FullScreenVideoHolder(String contentId) {
        super(contentId);
    }

    public final boolean isReady() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized (lock) {
            // isValid reads fullScreenVideo without the lock; taking it here orders the read
            // against the clearing done in loadTime.
            return isValid();
        }
    }

    public final double getEcpm() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52, new Class[0], Double.TYPE);
        if (result.isSupported) {
            return (Double) result.result;
        }
        AdvanceFullScreenVideo video = fullScreenVideo;
        // Returns -1 before any session has created a video, and between loadTime clearing the
        // field and the new video being stored.
        return video != null ? video.getECPM() : -1D;
    }

    @Override
    public final void startSession(Activity context, SessionCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, 53, new Class[]{Activity.class, SessionCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        super.startSession(context, callback);

        XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

        final long loadTime = System.currentTimeMillis();

        // Must run before the new video is stored, because it sets fullScreenVideo to null and
        // would otherwise wipe it.
        int expectedId = loadTime(loadTime, callback);

        // 全屏视频
        final AdvanceFullScreenVideo video = new AdvanceFullScreenVideo(context, tag);
        fullScreenVideo = video;
        lastVideo = video;
        video.setAdListener(new AdvanceFullScreenVideoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAdLoaded(AdvanceFullScreenItem advanceFullScreenItem) {
                if (PatchProxy.proxy(new Object[]{advanceFullScreenItem}, this, changeQuickRedirect, false, 61, new Class[]{AdvanceFullScreenItem.class}, Void.TYPE).isSupported) {
                    return;
                }

                boolean success = false;
                synchronized (lock) {
                    // Example: load 1 starts, then load 2 raises requestId to 2; a late onAdLoaded
                    // from load 1 sees 2 != 1 and is dropped, and a second onAdLoaded for load 2
                    // is dropped because loaded is already true.
                    if (requestId == expectedId && !loaded) {
                        loaded = true;
                        success = true;
                    }
                }

                if (!success) {
                    XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;
                    return;
                }

                XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");video.getECPM();ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

                // The ECPM is stored in preferences before the timing report and before the caller
                // is told the session is ready.
                PreferManager.recordUserAdEcpm(video.getECPM());

                XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");video.getECPM();XorCipher.xorTransform("", "");PreferManager.getUserMaxEcpm();XorCipher.xorTransform("", "");

                AppSettings.getConfig().getEcpmValue();

                XorCipher.xorTransform("", "");

                // Elapsed time is measured from the start of startSession, e.g. a start at 10 000
                // ms and a load at 11 500 ms reports 1500.
                AdStatsReporter.getInstance().reportVideoState(
                        System.currentTimeMillis() - loadTime, tag,
                        String.valueOf(video.getECPM()));

                // callback may be null, in which case the load is recorded and reported but nobody
                // is notified.
                if (callback != null) {
                    callback.onSessionReady(tag);
                }
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onVideoSkipped() {
            }

            @Override
            public void onVideoCached() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

                // Unlike onAdLoaded, this report is not checked against requestId, so caching
                // events of superseded loads are reported as well.
                AdStatsReporter.getInstance().reportTimedEvent(
                        System.currentTimeMillis() - loadTime, tag,
                        String.valueOf(video.getECPM()));
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailed(AdvanceError advanceError) {
                if (PatchProxy.proxy(new Object[]{advanceError}, this, changeQuickRedirect, false, 62, new Class[]{AdvanceError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Passes the captured request number so loadFailure can drop failures of
                // superseded or already loaded requests.
                FullScreenVideoHolder.this.loadFailure(expectedId, advanceError.errCode, advanceError.errMsg);

                XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");XorCipher.xorTransform("", "");ChangeQuickRedirect redirect = AppInit.changeQuickRedirect;

            }

            @Override
            public void onSdkSelected(String str) {
            }

            @Override
            public void onBiddingDetails(List<SdkSupplier> suppliers) {
                if (PatchProxy.proxy(new Object[]{suppliers}, this, changeQuickRedirect, false, 63, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Supplier details are reported with this video's own advance id, together with
                // the video itself.
                AdStatsReporter.getInstance().reportSuppliers(suppliers, video.getAdvanceId(), video);
            }
        });

        // 上次加载
        PreferManager.setLastInterstitialLoadTimestamp(System.currentTimeMillis());

        // The listener and the load timestamp are set before loading starts, so callbacks from
        // this load reach the listener that holds this request number.
        video.loadAd();

    }

    private int loadTime(long loadTime, SessionCallback callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(loadTime), callback}, this, changeQuickRedirect, false, 54, new Class[]{Long.TYPE, SessionCallback.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int expectedId;
        synchronized (lock) {
            // Pre-increment, so the returned number equals the new requestId that the listener
            // compares against.
            expectedId = ++requestId;
            loaded = false;
            fullScreenVideo = null;
            errorCode = XorCipher.xorTransform("", "");
            errorMessage = XorCipher.xorTransform("", "");
        }
        // The task gets this load's number and start time and runs on the main looper 20 000 ms
        // later; callback is cast, so it must be a FullScreenSessionCallback or null.
        mainHandler.postDelayed(new AdLoadResultTask(this, expectedId, loadTime, (FullScreenSessionCallback) callback), 20000);
        return expectedId;
    }

    private void loadFailure(int expectedId, String errCode, String errMsg) {
        if (PatchProxy.proxy(new Object[]{new Integer(expectedId), errCode, errMsg}, this, changeQuickRedirect, false, 55, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (lock) {
            // A failure does not set loaded, so a later onAdLoaded for the same request can still
            // be accepted, and repeated failures overwrite the previous code and message.
            if (requestId == expectedId && !loaded) {
                // A null code or message is replaced by the value of XorCipher.xorTransform, so
                // the fields are never set to null here.
                this.errorCode = errCode == null ? XorCipher.xorTransform("", "") : errCode;
                this.errorMessage = errMsg == null ? XorCipher.xorTransform("", "") : errMsg;
            }
        }
    }

    /**
     * 当前广告是否有效
     * @return 是否有效
     */
    public final boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        AdvanceFullScreenVideo video = fullScreenVideo;
        // False when no video exists yet; otherwise the SDK's own validity check decides.
        return video != null && video.isValid();
    }
}
