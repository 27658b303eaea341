/*
 * Makes the title text of a RewardDialog's binding visible, then starts the dialog's confirm
 * animation on it. It runs as a Runnable, so the dialog can post it to run later. Before running
 * its own body, each method lets PatchProxy decide whether an installed patch replaces it. If the
 * patch supports the call, its result is used and the original code is skipped.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class AnimationStarter implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardDialog target;

    public AnimationStarter(RewardDialog rewardDialog) {
        this.target = rewardDialog;
    }

    @Override
    public final void run() {
        // If a patch handles run, none of the steps below execute, so the title keeps whatever
        // visibility it already had.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RewardDialog rewardDialog = this.target;
        View view = ((OrderItemBinding) rewardDialog.getBinding()).titleText;
        NullChecks.checkValue(view, XorCipher.xorTransform("", ""));
        // 0 is View.VISIBLE; the title must be visible before the animation starts, or the
        // animation would play on a hidden view.
        view.setVisibility(0);
        View animatedView = ((OrderItemBinding) rewardDialog.getBinding()).titleText;
        // Patch hooks of the dialog's animation accessor and getter, then the lazily created animation
        PatchProxyResult accessorResult = PatchProxy.proxy(new Object[]{rewardDialog}, null, RewardDialog.changeQuickRedirect, true, 5044, new Class[]{RewardDialog.class}, Animation.class);
        Animation animation;
        // Two hooks are tried in order, first the static accessor and then the instance getter.
        // Only when neither is supported does confirmAnim.getValue() supply the animation.
        if (accessorResult.isSupported) {
            animation = (Animation) accessorResult.result;
        } else {
            PatchProxyResult getterResult = PatchProxy.proxy(new Object[0], rewardDialog, RewardDialog.changeQuickRedirect, false, 5035, new Class[0], Animation.class);
            animation = getterResult.isSupported ? (Animation) getterResult.result : (Animation) rewardDialog.confirmAnim.getValue();
        }
        animatedView.startAnimation(animation);
    }
}
