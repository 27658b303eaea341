/*
 * Relays the lifecycle of one reward ad into RuntimeBridge. Each callback logs, updates flags on
 * the shared RewardRequest (amount, canClaim, closed, claimed, cancelled), and then calls
 * settleReward, closeReward, the failure-counter helpers or dispatchAdCallback. The request object
 * carries state from one callback to the next, so the order in which the ad SDK fires them
 * matters. onProgress sets canClaim before onAdClose reads it, and onError or onRewardGranted set
 * cancelled or claimed, which change how a later close is logged and toasted. Every callback first
 * offers itself to the Robust PatchProxy and returns early when a patch handles it.
 */
package com.jaldeto.rewardmore.runtime;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.AdResult;
import app.ui.ApiResponse;
import app.ui.BuilderUtils;
import app.ui.XorCipher;

/**
 * Forwards the callbacks of one reward ad to RuntimeBridge and records them on its request.
 */
public final class AdEventListener implements app.ui.AdEventListener {
    /**
     * Robust hot-patch hook: when a loaded patch supports a method, PatchProxy.proxy reports
     * isSupported and that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // Request whose state these callbacks update.
    public final RuntimeBridge.RewardRequest rewardRequest;

    /**
     * Only the reference is stored, so every flag change made by these callbacks lands on the same
     * request object the caller passed in.
     */
    public AdEventListener(RuntimeBridge.RewardRequest rewardRequest) {
        this.rewardRequest = rewardRequest;
    }

