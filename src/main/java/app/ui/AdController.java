/*
 * Coordinates loading and showing of two ad kinds, a reward video and a full-screen video, through
 * one process-wide instance. Each kind keeps a reusable holder, a loading flag and a session
 * counter. The flag and counter change only under lock, and session callbacks clear the flag only
 * when their session number is still current. Loads enter through loadRewardAd or
 * loadFullScreenAd, which skip work while a load runs; full-screen reloads are also throttled by a
 * stored timestamp. Show methods check readiness, attach a tracing forwarder and a video listener,
 * then display the ad.
 */
package app.ui;

import android.app.Activity;

import com.bravevan.AdvanceFullScreenVideo;
import com.bravevan.AdvanceRewardVideo;
import com.jaldeto.rewardmore.common.core.PreferManager;

public final class AdController {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile AdController instance;
    /**
     * Guards the two loading flags and session counters; the holders and the interval are read
     * without it.
     */
    public final Object lock = new Object();
    public boolean rewardLoading = false;
    /**
     * Raised by one per reward load; a callback whose captured number no longer matches this value
     * is ignored.
     */
    public int rewardSession = 0;
    public RewardVideoHolder rewardAd;
    public boolean fullScreenLoading = false;
    public int fullScreenSession = 0;
    public FullScreenVideoHolder fullScreenAd;
    /**
     * Minimum milliseconds between full-screen reloads while an ad is ready; 0 or less turns the
     * throttle off.
     */
    public long fullScreenLoadInterval = 0L;

