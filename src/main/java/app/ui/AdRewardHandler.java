/*
 * Coordinates the end of a rewarded ad on the chat screen, where the ad callbacks can arrive in
 * any order. onProgress stores the coin amount in pendingCoins and onAdClose sets rewardGranted;
 * whichever of the two comes second calls grantReward. grantReward either shows a reward dialog
 * for the message or posts position task 2 to ChatActivity, while onError posts task 1 at once.
 * Each callback and grantReward first asks Robust's PatchProxy whether a patch replaces it, and
 * returns early if so.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function1;

// 广告事件处理器：广告关闭后发放奖励或通知聊天页
public final class AdRewardHandler implements AdEventListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;
    public final Message message;
    /**
     * Set by onAdClose: true once the ad has been closed, which both result callbacks check before
     * finishing the flow.
     */
    public boolean rewardGranted;
    public boolean adLoaded;
    /**
     * -1 means no amount has arrived yet; any other value, including 0, counts as received.
     * grantReward treats 0 or less as nothing to award, so progress 0 followed by a close posts
     * task 2.
     */
    public long pendingCoins = -1;

    public AdRewardHandler(ChatActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onResult(AdResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5265, new Class[]{AdResult.class},
                void.class).isSupported) {
            return;
        }
        // 广告结果回调
    }

    @Override
    public void onError(int code, String message) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 5263,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        ChatActivity.postPositionTask(1, activity);
    }

    @Override
    public void onRewardGranted(ApiResponse response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 5264, new Class[]{ApiResponse.class},
                void.class).isSupported) {
            return;
        }
        // Records a result without an amount, so a later onAdClose posts task 2 while pendingCoins
        // is still -1.
        adLoaded = true;
        if (rewardGranted) {
            ChatActivity.postPositionTask(2, activity);
        }
    }

    @Override
    public void onAdClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5266, new Class[0], void.class).isSupported) {
            return;
        }
        rewardGranted = true;
        // If the amount is already known, award it now. If only onRewardGranted fired, finish with
        // task 2. If nothing has arrived yet, wait for onProgress.
        if (pendingCoins != -1) {
            grantReward();
        } else if (adLoaded) {
            ChatActivity.postPositionTask(2, activity);
        }
    }

    @Override
    public void onProgress(long progress) {
        if (PatchProxy.proxy(new Object[]{new Long(progress)}, this, changeQuickRedirect, false, 5267, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        adLoaded = true;
        pendingCoins = progress;
        if (rewardGranted) {
            grantReward();
        }
    }

    public void grantReward() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5268, new Class[0], void.class).isSupported) {
            return;
        }
        long reward = pendingCoins;
        if (reward <= 0) {
            // No positive amount means nothing to award, so the flow ends with task 2. For a
            // positive amount, the dialog is built only when none of the three PatchProxy checks
            // on ChatActivity reports a patched method.
            ChatActivity.postPositionTask(2, activity);
        } else if (!PatchProxy.proxy(new Object[]{activity, message, new Long(reward)}, null, ChatActivity.changeQuickRedirect,
                true, 5234, new Class[]{ChatActivity.class, Message.class, long.class}, void.class).isSupported
                && !PatchProxy.proxy(new Object[]{message, new Long(reward)}, activity, ChatActivity.changeQuickRedirect,
                false, 5216, new Class[]{Message.class, long.class}, void.class).isSupported
                && !PatchProxy.proxy(new Object[]{message, new Long(reward)}, activity, ChatActivity.changeQuickRedirect,
                false, 5218, new Class[]{Message.class, long.class}, void.class).isSupported) {
            // 弹出领奖弹窗并挂上确认与关闭回调
            RewardCashDialog dialog = RewardCashDialog.factory.create(message, Long.valueOf(reward));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Using a millisecond timestamp as the tag keeps each shown dialog's tag distinct.
            dialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
            RewardTipAction onConfirm = new RewardTipAction(activity, message);
            // The confirm callback is stored only if PatchProxy reports no patch for the dialog's
            // callback setter; the dismiss listener below is set either way.
            if (!PatchProxy.proxy(new Object[]{onConfirm}, dialog, RewardCashDialog.changeQuickRedirect, false, 4963,
                    new Class[]{Function1.class}, void.class).isSupported) {
                StringDecoder.decode("", "");
                dialog.amountCallback = onConfirm;
            }
            dialog.dismissListener = new WithdrawGuideDismissListener(activity);
        }
    }
}
