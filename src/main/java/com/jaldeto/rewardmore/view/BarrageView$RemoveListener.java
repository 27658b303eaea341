/*
 * Animator listener that removes one barrage child once its animation ends. A position of -1
 * selects the first entry of headViews; any other value indexes barrageViews. After a barrage view
 * is removed, an empty container whose finished flag is set is reset through resetBarrage.
 */
package com.jaldeto.rewardmore.view;

import android.animation.Animator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BarrageView$RemoveListener implements Animator.AnimatorListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int position;
    public final com.jaldeto.rewardmore.view.BarrageView barrageView;

    public BarrageView$RemoveListener(int position, com.jaldeto.rewardmore.view.BarrageView barrageView) {
        this.position = position;
        this.barrageView = barrageView;
    }

    @Override public void onAnimationStart(Animator animation) {
    }

    @Override public void onAnimationEnd(Animator animator) {
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 5814, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        if (position == -1) {
            barrageView.removeView((View) barrageView.headViews.get(0));
            ((View) barrageView.headViews.get(0)).clearAnimation();
            return;
        }
        barrageView.removeView((View) barrageView.barrageViews.get(position));
        ((View) barrageView.barrageViews.get(position)).clearAnimation();
        // The head-view branch returns before this check, so only barrage removals can trigger the
        // reset, and only once the last child is gone.
        if (barrageView.getChildCount() == 0 && barrageView.finished) {
            barrageView.resetBarrage();
        }
    }

    @Override public void onAnimationCancel(Animator animation) {
    }

    @Override public void onAnimationRepeat(Animator animation) {
    }
}