    /**
     * Checks for null twice, outside and inside the class lock, so only the first of several
     * concurrent callers constructs the instance.
     */
    public static AdController getInstance() {
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) {
                    instance = new AdController();
                }
            }
        }
        return instance;
    }

    /**
     * Adapts session-level events to an AdEventListener: each of the seven callbacks calls exactly
     * one listener method and drops the unit id, and a null listener makes every call a no-op.
     */
    public static final class AdEventForwarder implements ReportSession.SessionListener {

        public final AdEventListener listener;

        public AdEventForwarder(AdEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStart(String unitId) {
            AdEventListener l = this.listener;
            if (l != null) l.onVideoSkip();
        }

        @Override
        public void onFinish(String unitId) {
            AdEventListener l = this.listener;
            if (l != null) l.onAdClick();
        }

        @Override
        public void onCancel(String unitId) {
            AdEventListener l = this.listener;
            if (l != null) l.onVideoComplete();
        }

        /**
         * The only callback that passes on both a code and a message; the others pass at most one
         * value.
         */
        @Override
        public void onError(int errorCode, String unitId, String errorMsg) {
            AdEventListener l = this.listener;
            if (l != null) l.onError(errorCode, errorMsg);
        }

        @Override
        public void onResponse(String unitId, AdResult result) {
            AdEventListener l = this.listener;
            if (l != null) l.onAdClose();
        }

        @Override
        public void onStateChanged(String unitId, boolean isIn) {
            AdEventListener l = this.listener;
            if (l != null) l.onMuteChanged(isIn);
        }

        @Override
        public void onFailure(String unitId, AdResult result) {
            AdEventListener l = this.listener;
            if (l != null) l.onResult(result);
        }
    }

    /**
     * Whitespace-only counts as blank: pickNonBlank("  ", "x") returns "x", while pickNonBlank(" a
     * ", "x") returns " a " untrimmed.
     */
    public String pickNonBlank(String primary, String fallback) {
        if (primary == null || primary.trim().isEmpty()) {
            return fallback;
        }
        return primary;
    }

    public void loadRewardAd(Activity activity, boolean force, String provided) {
        if (activity == null) {
            return;
        }
        // Early exit while a load runs; startRewardLoad repeats the check under the lock, since
        // the flag may change between here and there.
        synchronized (lock) {
            if (rewardLoading) {
                return;
            }
        }
        // force reloads even a ready ad; otherwise a load starts only when no ready ad exists.
        if (force || !isRewardReady()) {
            startRewardLoad(activity, provided);
        }
    }

    public double getRewardPrice() {
        RewardVideoHolder ad = rewardAd;
        // -1 means no holder was ever created; a created but unready holder still reports its own
        // value.
        return ad != null ? ad.getEcpm() : -1;
    }

    public void showRewardAd(Activity activity, AdEventListener callback, Integer priceToCompare) {
        // callback must be non-null here, since this path calls it directly; the later error path
        // goes through the forwarder, which tolerates null.
        if (!isRewardReady()) {
            callback.onError(-1, StringCipher.decode("", ""));
            return;
        }

        RewardVideoHolder ad = rewardAd;
        AdEventForwarder forwarder = new AdEventForwarder(callback);
        ad.startTrace(activity, forwarder);
        // Readiness is checked again after startTrace on the snapshot taken above, and a failure
        // is reported through the forwarder with the holder's tag.
        if (!ad.isReady()) {
            forwarder.onError(-1, ad.tag, StringCipher.decode("", ""));
        } else {
            AdvanceRewardVideo video = ad.ad;
            // A new listener is set on each show, carrying the price to compare and the forwarder
            // for this call.
            video.setAdListener(new RewardVideoListener(ad, video, priceToCompare, forwarder));
            video.show(activity);
        }
    }

    public boolean isRewardReady() {
        return rewardAd != null && rewardAd.isReady();
    }

    public void startRewardLoad(Activity activity, String provided) {
        if (activity == null) {
            return;
        }

        // Each load gets a new session number so late callbacks of older loads are ignored.
        int mySession;
        synchronized (lock) {
            if (rewardLoading) {
                return;
            }
            rewardLoading = true;
            // Example: loads 1 and 2 start in turn; a late ready from load 1 sees rewardSession 2
            // and leaves the flag set by load 2 alone.
            mySession = ++rewardSession;
        }

        String primaryId = LabelConstants.getTertiaryLabel();
        String chosen = pickNonBlank(provided, StringCipher.decode("", ""));

        RewardAdManager.saveAdRecord(primaryId, StringCipher.decode("", ""));

        // The holder is created once and reused by later loads, keeping the id of the first load.
        if (rewardAd == null) {
            rewardAd = new RewardVideoHolder(primaryId);
        }

        AdStatsReporter.getInstance()
            .reportSimpleEvent(primaryId, chosen);
        LabelConstants.classify(primaryId);
        // Both outcomes clear the flag so a later load can start; no other code in this class
        // clears it.
        rewardAd.startSession(activity, new ReportSession.SessionCallback() {
            @Override
            public void onSessionReady(String unitId) {
                synchronized (lock) {
                    if (rewardSession == mySession) {
                        rewardLoading = false;
                    }
                }
            }

            @Override
            public void onSessionError(int code, String unitId, String msg) {
                synchronized (lock) {
                    if (rewardSession == mySession) {
                        rewardLoading = false;
                    }
                }
            }
        });
    }

    public void loadFullScreenAd(Activity activity, boolean force, String provided) {
        if (activity == null) {
            return;
        }
        synchronized (lock) {
            if (fullScreenLoading) {
                return;
            }
        }
        if (isFullScreenReady()) {
            // Example: interval 60000, last load at 1000, now 31000; elapsed 30000 is below 60000,
            // so the call returns.
            long lastLoadTime = PreferManager.getLastFullScreenLoadTimestamp();
            long minInterval;
            if (AdController.getInstance() != null) {
                minInterval = AdController.getInstance().getFullScreenLoadInterval();
            } else {
                minInterval = 0L;
            }
            // A ready ad is not reloaded before the configured interval has passed.
            if (minInterval > 0L && System.currentTimeMillis() - lastLoadTime < minInterval) {
                return;
            }
        }
        // Once the interval has passed, a ready ad is still reloaded only when force is set.
        if (force || !isFullScreenReady()) {
            startFullScreenLoad(activity, provided);
        }
    }

    public long getFullScreenLoadInterval() {
        return fullScreenLoadInterval;
    }

    public double getFullScreenPrice() {
        FullScreenVideoHolder ad = fullScreenAd;
        return ad != null ? ad.getEcpm() : -1;
    }

    public void showFullScreenAd(Activity activity, AdEventListener callback, Integer priceToCompare) {
        if (!isFullScreenReady()) {
            callback.onError(-1, StringCipher.decode("", ""));
            return;
        }

        FullScreenVideoHolder ad = fullScreenAd;
        AdEventForwarder forwarder = new AdEventForwarder(callback);
        ad.startTrace(activity, forwarder);
        if (!ad.isReady()) {
            forwarder.onError(-1, ad.tag, StringCipher.decode("", ""));
        } else {
            AdvanceFullScreenVideo video = ad.fullScreenVideo;
            video.setAdListener(new FullScreenVideoListenerAdapter(ad, video, priceToCompare, forwarder));
            video.show();
        }
    }

    public boolean isFullScreenReady() {
        return fullScreenAd != null && fullScreenAd.isReady();
    }

    public void startFullScreenLoad(Activity activity, String provided) {
        if (activity == null) {
            return;
        }

        int mySession;
        synchronized (lock) {
            if (fullScreenLoading) {
                return;
            }
            fullScreenLoading = true;
            mySession = ++fullScreenSession;
        }

        String primaryId = LabelConstants.getPrimaryLabel();
        String chosen = pickNonBlank(provided, StringCipher.decode("", ""));

        RewardAdManager.saveAdRecord(primaryId, StringCipher.decode("", ""));

        if (fullScreenAd == null) {
            fullScreenAd = new FullScreenVideoHolder(primaryId);
        }

        // Stored before the session starts, so the throttle measures from load start, not from
        // completion.
        PreferManager.setLastFullScreenLoadTimestamp(System.currentTimeMillis());
        AdStatsReporter.getInstance()
            .reportSimpleEvent(primaryId, chosen);
        LabelConstants.classify(primaryId);
        // The session number is passed in so the callback can discard stale results, as the reward
        // load's inline callback does.
        fullScreenAd.startSession(activity, new FullScreenSessionCallback(this, mySession));
    }

    /**
     * Returns an empty string for a ready ad; otherwise one of two decoded strings, picked by
     * whether a load is running, for both a missing and an unready holder.
     */
    public String getRewardState() {
        RewardVideoHolder ad = rewardAd;
        if (ad == null) {
            synchronized (lock) {
                return rewardLoading ? StringCipher.decode("", "") : StringCipher.decode("", "");
            }
        }
        if (!ad.isReady()) {
            synchronized (lock) {
                return rewardLoading ? StringCipher.decode("", "") : StringCipher.decode("", "");
            }
        }
        return "";
    }

    /**
     * Same rule as getRewardState, applied to the full-screen holder and loading flag.
     */
    public String getFullScreenState() {
        FullScreenVideoHolder ad = fullScreenAd;
        if (ad == null) {
            synchronized (lock) {
                return fullScreenLoading ? StringCipher.decode("", "") : StringCipher.decode("", "");
            }
        }
        if (!ad.isReady()) {
            synchronized (lock) {
                return fullScreenLoading ? StringCipher.decode("", "") : StringCipher.decode("", "");
            }
        }
        return "";
    }

}