    @Override
    public final void onProgress(long amount) {
        // The long is boxed into the patch argument array, with long.class as its declared
        // parameter type.
        if (PatchProxy.proxy(new Object[]{new Long(amount)}, this, changeQuickRedirect, false, 4631, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        RuntimeBridge.logDebug(
                XorCipher.xorString("", "") + amount
                        + XorCipher.xorString("", ""));
        RuntimeBridge.RewardRequest request = rewardRequest;
        // The amount is recorded and canClaim set before settling, so settleReward and a later
        // onAdClose both see the reward as earned.
        request.amount = amount;
        request.canClaim = true;
        boolean settled = RuntimeBridge.settleReward(request);
        // The failure counter is reset only when settling succeeded and the source is a popup
        // source. The value resetFailureCount returns is logged next to the current count and the
        // dismiss threshold.
        if (settled && RuntimeBridge.isPopupAdSource(request.adSource)) {
            int reset = RuntimeBridge.resetFailureCount(request.adSource);
            RuntimeBridge.logAdClose(XorCipher.xorString("", "")
                    + request.adSource
                    + XorCipher.xorString("", "") + reset
                    + XorCipher.xorString("", "")
                    + RuntimeBridge.getFailureCount(request.adSource)
                    + XorCipher.xorString("", "")
                    + RuntimeBridge.getDismissThreshold());
        }

        // This check is independent of the popup one above. A source that is both popup and dialog
        // gets the reset and also this log plus callback.
        if (settled && RuntimeBridge.isDialogAdSource(request.adSource)) {
            StringBuilder builder = new StringBuilder();
            builder.append(XorCipher.xorString("", ""));
            BuilderUtils.appendComputed(builder, request.adSource, "", "");
            RuntimeBridge.logAdClose(builder.append(RuntimeBridge.getFailureCount(request.adSource))
                    .append(XorCipher.xorString("", ""))
                    .append(RuntimeBridge.getDismissThreshold()).toString());
            RuntimeBridge.dispatchAdCallback(
                    XorCipher.xorString("", ""), "");
        }
    }

    @Override
    public final void onAdClick() {
        // A click only logs and dispatches a callback; the request is left unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4627, new Class[0], void.class).isSupported) {
            return;
        }
        RuntimeBridge.logDebug(XorCipher.xorString("", ""));
        RuntimeBridge.dispatchAdCallback(
                XorCipher.xorString("", ""), "");
    }

    @Override
    public final void onMuteChanged(boolean isMute) {
        // The boolean reaches the patch proxy as a Byte of 1 or 0, while boolean.class is given as
        // its declared type.
        if (PatchProxy.proxy(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4630,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        RuntimeBridge.logDebug(XorCipher.xorString("", "")
                + isMute);
        // Only muting dispatches a callback; unmuting is just logged.
        if (isMute) {
            RuntimeBridge.dispatchAdCallback(
                    XorCipher.xorString("", ""),
                    "");
        }
    }

    @Override
    public final void onAdClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4628, new Class[0], void.class).isSupported) {
            return;
        }
        RuntimeBridge.logDebug(XorCipher.xorString("", ""));
        RuntimeBridge.RewardRequest request = rewardRequest;
        // closed is set first, so it is already true when settleReward or closeReward receive the
        // request below.
        request.closed = true;
        int threshold = RuntimeBridge.getDismissThreshold();
        int current = RuntimeBridge.getFailureCount(request.adSource);
        StringBuilder builder = new StringBuilder();
        builder.append(XorCipher.xorString("", ""));
        BuilderUtils.appendComputed(builder, request.adSource, "", "");
        BuilderUtils.appendComputed(builder, request.stageId, "", "");
        // Math.min caps the logged next count at the threshold. With current 2 and threshold 3 it
        // logs 3, and with current 3 it still logs 3; the value is only logged.
        RuntimeBridge.logAdClose(builder.append(request.rewardType)
                .append(XorCipher.xorString("", "")).append(current)
                .append(XorCipher.xorString("", "")).append(threshold)
                .append(XorCipher.xorString("", "")).append(Math.min(current + 1, threshold))
                .append(XorCipher.xorString("", "")).append(request.canClaim)
                .append(XorCipher.xorString("", "")).append(request.claimed)
                .append(XorCipher.xorString("", "")).append(request.cancelled)
                .toString());

        // The toast fires only when the ad closes with no reward earned, claimed or cancelled.
        // onError sets cancelled after showing its own toast, so an error never leads to a second
        // one here.
        if (!request.canClaim && !request.claimed && !request.cancelled) {
            RuntimeBridge.showRewardToast(XorCipher.xorString("", ""));
        }
        // Reward type 3 goes through closeReward. Every other type is settled again on close, even
        // if onProgress already settled it.
        if (request.rewardType != 3) {
            RuntimeBridge.settleReward(request);
        } else {
            RuntimeBridge.closeReward(request);
        }

        // viewablePopup means a reward was earned but neither claimed nor cancelled. It drives
        // both the counter reset and the branch below.
        boolean viewablePopup = request.canClaim && !request.claimed && !request.cancelled;
        if (viewablePopup && RuntimeBridge.isPopupAdSource(request.adSource)) {
            int reset = RuntimeBridge.resetFailureCount(request.adSource);
            RuntimeBridge.logAdClose(XorCipher.xorString("", "")
                    + request.adSource
                    + XorCipher.xorString("", "") + reset
                    + XorCipher.xorString("", "")
                    + RuntimeBridge.getFailureCount(request.adSource)
                    + XorCipher.xorString("", "")
                    + RuntimeBridge.getDismissThreshold());
        }
        StringBuilder builder2 = new StringBuilder();
        builder2.append(XorCipher.xorString("", ""));
        BuilderUtils.appendComputed(builder2, request.adSource, "", "");
        RuntimeBridge.logAdClose(builder2.append(RuntimeBridge.isDialogAdSource(request.adSource))
                .append(XorCipher.xorString("", "")).append(viewablePopup)
                .append(XorCipher.xorString("", "")).append(request.failed)
                .append(XorCipher.xorString("", ""))
                .append(RuntimeBridge.getFailureCount(request.adSource))
                .append(XorCipher.xorString("", "")).append(RuntimeBridge.getDismissThreshold())
                .toString());
        // Non-dialog sources, and dialog sources with viewablePopup true, log an event type chosen
        // by viewablePopup, dispatch a callback and return. Only a dialog source closing with
        // viewablePopup false falls through.
        if (!RuntimeBridge.isDialogAdSource(request.adSource) || viewablePopup) {
            String eventType = viewablePopup
                    ? XorCipher.xorString("", "")
                    : XorCipher.xorString("", "");
            RuntimeBridge.logAdClose(XorCipher.xorString("", "")
                    + request.adSource
                    + XorCipher.xorString("", "") + eventType
                    + XorCipher.xorString("", "")
                    + RuntimeBridge.getFailureCount(request.adSource)
                    + XorCipher.xorString("", "")
                    + RuntimeBridge.getDismissThreshold());
            RuntimeBridge.dispatchAdCallback(
                    XorCipher.xorString("", ""), "");
            return;
        }
        // Reached only for a dialog source with viewablePopup false: the counter and threshold are
        // logged and no callback is dispatched.
        StringBuilder builder4 = new StringBuilder();
        builder4.append(XorCipher.xorString("", ""));
        BuilderUtils.appendComputed(builder4, request.adSource, "", "");
        RuntimeBridge.logAdClose(builder4.append(RuntimeBridge.getFailureCount(request.adSource))
                .append(XorCipher.xorString("", ""))
                .append(RuntimeBridge.getDismissThreshold()).toString());
    }

