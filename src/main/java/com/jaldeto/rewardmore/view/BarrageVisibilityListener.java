/*
 * Animation listener that, when an animation ends, sets the visibility of the barrage view it was
 * built with from the state captured at construction: GONE for HIDE and VISIBLE for any other
 * state.
 */
package com.jaldeto.rewardmore.view;

import android.view.View;
import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BarrageVisibilityListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BarrageView barrageView;
    /**
     * Fixed at construction; onAnimationEnd reads only this value when it picks the visibility.
     */
    public final BarrageView.BarrageState state;

    public BarrageVisibilityListener(BarrageView view, BarrageView.BarrageState barrageState) {
        this.barrageView=view;
        this.state=barrageState;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // If a Robust patch is installed and reports this call as supported, the patch takes over
        // and nothing below runs.
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5812, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only HIDE takes the view out of layout; every other state makes it visible.
        if (this.state == BarrageView.BarrageState.HIDE) {
            this.barrageView.setVisibility(View.GONE);
        } else {
            this.barrageView.setVisibility(View.VISIBLE);
        }
    }
}
