/*
 * Animation listener for the withdraw success dialog. When the first animation starts it shows the
 * dialog's radiusLayout, and when it ends it posts a StartAnimationRunnable that starts the
 * captured follow-up animation 1500 ms later.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DelayedAnimationListener implements Animation.AnimationListener {
    /**
     * Patch hook checked at the top of each callback; when the proxy reports isSupported, the
     * callback returns without doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WithdrawSuccessDialog $this_initAnimation;
    public final Animation $toAmountAnimation;

    public DelayedAnimationListener(WithdrawSuccessDialog withdrawSuccessDialog, Animation animation) {
        this.$this_initAnimation = withdrawSuccessDialog;
        this.$toAmountAnimation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5104, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        WithdrawSuccessDialog withdrawSuccessDialog = this.$this_initAnimation;
        // The runnable checks the dialog's view again when it runs, since the dialog may be gone
        // by the time the delay passes.
        View radiusConstraintLayout = ((WithdrawRecordBinding) withdrawSuccessDialog.getBinding()).radiusLayout;
        // start the follow-up animation after a short pause
        radiusConstraintLayout.postDelayed(new StartAnimationRunnable(withdrawSuccessDialog, this.$toAmountAnimation), 1500L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5103, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        View radiusConstraintLayout = ((WithdrawRecordBinding) this.$this_initAnimation.getBinding()).radiusLayout;
        // Visibility 0 is View.VISIBLE.
        radiusConstraintLayout.setVisibility(0);
    }
}
