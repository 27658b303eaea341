/*
 * Waits a number of seconds after a reward ad shows and then claims the reward through
 * RewardAdManager.tryClaimReward unless it has already been claimed. It holds the per-show state
 * it shares with the wrapper listener (claim and close flags, lock, show time and result), and the
 * claim method's lock keeps the reward from being claimed twice. invoke builds a fresh copy
 * through create and runs its invokeSuspend, a two-stage state machine that suspends during the
 * delay and is called again afterwards.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Suspend helper for delayed reward grant.
 */
@DebugMetadata(c = "com.jaldeto.rewardmore.service.CoinSdkApiServiceKt$realAdShowDelayGetReward$adCallback$1$onAdShown$1", f = "CoinSdkApiService.kt", l = 339, m = "invokeSuspend")
public final class RewardDelayCoroutine extends SuspendLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 0 before the delay and 1 after; it is set to 1 before suspending so the resumed call goes
     * straight to the claim.
     */
    public int stage;
    /**
     * Default wait in seconds, passed through resolveDelay so a configured value takes precedence.
     */
    public final int delay;
    public final String placementId;
    public final String placement;
    public final AdResult adResult;
    /**
     * Current placement id captured when the ad showed, handed to tryClaimReward as
     * fullscreenPlacementId.
     */
    public final String extra;
    public final LimitState claimFlag;
    public final LimitState closedFlag;
    public final Object lock;
    public final TimestampHolder timeHolder;
    public final AdEventListener callback;
    /**
     * The show's stageDelay, handed to tryClaimReward as delaySec and so stored as the record's
     * rewardType.
     */
    public final int attempt;

    /**
     * Runs on a new instance made by create with the given completion, leaving this instance's
     * stage untouched.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 4713,
                new Class[]{Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{scope, completion}, this, changeQuickRedirect,
                false, 4712, new Class[]{CoroutineScope.class, Continuation.class}, Object.class);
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
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStage = stage;
        AdResult shownResult = adResult;
        // On resumption stage 1 rethrows a failure delivered in $result, such as a cancelled
        // delay, so no claim happens then; any other stage value is an error.
        if (currentStage != 0) {
            if (currentStage != 1) {
                throw new IllegalStateException(StringCodec.decode("",
                        ""));
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            // Example: delay 5 with no configured value gives 5 seconds, so delay(5000) below;
            // multiplying by 1000L widens to long, so large values cannot overflow int.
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
            // delay returns COROUTINE_SUSPENDED when it really suspends, and returning that gives
            // the thread back until invokeSuspend is called again with stage 1; a zero or negative
            // wait does not suspend and falls through to the claim at once.
            if (DelayKt.delay(delaySec * 1000L, this) == suspended) {
                return suspended;
            }
        }
        // Checked without the lock; tryClaimReward checks again under the lock, so a close or mute
        // claim in between still cannot double-claim. The info string passed along differs by
        // whether the ad has already closed.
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
            LimitState claimFlag, LimitState closedFlag, Object lock, TimestampHolder timeHolder, AdEventListener callback,
            int attempt, Continuation<? super RewardDelayCoroutine> $completion) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, (Continuation) $completion);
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
    public final Continuation<Unit> create(Object p1, Continuation<?> $completion) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, $completion}, this, changeQuickRedirect, false,
                4711, new Class[]{Object.class, Continuation.class}, Continuation.class);
        if (result.isSupported) {
            return (Continuation) result.result;
        }
        // Copies every captured field into a new instance bound to the given completion; its stage
        // starts at 0 as the field default.
        return (Continuation<Unit>) (Continuation) new RewardDelayCoroutine(delay, placementId, placement,
                adResult, extra, claimFlag, closedFlag,
                lock, timeHolder, callback, attempt, (Continuation) $completion);
    }
}
