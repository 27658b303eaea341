/*
 * Chooses between a reward ad and a full-screen ad, shows it through AdController, and turns the
 * ad's callbacks into statistics events, a single reward claim and forwarded calls to the caller's
 * listener. showRewardAd goes through showRewardAdInternal, which checks and then sets the
 * process-wide adShowing, lastAdShowTime and rewardGranted fields, and wraps the caller's
 * listener. The wrapper's close, error and result callbacks reset that shared state and start the
 * claim, either directly through tryClaimReward or later through a RewardDelayCoroutine. Every
 * claim attempt for one show passes the same lock and LimitState, so the reward record is reported
 * at most once per show. Each method first offers its call to PatchProxy, and a supported patch
 * result replaces the whole body.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ad.report.StatsReportHelper;
import com.bravevan.AdvanceSDK;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.securesdk.secpatch.SecPlugin;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.GlobalScope;

/**
 * Shows reward and full-screen ads and reports their lifecycle.
 */
public final class RewardAdManager {
    /**
     * Patch hook handed to every PatchProxy.proxy call in this class; when the proxy answers
     * isSupported, the patch's result is used and the method body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Wall-clock start of the latest show in ms, with 0 meaning none recorded; the stale-show
     * check compares it with AD_LIFETIME_MS, and volatile makes each write visible to callbacks
     * running on other threads.
     */
    public static volatile long lastAdShowTime;
    /**
     * True from the moment a show starts until resetAdState clears it on close, error, a failed
     * show call or the stale timeout; while it stays true, a new show request fails with code -1.
     */
    public static volatile boolean adShowing;
    /**
     * Cleared when a show starts, set true by onResult once the ad reports it is displayed, and
     * appended to the info of the stale-show report.
     */
    public static volatile boolean rewardGranted;
    /**
     * Age in ms after which a show still flagged as running counts as finished; e.g. started at
     * 10,000 and checked at 13,000 gives 3,000 >= 3,000, so the state is reset and a new show may
     * start.
     */
    private static final long AD_LIFETIME_MS = 3000L;

    static {
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
    }

    /**
     * Clears all three shared show fields so the next showRewardAdInternal call passes its busy
     * check; reached from close, error, a failed show call and the stale-show timeout.
     */
    public static final void resetAdState(String reason) {
        if (PatchProxy.proxy(new Object[]{reason}, null, RewardAdManager.changeQuickRedirect, true, 4681,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
        adShowing = false;
        lastAdShowTime = 0L;
        rewardGranted = false;
    }

    /**
     * Gives RewardDelayCoroutine its wait in seconds by delegating to clampDelay, so a configured
     * delay takes precedence over the default passed in.
     */
    public static final int resolveDelay(int defaultDelay) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(defaultDelay)}, null,
                RewardAdManager.changeQuickRedirect, true, 4699, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return clampDelay(defaultDelay);
    }