    @Override
    public final void onResult(AdResult adInfo) {
        if (PatchProxy.proxy(new Object[]{adInfo}, this, changeQuickRedirect, false, 4626, new Class[]{AdResult.class},
                void.class).isSupported) {
            return;
        }
        RuntimeBridge.logDebug(XorCipher.xorString("", "")
                + adInfo.requestId);
        // The result's request id is forwarded as the callback payload.
        RuntimeBridge.dispatchAdCallback(
                XorCipher.xorString("", ""), adInfo.requestId);
    }

    @Override
    public final void onError(int code, String message) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 4629,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        RuntimeBridge.logErrorMessage(XorCipher.xorString("", "")
                + code
                + XorCipher.xorString("", "") + message);

        // The toast falls back to a fixed text for a null or empty message. The dispatch below
        // substitutes only for null, so an empty message is passed on as is.
        RuntimeBridge.showRewardToast(
                message == null || message.isEmpty() ? XorCipher.xorString("", "") : message);
        StringBuilder builder = new StringBuilder();
        builder.append(XorCipher.xorString("", ""));
        RuntimeBridge.RewardRequest request = rewardRequest;
        BuilderUtils.appendComputed(builder, request.adSource, "", "");
        RuntimeBridge.logAdClose(builder.append(RuntimeBridge.getFailureCount(request.adSource))
                .append(XorCipher.xorString("", "")).append(RuntimeBridge.getDismissThreshold())
                .append(XorCipher.xorString("", "")).append(code)
                .append(XorCipher.xorString("", "")).append(message).toString());

        // Setting cancelled stops a later onAdClose from showing its early-close toast and from
        // counting the reward as viewablePopup.
        request.cancelled = true;
        RuntimeBridge.dispatchAdCallback(
                XorCipher.xorString("", ""),
                message == null ? XorCipher.xorString("", "") : message);
        // The failure reason is a prefix plus the numeric error code. settleReward then runs with
        // cancelled already set.
        RuntimeBridge.onRewardFailure(request, XorCipher.xorString("", "") + code);
        RuntimeBridge.settleReward(request);
    }

    @Override
    public final void onRewardGranted(ApiResponse payload) {
        if (PatchProxy.proxy(new Object[]{payload}, this, changeQuickRedirect, false, 4632, new Class[]{ApiResponse.class},
                void.class).isSupported) {
            return;
        }
        // A null payload gets a fixed detail text; otherwise its messageInfo is used for the logs,
        // the toast and the callback.
        String detail = payload == null ? XorCipher.xorString("", "") : payload.messageInfo;
        RuntimeBridge.logErrorMessage(XorCipher.xorString(
                "", "") + detail);
        StringBuilder builder = new StringBuilder();
        builder.append(XorCipher.xorString("", ""));
        RuntimeBridge.RewardRequest request = rewardRequest;
        BuilderUtils.appendComputed(builder, request.adSource, "", "");
        RuntimeBridge.logAdClose(builder.append(RuntimeBridge.getFailureCount(request.adSource))
                .append(XorCipher.xorString("", "")).append(RuntimeBridge.getDismissThreshold())
                .append(XorCipher.xorString("", "")).append(detail).toString());
        // claimed is set for every granted response whatever its code, which keeps a later
        // onAdClose from showing its early-close toast or counting as viewablePopup.
        request.claimed = true;
        // Code 5089 suppresses the toast for every reward type, and code 5088 with reward type 3
        // suppresses it too. Traced: type 1 with 5088 queues the toast until resume, type 3 with
        // 5088 shows none, and any other code or a null payload shows it at once.
        boolean ad = payload != null && payload.code == 5089;
        boolean alreadySuccess = payload != null && payload.code == 5088;
        boolean dialogSource = request.rewardType == 3
                && payload != null
                && (payload.code == 5088 || payload.code == 5089);
        if (!ad && !dialogSource) {
            if (alreadySuccess) {
                RuntimeBridge.queueRewardToastAfterResume(detail);
            } else {
                RuntimeBridge.showRewardToast(detail);
            }
        }
        RuntimeBridge.dispatchAdCallback(XorCipher.xorString("", ""), detail);

        // The reason is a fixed text for a null payload, otherwise a prefix plus the code. It is
        // passed before the final settleReward, which runs with claimed set.
        RuntimeBridge.onRewardFailure(
                request, payload == null ? XorCipher.xorString("", "") : XorCipher.xorString("", "") + payload.code);
        RuntimeBridge.settleReward(request);
    }
}
