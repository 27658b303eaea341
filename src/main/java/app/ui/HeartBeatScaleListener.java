/*
 * Applies each animated value of a ValueAnimator as both the horizontal and vertical scale of one
 * view, so the view grows and shrinks evenly.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.jaldeto.rewardmore.utils.HeartBeatAnimatorUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HeartBeatScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final HeartBeatAnimatorUtils utils;
    public final View view;

    public HeartBeatScaleListener(HeartBeatAnimatorUtils utils, View view) {
        this.utils = utils;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Lets a Robust patch replace this method.
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 5600,
                new Class[]{ValueAnimator.class}, void.class).isSupported) {
            return;
        }
        // The animator must produce Float values, such as one built with ValueAnimator.ofFloat;
        // any other type fails the cast. A value of 1.2 draws the view at 120% on both axes.
        float floatValue = (Float) animator.getAnimatedValue();
        View view = this.view;
        view.setScaleX(floatValue);
        view.setScaleY(floatValue);
    }
}