    public static final int clampDelay(int delay) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(delay)}, null,
                RewardAdManager.changeQuickRedirect, true, 4685, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A configured delay wins; otherwise the non-negative default is used
        int configuredDelay = ConfigLoader.getInstance().getRewardDelay();
        // Traces: configured 7 returns 7 whatever the default is; configured -1 with default 5
        // returns 5; configured -1 with default -3 returns 0. A negative configured value
        // therefore means that no delay is set.
        return configuredDelay < 0 ? delay < 0 ? 0 : delay : configuredDelay;
    }

    /**
     * Reads the placement from the tracking config and falls back to a built-in constant when the
     * configured value is blank; getCurrentPlacementId returns the same value unless patched.
     */
    public static final String getPlacementId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4684, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String placementId = ConfigLoader.getInstance().getTrackingConfig().getPlacement();
        return TextUtils2.isBlank(placementId) ? StringCodec.decode("", "") : placementId;
    }

    /**
     * Used by the wrapper's close and error callbacks as their single entry to resetAdState, so a
     * patch can intercept state resets caused by ad events separately from the others.
     */
    public static final void onAdStateChanged(String reason) {
        if (PatchProxy.proxy(new Object[]{reason}, null, changeQuickRedirect, true, 4701, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        resetAdState(reason);
    }

    /**
     * The reporter receives the event second and the placement third, the reverse of this method's
     * own parameter order; the shown code puts the reporter call first and sends nothing else.
     */
    public static final void reportAdEvent(String label, String placementId, String event, String info) {
        if (PatchProxy.proxy(new Object[]{label, placementId, event, info}, null, RewardAdManager.changeQuickRedirect,
                true, 4683, new Class[]{String.class, String.class, String.class, String.class},
                void.class).isSupported) {
            return;
        }
        AdStatsReporter.getInstance().reportAdEvent(label, event, placementId, info);
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
    }

    /**
     * defaultRetryDelay is the default reward wait in seconds, fed to clampDelay and to the
     * delayed claim; stageDelay goes to AdController's show calls and ends up as the rewardType of
     * a claimed record. Each failure before the show (no activity, busy, nothing ready, show
     * throws) reports once, calls callback.onError with -1 and returns, so the caller hears
     * exactly one outcome from this method on those paths.
     */
    public static final void showRewardAdInternal(Activity activity, String placementId, AdEventListener callback,
            int defaultRetryDelay, int stageDelay, String overridePlacementId) {
        // placement starts as the caller's id and is replaced by overridePlacementId when that is
        // non-blank; it is used for reports, loads and as systemPlacementId of a claim, while
        // tryClaimReward still receives the caller's placementId.
        String placement = placementId;
        Object[] args = {activity, placementId, callback, new Integer(defaultRetryDelay),
                new Integer(stageDelay), overridePlacementId};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] argTypes = new Class[6];
        argTypes[0] = Activity.class;
        argTypes[1] = String.class;
        argTypes[2] = AdEventListener.class;
        argTypes[4] = argTypes[3] = int.class;
        argTypes[5] = String.class;
        if (PatchProxy.proxy(args, null, redirect, true, 4688, argTypes, void.class).isSupported) {
            return;
        }
        if (!TextUtils2.isBlank(overridePlacementId)) {
            placement = overridePlacementId;
        }

        // Choose between the reward and the full-screen ad
        String label = LabelConstants.getTertiaryLabel();
        String primaryLabel = LabelConstants.getPrimaryLabel();
        // Two patch points can make the choice, first a static one and then one on the AdLauncher
        // instance; only when both decline does the config-driven choice below run. label starts
        // as the tertiary label, so that label is shown when nothing else wins.
        PatchProxyResult chooseResult = PatchProxy.proxy(new Object[]{label, primaryLabel}, null,
                AdLauncher.changeQuickRedirect, true, 7, new Class[]{String.class, String.class}, String.class);
        if (chooseResult.isSupported) {
            label = (String) chooseResult.result;
        } else {
            AdLauncher launcher = AdLauncher.instance;
            PatchProxyResult launcherResult = PatchProxy.proxy(new Object[]{label, primaryLabel}, launcher,
                    AdLauncher.changeQuickRedirect, false, 8, new Class[]{String.class, String.class}, String.class);
            if (launcherResult.isSupported) {
                label = (String) launcherResult.result;
            } else {
                StringCodec.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
                String adTypeConfig = ConfigLoader.getInstance().getAdTypeConfig();
                StringCodec.decode("", "");
                // length is captured before the swaps below; the first swap tests it, while the
                // second re-reads the length of the possibly swapped string.
                int length = adTypeConfig.length();
                String fullScreenKey = AdLauncher.fullScreenKey;
                String rewardKey = AdLauncher.rewardKey;
                // Fall back to the other type when the configured single type is not ready
                if (length == 1 && adTypeConfig.contains(rewardKey) && !AdController.getInstance().isRewardReady()
                        && AdController.getInstance().isFullScreenReady()) {
                    StringCodec.decode("", "");
                    adTypeConfig = fullScreenKey;
                }
                if (adTypeConfig.length() == 1 && adTypeConfig.contains(fullScreenKey)
                        && !AdController.getInstance().isFullScreenReady() && AdController.getInstance().isRewardReady()) {
                    StringCodec.decode("", "");
                    adTypeConfig = rewardKey;
                }
                // Candidates are added full-screen first, so on equal scores the strict comparison
                // below keeps the full-screen label. Example: both ready and both named in the
                // config, with scores 0.4 for full-screen and 0.7 for reward, gives the reward
                // label.
                ArrayList<String> candidates = new ArrayList<>();
                if (AdController.getInstance().isFullScreenReady() && adTypeConfig.contains(fullScreenKey)) {
                    StringCodec.decode("", "");
                    candidates.add(primaryLabel);
                }
                if (AdController.getInstance().isRewardReady() && adTypeConfig.contains(rewardKey)) {
                    StringCodec.decode("", "");
                    candidates.add(label);
                }
                for (String candidate : candidates) {
                    launcher.getStatusValue(candidate);
                    StringCodec.decode("", "");
                    LabelConstants.classify(candidate);
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    ChangeQuickRedirect loopLogRedirect = LogUtils.changeQuickRedirect;
                }
                // Pick the candidate with the highest score
                String bestLabel = null;
                // Starting at -1.0 lets any score above -1 win; a candidate scoring -1 or lower is
                // never picked, and with no winner label keeps its earlier value.
                double bestScore = -1.0;
                for (String candidate : candidates) {
                    double score = launcher.getStatusValue(candidate);
                    if (score > bestScore) {
                        bestLabel = candidate;
                        bestScore = score;
                    }
                }
                StringCodec.decode("", "");
                ChangeQuickRedirect resultLogRedirect = LogUtils.changeQuickRedirect;
                if (bestLabel != null) {
                    label = bestLabel;
                }
            }
        }
        // From here on the tertiary label means a reward ad and any other label a full-screen ad;
        // isReward is captured by the wrapper callbacks and picks the show call at the end.
        boolean isReward = Checks.areEqual(label, LabelConstants.getTertiaryLabel());
        getPlacementId();
        clampDelay(defaultRetryDelay);
        ConfigLoader.getInstance().getTrackingConfig().getClass();
        // Sends the content event with label, placement and the label's category; each of the two
        // nested PatchProxy checks lets a patch replace it. A JSONException keeps the fields
        // already put and the event is still sent.
        if (!PatchProxy.proxy(new Object[]{label, placement, new Integer(stageDelay)}, null, changeQuickRedirect, true,
                4682, new Class[]{String.class, String.class, int.class}, void.class).isSupported) {
            AdStatsReporter reporter = AdStatsReporter.getInstance();
            if (!PatchProxy.proxy(new Object[]{label, placement}, reporter, AdStatsReporter.changeQuickRedirect, false,
                    164, new Class[]{String.class, String.class}, void.class).isSupported) {
                JSONObject json = new JSONObject();
                try {
                    json.put(reporter.labelKey, label);
                    json.put(reporter.placementKey, placement);
                    json.put(reporter.categoryKey, LabelConstants.classify(label));
                } catch (JSONException e) {}
                StatsReportHelper.get().reportJson(reporter.contentEvent, json);
            }
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
        }
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;

        // Without an activity nothing is shown or loaded and the shared show state is left as it
        // was; the error is reported and the caller gets code -1.
        if (activity == null) {
            String err = StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            reportAdEvent(label, placement, StringCodec.decode("", ""), err);
            callback.onError(-1, err);
            return;
        }

        // A previous show that has been running long enough is treated as finished
        if (adShowing) {
            long now = System.currentTimeMillis();
            // A lastAdShowTime of 0 means no start was recorded, so such a flag is never cleared
            // by this timeout; when it is cleared, the report info includes whether onResult had
            // set rewardGranted.
            if (RewardAdManager.lastAdShowTime > 0L && now - RewardAdManager.lastAdShowTime >= AD_LIFETIME_MS) {
                String info = StringCodec.decode("", "") + RewardAdManager.rewardGranted;
                reportAdEvent(label, placement, StringCodec.decode("", ""), info);
                resetAdState(StringCodec.decode("", ""));
            }
        }

        // Still flagged after the timeout check means another show is in progress, so this request
        // fails with -1 instead of overlapping it.
        if (adShowing) {
            String err = StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            reportAdEvent(label, placement, StringCodec.decode("", ""), err);
            callback.onError(-1, err);
            return;
        }

        // When neither ad type is ready, both loads start with the false flag and the caller gets
        // -1 at once without waiting for them; the loads after a shown ad use the true flag
        // instead.
        if (!AdController.getInstance().isRewardReady() && !AdController.getInstance().isFullScreenReady()) {
            AdStatsReporter.getInstance().reportAdState(placement, StringCodec.decode("", ""));
            AdController.getInstance().loadRewardAd(activity, false, placement);
            AdController.getInstance().loadFullScreenAd(activity, false, placement);
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            reportAdEvent(label, placement, StringCodec.decode("", ""), StringCodec.decode("", ""));
            callback.onError(-1, StringCodec.decode("", ""));
            return;
        }

        // Busy flag and start time are set before the show call so a second request during this
        // show is rejected; the catch block at the end resets them if the show call throws.
        adShowing = true;
        RewardAdManager.lastAdShowTime = System.currentTimeMillis();
        RewardAdManager.rewardGranted = false;

        // Per-show state shared by the wrapper callbacks, RewardDelayCoroutine and tryClaimReward:
        // closedFlag marks the ad closed, claimFlag the reward claimed, showTime when onResult
        // fired, adResultHolder the result, and lock guards claimFlag. Each show creates fresh
        // instances, so claims of separate shows never block each other.
        final LimitState closedFlag = new LimitState();
        final LimitState claimFlag = new LimitState();
        final TimestampHolder showTime = new TimestampHolder();
        final ObjectRef<AdResult> adResultHolder = new ObjectRef<>();
        final Object lock = new Object();
        final String adPlacement = placement;

        // Wrapper handed to AdController: each callback reports its statistic and then forwards to
        // the caller's listener, while close, error and result also reset shared state or attempt
        // the claim before forwarding.
        AdEventListener adCallback = new AdEventListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Set from the result in onResult and added to the close event; it stays null when the
            // ad closes without a result, and the close event then omits it.
            public String requestId;

            @Override
            public final void onAdClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4704, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                String clickLabel;
                if (isReward) {
                    clickLabel = LabelConstants.getTertiaryLabel();
                } else {
                    clickLabel = LabelConstants.getPrimaryLabel();
                }
                // extraInfo becomes an empty string when no result has arrived yet or the result
                // carries none, so the reporter always receives a non-null tag.
                AdResult result = adResultHolder.element;
                String extraInfo;
                if (result != null) {
                    extraInfo = result.extraInfo;
                } else {
                    extraInfo = null;
                }
                if (extraInfo == null) {
                    extraInfo = "";
                }
                AdStatsReporter reporter = AdStatsReporter.getInstance();
                if (!PatchProxy.proxy(new Object[]{clickLabel, adPlacement, extraInfo}, reporter,
                        AdStatsReporter.changeQuickRedirect, false, 190,
                        new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(reporter.labelKey, clickLabel);
                        json.put(reporter.placementKey, adPlacement);
                        json.put(reporter.categoryKey, LabelConstants.classify(clickLabel));
                        reporter.putExtraTag(extraInfo, json);
                    } catch (JSONException e) {}
                    StatsReportHelper.get().reportJson(reporter.eventAdClick, json);
                    // Record click reference one second later
                    ThreadPools.MainThreadExecutor scheduler = ThreadPools.mainExecutor;
                    // Posting sits inside the unpatched click-report branch, so when a patch
                    // replaces the click report no reference task is posted either; the caller's
                    // onAdClick runs right away in both cases.
                    ReferenceLogTask task = new ReferenceLogTask(clickLabel);
                    if (!PatchProxy.proxy(new Object[]{new Long(1000L), task}, scheduler,
                            ThreadPools.MainThreadExecutor.changeQuickRedirect, false, 5416,
                            new Class[]{long.class, Runnable.class}, void.class).isSupported) {
                        StringCodec.decode("", "");
                        scheduler.handler.postDelayed(task, 1000L);
                    }
                }
                callback.onAdClick();
            }

            @Override
            public final void onAdClose() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4705, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                // Set first so a RewardDelayCoroutine still waiting sees that the ad closed when
                // it picks the info for its claim.
                closedFlag.claimed = true;
                ObjectRef<AdResult> holder = adResultHolder;
                AdResult result = holder.element;
                String extraInfo;
                if (result != null) {
                    extraInfo = result.extraInfo;
                } else {
                    extraInfo = null;
                }
                if (extraInfo == null) {
                    extraInfo = "";
                }
                TimestampHolder shownAt = showTime;
                if (shownAt.timestampMillis > 0L) {
                    System.currentTimeMillis();
                    long startTime = shownAt.timestampMillis;
                }
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                RewardAdManager.getCurrentPlacementId();
                StringCodec.decode("", "");
                LimitState claim = claimFlag;
                boolean claimed = claim.claimed;
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                String claimKey;
                String claimSalt;
                if (claim.claimed) {
                    claimKey = "";
                    claimSalt = "";
                } else {
                    claimKey = "";
                    claimSalt = "";
                }
                StringCodec.decode(claimKey, claimSalt);
                ChangeQuickRedirect closeLogRedirect = LogUtils.changeQuickRedirect;
                // Shared state is reset before the close report and the reward handling, so a new
                // show can be requested while this callback is still running, before the caller's
                // onAdClose.
                RewardAdManager.onAdStateChanged(StringCodec.decode("", ""));
                boolean reward = isReward;
                String closeLabel;
                if (reward) {
                    closeLabel = LabelConstants.getTertiaryLabel();
                } else {
                    closeLabel = LabelConstants.getPrimaryLabel();
                }
                AdStatsReporter reporter = AdStatsReporter.getInstance();
                // requestId holds whatever onResult stored, and it is added to the close event
                // only when non-null.
                String closeRequestId = requestId;
                if (!PatchProxy.proxy(new Object[]{closeLabel, adPlacement, closeRequestId, extraInfo}, reporter,
                        AdStatsReporter.changeQuickRedirect, false, 185,
                        new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(reporter.labelKey, closeLabel);
                        json.put(reporter.placementKey, adPlacement);
                        json.put(reporter.categoryKey, LabelConstants.classify(closeLabel));
                        reporter.putExtraTag(extraInfo, json);
                        if (closeRequestId != null) {
                            json.put(AdStatsReporter.REQUEST_ID_KEY, closeRequestId);
                        }
                    } catch (JSONException e) {}
                    StatsReportHelper.get().reportJson(reporter.closeEvent, json);
                }
                // On close, a reward ad claims only when the current placement id equals one
                // built-in value, and a full-screen ad always tries; tryClaimReward returns false
                // when no result has arrived or the claim was already taken.
                boolean claimedOnClose = claim.claimed;
                AdEventListener listener = callback;
                // Try to grant the reward if it has not been claimed yet
                if (!claimedOnClose) {
                    String currentPlacement = RewardAdManager.getCurrentPlacementId();
                    boolean notClaimed;
                    if (reward && Checks.areEqual(currentPlacement, StringCodec.decode("", ""))) {
                        notClaimed = !RewardAdManager.tryClaimReward(lock, placementId, adPlacement, showTime,
                                callback, stageDelay, claimFlag, holder.element, StringCodec.decode("", ""),
                                currentPlacement);
                    } else if (!reward) {
                        notClaimed = !RewardAdManager.tryClaimReward(lock, placementId, adPlacement, showTime,
                                callback, stageDelay, claimFlag, holder.element, StringCodec.decode("", ""),
                                StringCodec.decode("", ""));
                    } else {
                        notClaimed = true;
                    }
                    // Both conditions are needed: the attempt here failed and no other path
                    // claimed in the meantime. Example: a reward ad closed before onResult has a
                    // null result, the claim returns false, the flag stays false, and the caller
                    // receives onRewardGranted with code 5088.
                    if (notClaimed && !claim.claimed) {
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        ChangeQuickRedirect rewardLogRedirect = LogUtils.changeQuickRedirect;
                        listener.onRewardGranted(new ApiResponse(5088, StringCodec.decode("", "")));
                    }
                }
                // The caller's onAdClose comes after any reward outcome from this close, so the
                // caller sees the reward result first.
                listener.onAdClose();
            }

            // Completion and skip only forward to the caller; neither touches the claim flags, the
            // shared show state or the statistics.
            @Override
            public final void onVideoComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4709, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                AdResult result = adResultHolder.element;
                ChangeQuickRedirect completeLogRedirect = LogUtils.changeQuickRedirect;
                callback.onVideoComplete();
            }

            @Override
            public final void onVideoSkip() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4708, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                AdResult result = adResultHolder.element;
                ChangeQuickRedirect skipLogRedirect = LogUtils.changeQuickRedirect;
                callback.onVideoSkip();
            }

            @Override
            public final void onMuteChanged(boolean muted) {
                if (PatchProxy.proxy(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                        false, 4706, new Class[]{boolean.class}, void.class).isSupported) {
                    return;
                }
                String currentPlacement = RewardAdManager.getCurrentPlacementId();
                ObjectRef<AdResult> holder = adResultHolder;
                AdResult result = holder.element;
                String extraInfo;
                if (result != null) {
                    extraInfo = result.extraInfo;
                } else {
                    extraInfo = null;
                }
                if (extraInfo == null) {
                    extraInfo = "";
                }
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                LimitState claim = claimFlag;
                boolean claimed = claim.claimed;
                StringCodec.decode("", "");
                ChangeQuickRedirect muteLogRedirect = LogUtils.changeQuickRedirect;
                boolean reward = isReward;
                // Handle reward callback for reward ads
                if (reward && !claim.claimed) {
                    // Only two specific current placement ids let a mute change claim the reward
                    // of a reward ad, and both branches make the same call; for other ids and for
                    // full-screen ads the mute change is only reported and forwarded.
                    if (Checks.areEqual(currentPlacement, StringCodec.decode("", ""))) {
                        RewardAdManager.tryClaimReward(lock, placementId, adPlacement, showTime, callback,
                                stageDelay, claimFlag, holder.element, StringCodec.decode("", ""), currentPlacement);
                    } else if (Checks.areEqual(currentPlacement, StringCodec.decode("", ""))) {
                        RewardAdManager.tryClaimReward(lock, placementId, adPlacement, showTime, callback,
                                stageDelay, claimFlag, holder.element, StringCodec.decode("", ""), currentPlacement);
                    }
                }
                String muteLabel;
                if (reward) {
                    muteLabel = LabelConstants.getTertiaryLabel();
                } else {
                    muteLabel = LabelConstants.getPrimaryLabel();
                }
                AdStatsReporter reporter = AdStatsReporter.getInstance();
                if (!PatchProxy.proxy(new Object[]{muteLabel, adPlacement, extraInfo}, reporter,
                        AdStatsReporter.changeQuickRedirect, false, 181,
                        new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(reporter.labelKey, muteLabel);
                        json.put(reporter.placementKey, adPlacement);
                        json.put(reporter.categoryKey, LabelConstants.classify(muteLabel));
                        reporter.putExtraTag(extraInfo, json);
                    } catch (JSONException e) {}
                    StatsReportHelper.get().reportJson(reporter.muteEvent, json);
                }
                callback.onMuteChanged(muted);
            }

            @Override
            public final void onError(int code, String message) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 4707,
                        new Class[]{int.class, String.class}, void.class).isSupported) {
                    return;
                }
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                AdResult result = adResultHolder.element;
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                boolean claimed = claimFlag.claimed;
                ChangeQuickRedirect errorLogRedirect = LogUtils.changeQuickRedirect;
                // The reset reason carries the error code appended; shared state is cleared before
                // reporting so a new show can start even while the caller handles the error.
                RewardAdManager.onAdStateChanged(StringCodec.decode("", "") + code);
                String errorLabel;
                if (isReward) {
                    errorLabel = LabelConstants.getTertiaryLabel();
                } else {
                    errorLabel = LabelConstants.getPrimaryLabel();
                }
                // The code's text becomes the event name passed to reportAdEvent and the SDK
                // message its info; a patch at this point can replace that report while the caller
                // is still notified.
                String codeText = String.valueOf(code);
                Object[] reportArgs = new Object[4];
                reportArgs[0] = errorLabel;
                reportArgs[1] = adPlacement;
                reportArgs[2] = codeText;
                reportArgs[3] = message;
                if (!PatchProxy.proxy(reportArgs, null, RewardAdManager.changeQuickRedirect, true, 4702,
                        new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
                    RewardAdManager.reportAdEvent(errorLabel, adPlacement, codeText, message);
                }
                callback.onError(code, message);
            }

            @Override
            public final void onResult(AdResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4703,
                        new Class[]{AdResult.class}, void.class).isSupported) {
                    return;
                }
                // Show time and result are stored first because tryClaimReward, the close and mute
                // callbacks and the coroutine read them: showTime starts the record's duration, a
                // null adResultHolder makes any claim fail, and rewardGranted feeds the stale-show
                // report.
                showTime.timestampMillis = System.currentTimeMillis();
                RewardAdManager.rewardGranted = true;
                requestId = result.requestId;
                adResultHolder.element = result;
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                RewardAdManager.getCurrentPlacementId();
                StringCodec.decode("", "");
                RewardAdManager.resolveDelay(defaultRetryDelay);
                ChangeQuickRedirect shownLogRedirect = LogUtils.changeQuickRedirect;
                // Any exception from pingTest is swallowed so it cannot stop the show report, the
                // claim or the forwarding below.
                try {
                    SecPlugin.get_instance()
                            .pingTest(activity,
                            result.requestId, result.unitId, result.extraInfo);
                } catch (Exception e) {}
                AdStatsReporter reporter = AdStatsReporter.getInstance();
                // The show event's label is the result's unitId rather than the label chosen
                // above, so its category comes from classifying unitId.
                String shownLabel = result.unitId;
                String shownPlacement = adPlacement;
                String shownRequestId = result.requestId;
                String channelId = result.channelId;
                String extraInfo = result.extraInfo;
                if (!PatchProxy.proxy(new Object[]{shownLabel, shownPlacement, shownRequestId, channelId, extraInfo},
                        reporter, AdStatsReporter.changeQuickRedirect, false, 172,
                        new Class[]{String.class, String.class, String.class, String.class, String.class},
                        void.class).isSupported) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(reporter.labelKey, shownLabel);
                        json.put(reporter.placementKey, shownPlacement);
                        json.put(reporter.categoryKey, LabelConstants.classify(shownLabel));
                        json.put(AdStatsReporter.REQUEST_ID_KEY, reporter.toSafeString(shownRequestId));
                        reporter.putExtraTag(extraInfo, json);
                        boolean isRewardLabel = TextUtils.equals(shownLabel, LabelConstants.getTertiaryLabel());
                        boolean isPrimaryLabel = TextUtils.equals(shownLabel, LabelConstants.getPrimaryLabel());
                        // channelId feeds both price fields, once through getEcpmString flagged by
                        // whether unitId is the tertiary label and once through getPriceValue
                        // flagged by whether it is the primary label.
                        String rewardChannel = reporter.getEcpmString(channelId, isRewardLabel);
                        String fullScreenChannel = reporter.getPriceValue(channelId, isPrimaryLabel);
                        json.put(StringCodec.decode("", ""), rewardChannel);
                        json.put(StringCodec.decode("", ""), fullScreenChannel);

                        String adTypeValue;
                        PatchProxyResult adTypeResult = PatchProxy.proxy(new Object[0], reporter,
                                AdStatsReporter.changeQuickRedirect, false, 177, new Class[0], String.class);
                        if (adTypeResult.isSupported) {
                            adTypeValue = (String) adTypeResult.result;
                        } else {
                            adTypeValue = "";
                            try {
                                adTypeValue = reporter.toSafeString(ConfigLoader.getInstance().getAdTypeConfig());
                            } catch (Exception e) {}
                        }

                        String groupValue;
                        PatchProxyResult groupResult = PatchProxy.proxy(new Object[0], reporter,
                                AdStatsReporter.changeQuickRedirect, false, 178, new Class[0], String.class);
                        if (groupResult.isSupported) {
                            groupValue = (String) groupResult.result;
                        } else {
                            groupValue = "";
                            try {
                                // Spaces are stripped from the group config, e.g. "a, b" becomes
                                // "a,b"; this value, the ad type and the placement each fall back
                                // to an empty string when reading the config throws.
                                groupValue = reporter.toSafeString(ConfigLoader.getInstance().getGroupConfig())
                                        .replace(" ", "");
                            } catch (Exception e) {}
                        }

                        json.put(StringCodec.decode("", ""), adTypeValue);
                        json.put(StringCodec.decode("", ""), groupValue);
                        json.put(StringCodec.decode("", ""), adTypeValue);
                        json.put(StringCodec.decode("", ""), groupValue);
                        String placementKey = StringCodec.decode("", "");
                        String placementValue;
                        PatchProxyResult placementResult = PatchProxy.proxy(new Object[0], reporter,
                                AdStatsReporter.changeQuickRedirect, false, 179, new Class[0], String.class);
                        if (placementResult.isSupported) {
                            placementValue = (String) placementResult.result;
                        } else {
                            placementValue = "";
                            try {
                                placementValue = reporter.toSafeString(ConfigLoader.getInstance().getTrackingConfig()
                                        .getPlacement());
                            } catch (Exception e) {}
                        }
                        json.put(placementKey, placementValue);
                    } catch (JSONException e) {}
                    StatsReportHelper.get().reportJson(reporter.showEvent, json);
                }
                // Reward ads claim later through the coroutine, which waits the resolved delay and
                // claims only if nothing has claimed by then; for the second built-in id and any
                // other id no claim starts here, leaving it to close or mute. Full-screen ads
                // claim at once with this result.
                if (isReward) {
                    String currentPlacement = RewardAdManager.getCurrentPlacementId();
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    ChangeQuickRedirect rewardLogRedirect = LogUtils.changeQuickRedirect;
                    // The coroutine receives currentPlacement as its extra and stageDelay as its
                    // attempt, which it later hands to tryClaimReward as fullscreenPlacementId and
                    // delaySec.
                    if (Checks.areEqual(currentPlacement, StringCodec.decode("", ""))) {
                        // Claim the reward after a delay
                        AppUtils.startCoroutine(GlobalScope.INSTANCE, null, 0,
                                new RewardDelayCoroutine(defaultRetryDelay, placementId,
                                adPlacement, result, currentPlacement, claimFlag, closedFlag,
                                lock, showTime, callback, stageDelay, null), 3);
                    } else if (Checks.areEqual(currentPlacement, StringCodec.decode("", ""))) {
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                    } else {
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                    }
                } else {
                    RewardAdManager.tryClaimReward(lock, placementId,
                            adPlacement, showTime, callback, stageDelay, claimFlag, result,
                            StringCodec.decode("", ""),
                            StringCodec.decode("", ""));
                }
                // The caller's onResult follows the claim start, and both ad types then preload
                // with the true flag for the next request.
                callback.onResult(result);
                AdController.getInstance().loadRewardAd(activity, true, adPlacement);
                AdController.getInstance().loadFullScreenAd(activity, true, adPlacement);
            }
        };

        // isReward picks the show call, and stageDelay is passed through unchanged to
        // AdController.
        try {
            if (isReward) {
                AdController.getInstance().showRewardAd(activity, adCallback, stageDelay);
            } else {
                AdController.getInstance().showFullScreenAd(activity, adCallback, stageDelay);
            }
        } catch (Exception e) {
            // A show call that throws resets the busy state right away; the caller gets -1 with
            // the exception message, or a built-in fallback when the message is null.
            resetAdState(StringCodec.decode("", ""));
            String message = e.getMessage();
            if (message == null) {
                message = StringCodec.decode("", "");
            }
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            ChangeQuickRedirect errorLogRedirect = LogUtils.changeQuickRedirect;
            reportAdEvent(label, placement, StringCodec.decode("", ""), message);
            callback.onError(-1, message);
        }
    }

    /**
     * Does nothing unless seedConfigJson is non-empty and neither patch point takes the call. Two
     * independent try blocks follow: the first merges a nested object of the seed JSON into
     * AppSettings, the second sets AdvanceSDK's traffic tag from another nested object, and a
     * parse failure in one does not skip the other.
     */
    public static final void applyAdConfig(String seedConfigJson, String keyConfigJson) {
        Object[] args = new Object[2];
        int notFound = 0;
        args[0] = seedConfigJson;
        args[1] = keyConfigJson;
        if (PatchProxy.proxy(args, null, RewardAdManager.changeQuickRedirect, true, 4697,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{seedConfigJson, keyConfigJson}, null, RewardAdManager.changeQuickRedirect,
                true, 4687, new Class[]{String.class, String.class}, void.class).isSupported
                && (seedConfigJson != null && seedConfigJson.length() != 0 ? 0 : 1) == 0) {
            try {
                JSONObject adConfig = new JSONObject(seedConfigJson).optJSONObject(StringCodec.decode("", ""));
                String json;
                if (adConfig != null) {
                    json = adConfig.toString();
                } else {
                    json = null;
                }
                // A missing nested object is merged as an empty string rather than null.
                String config = json == null ? "" : json;
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
                AppSettings.mergeRemoteConfig(config);
            } catch (Exception e) {
                StringCodec.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            }
            try {
                JSONObject tagObj = new JSONObject(seedConfigJson).optJSONObject(StringCodec.decode("", ""));
                // notFound is always 0, so this reads as: the object exists and has the key;
                // isNull then rejects a JSON null value, so the tag is set only for a present,
                // non-null entry.
                if ((tagObj != null && tagObj.has(StringCodec.decode("", "")) ? 1 : notFound) != 0
                        && !tagObj.isNull(StringCodec.decode("", ""))) {
                    AdvanceSDK.setTrafficTag(tagObj.optString(StringCodec.decode("", ""), ""));
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                }
            } catch (Exception e) {
                StringCodec.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            }
        }
    }

    /**
     * Returns the same value as getPlacementId unless a patch answers at this level; the wrapper
     * callbacks compare it with built-in ids to decide whether and how to claim.
     */
    public static final String getCurrentPlacementId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4698, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getPlacementId();
    }

    /**
     * Reports a reward record not tied to any shown ad: a fresh UUID serves as both tid and
     * transId, start and end are the same instant so vdur is 0, rewardType is 5 and biddingType 0,
     * and the placement id fills adPid and subAid. A patch may supply the record instead, and
     * exceptions from reporting are swallowed.
     */
    public static final void saveAdRecord(String systemPlacementId, String sourceType) {
        if (PatchProxy.proxy(new Object[]{systemPlacementId, sourceType, null}, null,
                RewardAdManager.changeQuickRedirect, true, 4679,
                new Class[]{String.class, String.class, Runnable.class}, void.class).isSupported) {
            return;
        }
        PatchProxyResult result = PatchProxy.proxy(new Object[]{systemPlacementId}, null,
                RewardAdManager.changeQuickRedirect, true, 4686, new Class[]{String.class},
                BaseMetadata.Detailed.class);
        BaseMetadata.Detailed entity;
        if (result.isSupported) {
            entity = (BaseMetadata.Detailed) result.result;
        } else {
            String uuidStr = UUID.randomUUID().toString();
            long epochMs = System.currentTimeMillis();
            entity = new BaseMetadata.Detailed();
            entity.taskCode = StringCodec.decode("", "");
            entity.adPid = systemPlacementId;
            entity.tid = uuidStr;
            entity.vsTs = epochMs;
            entity.vfTs = epochMs;
            entity.vdur = 0L;
            entity.transId = uuidStr;
            entity.preEcpm = StringCodec.decode("", "");
            entity.adnName = StringCodec.decode("", "");
            entity.biddingType = 0;
            entity.rewardType = 5;
            entity.adType = LabelConstants.classify(systemPlacementId);
            entity.subAdnName = StringCodec.decode("", "");
            entity.subAid = systemPlacementId;
        }
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        String url = entity.adPid;
        StringCodec.decode("", "");
        StringCodec.decode("", "");
        ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
        try {
            RewardReporter.getInstance();
            RewardReporter.reportReward(entity, new RecordSourceCallback(sourceType));
        } catch (Exception e) {
            StringCodec.decode("",
                    "");
            ChangeQuickRedirect errorLogRedirect = LogUtils.changeQuickRedirect;
        }
    }

    /**
     * Public entry with fixed defaults of 5 seconds of reward wait and 2 for stageDelay; because
     * the override is the same id, placement always equals placementId. With no configured delay,
     * resolveDelay(5) gives 5, so a reward ad claims about 5,000 ms after it shows.
     */
    public static void showRewardAd(FragmentActivity activity, String placementId, AdEventListener callback) {
        Object[] args = {activity, placementId, callback, new Integer(0), new Integer(0), null, new Integer(56), null};
        ChangeQuickRedirect redirect = RewardAdManager.changeQuickRedirect;
        Class[] argTypes = new Class[8];
        argTypes[0] = Activity.class;
        argTypes[1] = String.class;
        argTypes[2] = AdEventListener.class;
        Class<Integer> intType = int.class;
        argTypes[3] = intType;
        argTypes[4] = intType;
        argTypes[5] = String.class;
        argTypes[6] = intType;
        argTypes[7] = Object.class;
        if (PatchProxy.proxy(args, null, redirect, true, 4689, argTypes, void.class).isSupported) {
            return;
        }
        showRewardAdInternal(activity, placementId, callback, 5, 2, placementId);
    }

    /**
     * Claims the reward for a shown ad at most once.
     *
     * @return true if reward was successfully claimed
     */
    public static final boolean tryClaimReward(Object lock, String placementId, String systemPlacementId,
            TimestampHolder showTime, AdEventListener callback, int delaySec, LimitState claimFlag, AdResult adResult,
            String extra, String fullscreenPlacementId) {
        // Returns false when adResult is null or claimFlag is already set, and true once this call
        // sets the flag; either patch point can answer instead. Callers pass the per-show lock and
        // flag, and delaySec becomes the record's rewardType.
        Object[] args = new Object[10];
        boolean claimedNow = false;
        args[0] = lock;
        args[1] = placementId;
        args[2] = systemPlacementId;
        args[3] = showTime;
        args[4] = callback;
        args[5] = new Integer(delaySec);
        args[6] = claimFlag;
        args[7] = adResult;
        args[8] = extra;
        args[9] = fullscreenPlacementId;
        ChangeQuickRedirect redirect = RewardAdManager.changeQuickRedirect;
        Class[] argTypes = new Class[10];
        argTypes[0] = Object.class;
        argTypes[1] = String.class;
        argTypes[2] = String.class;
        argTypes[3] = TimestampHolder.class;
        argTypes[4] = AdEventListener.class;
        Class<Integer> intType = int.class;
        argTypes[5] = intType;
        argTypes[6] = LimitState.class;
        argTypes[7] = AdResult.class;
        argTypes[8] = String.class;
        argTypes[9] = String.class;
        Class<Boolean> booleanType = boolean.class;
        PatchProxyResult result = PatchProxy.proxy(args, null, redirect, true, 4700, argTypes, booleanType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{lock, placementId, systemPlacementId, showTime,
                callback, new Integer(delaySec), claimFlag, adResult, extra, fullscreenPlacementId},
                null, RewardAdManager.changeQuickRedirect, true, 4696,
                new Class[]{Object.class, String.class, String.class, TimestampHolder.class, AdEventListener.class, intType,
                LimitState.class, AdResult.class, String.class, String.class}, booleanType);
        if (innerResult.isSupported) {
            claimedNow = (Boolean) innerResult.result;
        } else if (adResult == null) {
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
        } else {
            boolean acquired;
            // Double-check to prevent multiple claims
            synchronized (lock) {
                // Every caller for one show passes the same lock, so when the coroutine and a UI
                // callback race, only the first to enter sets the flag, and it does so before any
                // reporting starts.
                if (claimFlag.claimed) {
                    acquired = false;
                } else {
                    claimFlag.claimed = true;
                    acquired = true;
                }
            }
            if (!acquired) {
                StringCodec.decode("",
                        "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            } else {
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                StringCodec.decode("", "");
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
                // Duration example: showTime 100,000 and a claim at 107,500 gives vdur 7,500 ms;
                // onResult sets showTime before it stores the result, so a non-null result here
                // comes with a recorded start.
                long startedAt = showTime.timestampMillis;
                if (!PatchProxy.proxy(new Object[]{adResult, new Long(startedAt), callback, new Integer(delaySec),
                        systemPlacementId}, null, RewardAdManager.changeQuickRedirect, true, 4690,
                        new Class[]{AdResult.class, long.class, AdEventListener.class, intType, String.class},
                        void.class).isSupported) {
                    // Report reward video record
                    BaseMetadata.Detailed record = new BaseMetadata.Detailed();
                    long endedAt = System.currentTimeMillis();
                    record.taskCode = StringCodec.decode("", "");
                    record.adPid = adResult.unitId;
                    // tid and transId both take the result's extraInfo, while rewardType below
                    // takes delaySec, which is the show's stageDelay.
                    String recordLabel = record.tid = adResult.extraInfo;
                    record.vsTs = startedAt;
                    record.vfTs = endedAt;
                    record.vdur = endedAt - startedAt;
                    record.transId = recordLabel;
                    record.preEcpm = adResult.channelId;
                    record.adnName = adResult.requestId;
                    record.biddingType = adResult.statusCode;
                    record.rewardType = delaySec;
                    record.adType = adResult.placementId;
                    record.subAdnName = adResult.errorMessage;
                    record.subAid = adResult.rewardName;
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    StringCodec.decode("", "");
                    // Failures of the bidding-type report are caught so the reward report below
                    // still runs.
                    try {
                        AdStatsReporter.getInstance().reportBiddingType(systemPlacementId, record.tid);
                    } catch (Exception exception) {
                        StringCodec.decode("", "");
                        exception.getMessage();
                        StringCodec.decode("", "");
                        StringCodec.decode("", "");
                        ChangeQuickRedirect errorLogRedirect = LogUtils.changeQuickRedirect;
                    }
                    RewardReporter.getInstance();
                    RewardReporter.reportReward(record, new RecordHandler(record, delaySec, callback));
                }
                // Set whenever the flag was taken here, even when a patch replaced the reporting,
                // so callers treat the reward as claimed.
                claimedNow = true;
            }
        }
        return claimedNow;
    }
}
