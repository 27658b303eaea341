/*
 * Runnable that starts a captured animation on the withdraw dialog's radiusLayout;
 * DelayedAnimationListener posts it 1500 ms after the first animation ends.
 */
package app.ui;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class StartAnimationRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WithdrawSuccessDialog $this_initAnimation;
    public final Animation $toAmountAnimation;

    public StartAnimationRunnable(WithdrawSuccessDialog withdrawSuccessDialog, Animation animation) {
        this.$this_initAnimation = withdrawSuccessDialog;
        this.$toAmountAnimation = animation;
    }

    @Override
    public final void run() {
        // skip when the dialog's view is already gone
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5105, new Class[0], Void.TYPE).isSupported || this.$this_initAnimation.getView() == null) {
            return;
        }
        ((WithdrawRecordBinding) this.$this_initAnimation.getBinding()).radiusLayout.startAnimation(this.$toAmountAnimation);
    }
}
