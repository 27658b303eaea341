/*
 * Animation listener that hides the reward tip view it was built with once the animation ends; the
 * start and repeat callbacks only check that the animation argument is not null.
 */
package com.jaldeto.rewardmore.view;

import android.view.animation.Animation;

import app.ui.ParamChecks;
import app.ui.ViewVisibilityUtils;
import app.ui.XorCipher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RewardTipAnimationListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardTipView tipView;

    public RewardTipAnimationListener(RewardTipView rewardTipView) {
        this.tipView = rewardTipView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5890, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a null check on the argument; nothing changes when the animation starts.
        ParamChecks.checkNotNull(animation, XorCipher.xorTransform("", ""));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5892, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        ParamChecks.checkNotNull(animation, XorCipher.xorTransform("", ""));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // A supported Robust patch replaces this body, which skips both the check and the hide.
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5891, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        ParamChecks.checkNotNull(animation, XorCipher.xorTransform("", ""));
        // The hide runs after the whole animation, including any repeats, so the tip stays shown
        // while it plays.
        ViewVisibilityUtils.hide(this.tipView);
    }
}
