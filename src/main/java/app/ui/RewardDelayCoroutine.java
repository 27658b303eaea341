package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

/**
 * Suspend helper for delayed reward grant.
 */
@CoroutineDebugInfo(c = "com.jaldeto.rewardmore.service.CoinSdkApiServiceKt$realAdShowDelayGetReward$adCallback$1$onAdShown$1", f = "CoinSdkApiService.kt", l = 339, m = "invokeSuspend")
public final class RewardDelayCoroutine extends SuspendBlock implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int stage;
    public final int delay;
    public final String placementId;
    public final String placement;
    public final AdResult adResult;
    public final String extra;
    public final LimitState claimFlag;
    public final LimitState closedFlag;
    public final Object lock;
    public final TimeHolder timeHolder;
    public final AdEventListener callback;
    public final int attempt;

    @Override
    public final Object invoke(Object p1, Object p2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 4713,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        TaskScope scope = (TaskScope) p1;
        Resumable completion = (Resumable) p2;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{scope, completion}, this, changeQuickRedirect,
                false, 4712, new Class[]{TaskScope.class, Resumable.class}, Object.class);
        return innerResult.isSupported ? innerResult.result
                : ((RewardDelayCoroutine) (Object) create(scope, completion)).invokeSuspend(VoidValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{$result}, this,
                RewardDelayCoroutine.changeQuickRedirect, false, 4710, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int currentStage = stage;
        AdResult shownResult = adResult;
        if (currentStage != 0) {
            if (currentStage != 1) {
                throw new IllegalStateException(StringCodec.decode("",
                        ""));
            }
            ResultChecks.throwOnFailure($result);
        } else {
            ResultChecks.throwOnFailure($result);
            int delaySec = RewardAdManager.resolveDelay(delay);
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            String extraInfo = shownResult.extraInfo;
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            stage = 1;
            if (Delays.delay(delaySec * 1000L, this) == suspended) {
                return suspended;
            }
        }
        if (!claimFlag.claimed) {
            String flagKey;
            String flagSalt;
            if (closedFlag.claimed) {
                flagKey = "";
                flagSalt = "";
            } else {
                flagKey = "";
                flagSalt = "";
            }
            String flagInfo = StringCodec.decode(flagKey, flagSalt);
            RewardAdManager.tryClaimReward(lock, placementId, placement, timeHolder,
                    callback, attempt, claimFlag,
                    adResult, flagInfo, extra);
        } else {
            StringCodec.decode("", "");
            StringCodec.decode("",
                    "");
            StringCodec.decode("", "");
            StringCodec.decode("", "");
            String extraInfo = shownResult.extraInfo;
            StringCodec.decode("", "");
            ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
        }
        return VoidValue.instance;
    }

    public RewardDelayCoroutine(int delay, String placementId, String placement, AdResult adResult, String extra,
            LimitState claimFlag, LimitState closedFlag, Object lock, TimeHolder timeHolder, AdEventListener callback,
            int attempt, Resumable<? super RewardDelayCoroutine> $completion) {
        super(2, (Resumable) $completion);
        this.delay = delay;
        this.placementId = placementId;
        this.placement = placement;
        this.adResult = adResult;
        this.extra = extra;
        this.claimFlag = claimFlag;
        this.closedFlag = closedFlag;
        this.lock = lock;
        this.timeHolder = timeHolder;
        this.callback = callback;
        this.attempt = attempt;
    }

    @Override
    public final Resumable<VoidValue> create(Object p1, Resumable<?> $completion) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, $completion}, this, changeQuickRedirect, false,
                4711, new Class[]{Object.class, Resumable.class}, Resumable.class);
        if (result.isSupported) {
            return (Resumable) result.result;
        }
        return (Resumable<VoidValue>) (Resumable) new RewardDelayCoroutine(delay, placementId, placement,
                adResult, extra, claimFlag, closedFlag,
                lock, timeHolder, callback, attempt, (Resumable) $completion);
    }
}
