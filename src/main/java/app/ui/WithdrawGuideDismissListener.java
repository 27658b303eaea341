/*
 * On dialog dismissal in ChatActivity, scrolls the chat to the bottom and, if the withdraw tip has
 * not been shown and the balloon balance is at least 10, schedules WithdrawGuideRunnable 1.5
 * seconds later. Nothing runs if PatchProxy reports a replacement handled the call or the activity
 * is finishing or destroyed.
 */
package app.ui;

import android.content.DialogInterface;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WithdrawGuideDismissListener implements DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 5271, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatActivity chatActivity = this.activity;
        if (chatActivity.isFinishing() || chatActivity.isDestroyed()) {
            return;
        }
        // The balance is kept in hundredths, so 1000 gives 10.0 and qualifies while 999 gives 9.99
        // and does not.
        if (!PreferManager.getHasShowRedWithdrawTips() && PreferManager.getAmountBalloon() / 100.0d >= 10.0d) {
            ConstraintListBinding constraintListBinding = chatActivity.binding;
            if (constraintListBinding == null) {
                // NullChecks throws here; the throw null after it only marks the path as ending.
                NullChecks.throwJavaNpe(XorCipher.xorTransform("", ""));
                throw null;
            }
            constraintListBinding.rewardTip.postDelayed(new WithdrawGuideRunnable(chatActivity), 1500L);
        }
        // Scrolling happens whether or not the guide was scheduled.
        ChatActivity.accessScrollToBottom(chatActivity);
    }

    public WithdrawGuideDismissListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
}
